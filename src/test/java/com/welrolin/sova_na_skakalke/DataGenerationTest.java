/*
 * Runs the data generator into a temporary folder and checks the item model files it writes.
 */
package com.welrolin.sova_na_skakalke;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 10: the data run writes the item models. */
class DataGenerationTest {
  @Test
  void theDataRunWritesBothItemModels(@TempDir Path output) throws Exception {
    // The only argument is the output folder, and the data Main posts the gather event with client
    // data on, so the model provider runs.
    net.minecraft.data.Main.main(new String[] {output.toString()});
    Path models = output.resolve("assets/sova_na_skakalke/models/item");
    String deck = Files.readString(models.resolve("deck_of_cards.json"));
    assertTrue(deck.contains("\"parent\": \"minecraft:item/generated\""), deck);
    assertTrue(deck.contains("\"layer0\": \"sova_na_skakalke:item/deck_of_cards\""), deck);
    assertTrue(Files.readString(models.resolve("sova_na_skakalke_spawn_egg.json")).contains("\"parent\": \"minecraft:item/template_spawn_egg\""));
  }
}
