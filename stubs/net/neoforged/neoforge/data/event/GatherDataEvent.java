// NeoForge stand-in.
package net.neoforged.neoforge.data.event;

import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event implements IModBusEvent {
  private final DataGenerator generator;
  private final boolean client;
  private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();

  public GatherDataEvent(DataGenerator generator, boolean client) { this.generator = generator; this.client = client; }

  public DataGenerator getGenerator() { return generator; }
  public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
  public boolean includeClient() { return client; }
}
