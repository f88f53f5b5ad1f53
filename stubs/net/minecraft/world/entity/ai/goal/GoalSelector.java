// Minecraft stand-in: keeps a mob's goals; runs none.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  public final Map<Object, Integer> goals = new LinkedHashMap<>();
  public void addGoal(int priority, Object goal) { goals.put(goal, priority); }
}
