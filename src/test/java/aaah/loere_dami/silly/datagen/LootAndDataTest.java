/*
 * Covers the global loot modifiers and the output of a full data run. The first test collects each
 * modifier the provider defines and applies it to loot from several chest tables. The second test
 * runs data generation into a temporary folder and reads back the loot tables, tags, item models
 * and modifier JSON.
 */
package aaah.loere_dami.silly.datagen;

import aaah.loere_dami.silly.block.ModBlocks;
import aaah.loere_dami.silly.item.ModItems;
import aaah.loere_dami.silly.loot.AddItemModifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LootAndDataTest {
    @BeforeAll
    static void load() throws Exception {
        StandInLauncher.load();
    }

    @Test
    void eachLootModifierAddsItsItemToItsOwnChestOnly() {
        Map<String, IGlobalLootModifier> modifiers = new LinkedHashMap<>();
        // The provider gets an unused output path and an already completed null lookup, and its
        // add hook is overridden to collect each named modifier into an insertion-ordered map
        // instead of writing it; start runs the provider's definitions.
        new ModGlobalLootModifierProvider(new PackOutput(Path.of("unused")), CompletableFuture.completedFuture(null)) {
            @Override
            protected void add(String modifier, IGlobalLootModifier instance) {
                modifiers.put(modifier, instance);
            }
        }.start();
        // Maps each modifier name to the chest table it targets and the item it should add.
        Map<String, List<Object>> expected = Map.of("reactive_slime_in_bastion", List.of("chests/bastion_other", ModItems.ReactiveSlimeBall.get()),
                "reactive_honey_in_bastion", List.of("chests/bastion_treasury", ModBlocks.ReactiveHoneyBlock.asItem()),
                "cheeseball_in_end_treasury", List.of("chests/end_city_treasure", ModItems.CheeseBall.get()));
        assertEquals(expected.keySet(), modifiers.keySet());
        modifiers.forEach((name, modifier) -> {
            // Every modifier must serialize through the codec that is registered as
            // silly:add_item.
            assertEquals("silly:add_item", NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(modifier.codec()).toString());
            // lootOf starts from one jelly bean, so a matching table yields [jelly bean, added
            // item] with a count of one for the added stack, while simple_dungeon keeps only the
            // bean.
            List<ItemStack> loot = lootOf(modifier, (String) expected.get(name).get(0));
            assertEquals(List.of(ModItems.JellyBean.get(), expected.get(name).get(1)), loot.stream().map(ItemStack::getItem).toList());
            assertEquals(1, loot.get(1).getCount());
            assertEquals(1, lootOf(modifier, "chests/simple_dungeon").size());
        });
        // A chance that comes up once: its condition is tested once per roll, so the roll that passes it adds the item
        LootItemCondition passesOnce = new LootItemCondition() {
            private int tests;

            @Override
            public boolean test(LootContext context) {
                // This returns true on the first call only.
                return tests++ == 0;
            }

            @Override
            public JsonObject toJson() {
                return new JsonObject();
            }
        };
        // With no table condition, this modifier also applies to simple_dungeon and adds the
        // cheese ball on its first test, which gives two stacks.
        assertEquals(2, lootOf(new AddItemModifier(new LootItemCondition[] {passesOnce}, ModItems.CheeseBall.get()), "chests/simple_dungeon").size());
    }

    private static ObjectArrayList<ItemStack> lootOf(IGlobalLootModifier modifier, String table) {
        // Each call starts from a single jelly bean and applies the modifier in a context that
        // names the given vanilla table.
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(ModItems.JellyBean));
        return modifier.apply(loot, new LootContext(ResourceLocation.withDefaultNamespace(table)));
    }

    @Test
    void dataGenerationWritesLootTablesTagsModelsAndLootModifiers(@TempDir Path out) throws IOException {
        // This writes every provider's output under the temporary folder.
        StandInLauncher.runData(out);

        // The run writes one loot table per block, which gives 71 and matches the registered block
        // count.
        assertEquals(71, count(out.resolve("data/silly/loot_table/blocks")));
        // A fake candle drops itself, a gag cake candle drops air, and the jelly bean block drops
        // itself.
        assertEquals("silly:pink_fake_candle", droppedBy(out, "pink_fake_candle"));
        assertEquals("minecraft:air", droppedBy(out, "gag_cake_candle"));
        assertEquals("silly:jelly_bean_block", droppedBy(out, "jelly_bean_block"));

        // The vanilla candle and candle-cake block tags each receive 34 entries.
        assertEquals(34, json(out, "data/minecraft/tags/block/candles.json").getAsJsonArray("values").size());
        assertEquals(34, json(out, "data/minecraft/tags/block/candle_cakes.json").getAsJsonArray("values").size());
        // The jelly bean block is the only entry in the pickaxe-mineable tag.
        assertEquals(List.of("silly:jelly_bean_block"), values(json(out, "data/minecraft/tags/block/mineable/pickaxe.json")));
        List<String> dyes = values(json(out, "data/silly/tags/item/dyes.json"));
        // The mod's item dye tag holds 16 dyes, with pink dye last.
        assertEquals(16, dyes.size());
        assertEquals("minecraft:pink_dye", dyes.get(15));
        assertEquals("silly:gag_candle", values(json(out, "data/minecraft/tags/item/candles.json")).get(0));
        assertEquals(34, values(json(out, "data/minecraft/tags/item/candles.json")).size());

        // Only six item models are written, and no block state folder exists after the run.
        assertEquals(6, count(out.resolve("assets/silly/models/item")));
        JsonObject model = json(out, "assets/silly/models/item/cheeseball.json");
        assertEquals("minecraft:item/generated", model.get("parent").getAsString());
        assertEquals("silly:item/cheeseball", model.getAsJsonObject("textures").get("layer0").getAsString());
        assertFalse(Files.exists(out.resolve("assets/silly/blockstates")));

        // The reactive honey modifier file names the add_item type, its item by registry id, and a
        // loot_table_id condition for the bastion treasury.
        JsonObject modifier = json(out, "data/silly/loot_modifiers/reactive_honey_in_bastion.json");
        assertEquals("silly:add_item", modifier.get("type").getAsString());
        assertEquals("silly:reactive_honey", modifier.get("item").getAsString());
        JsonObject condition = modifier.getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals("neoforge:loot_table_id", condition.get("condition").getAsString());
        assertEquals("minecraft:chests/bastion_treasury", condition.get("loot_table_id").getAsString());
        // The global list must name the three modifiers in exactly this order.
        assertEquals(List.of("silly:reactive_slime_in_bastion", "silly:reactive_honey_in_bastion", "silly:cheeseball_in_end_treasury"),
                values(json(out, "data/neoforge/loot_modifiers/global_loot_modifiers.json"), "entries"));
    }

    /**
     * Reads the first pool of a block's loot table, requires exactly one entry in it and returns
     * that entry's name.
     */
    private static String droppedBy(Path out, String block) throws IOException {
        JsonObject table = json(out, "data/silly/loot_table/blocks/" + block + ".json");
        JsonArray entries = table.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries");
        assertEquals(1, entries.size());
        return entries.get(0).getAsJsonObject().get("name").getAsString();
    }

    private static List<String> values(JsonObject json) {
        return values(json, "values");
    }

    /**
     * Reads a JSON array member as a list of strings, which fails if an element is not a
     * primitive.
     */
    private static List<String> values(JsonObject json, String member) {
        return json.getAsJsonArray(member).asList().stream().map(value -> value.getAsString()).toList();
    }

    private static JsonObject json(Path out, String file) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    /**
     * Counts the direct children of a folder and closes the listing stream afterwards; if the
     * folder is missing, the call throws.
     */
    private static long count(Path folder) throws IOException {
        try (Stream<Path> files = Files.list(folder)) {
            return files.count();
        }
    }
}
