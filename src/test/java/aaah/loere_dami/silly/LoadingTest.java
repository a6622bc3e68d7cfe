/*
 * Loads the mod through the launcher once and checks what that registers: how many silly entries
 * each registry holds, the common config, the dispenser behaviours, the render layers of the
 * translucent blocks and the confetti particle provider.
 */
package aaah.loere_dami.silly;

import aaah.loere_dami.silly.block.ModBlocks;
import aaah.loere_dami.silly.item.ModItems;
import aaah.loere_dami.silly.particle.ModParticles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void theLauncherLoadsTheModAndItRegistersEverything() throws Exception {
        StandInLauncher.load();

        // Each count includes only keys in the silly namespace, so vanilla entries do not affect
        // it.
        assertEquals(71, count(BuiltInRegistries.BLOCK));
        assertEquals(78, count(BuiltInRegistries.ITEM));
        assertEquals(3, count(BuiltInRegistries.MOB_EFFECT));
        assertEquals(1, count(BuiltInRegistries.PARTICLE_TYPE));
        assertEquals(5, count(BuiltInRegistries.SOUND_EVENT));
        assertEquals(2, count(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals(1, count(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
        // The gag candle block's item must be the very item registered as silly:gag_candle.
        assertEquals(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("silly", "gag_candle")), ModBlocks.GagCandleBlock.asItem());

        assertEquals("silly", StandInLauncher.MODS.get(0).getModId());
        assertTrue(StandInLauncher.MODS.get(0).getConfigs().containsKey(ModConfig.Type.COMMON));
        // The key set is compared as an ordered list, so it must hold exactly these two items with
        // the popper first.
        assertEquals(List.of(ModItems.PartyPopper.get(), ModItems.PartyBlower.get()), List.copyOf(DispenserBlock.DISPENSER_REGISTRY.keySet()));
        // Map equality requires the render-type table to hold these three blocks and nothing else.
        assertEquals(Map.of(ModBlocks.ReactiveSlimeBlock.get(), RenderType.translucent(), ModBlocks.ReactiveHoneyBlock.get(), RenderType.translucent(),
                ModBlocks.JellyBeanBlockBlock.get(), RenderType.translucent()), ItemBlockRenderTypes.TYPE_BY_BLOCK);
        assertTrue(StandInLauncher.PARTICLE_PROVIDERS.getProviders().containsKey(ModParticles.CONFETTI_PARTICLES.get()));
    }

    /**
     * Counts the registry keys whose namespace is silly.
     */
    private static long count(Registry<?> registry) {
        return registry.keySet().stream().map(ResourceLocation::getNamespace).filter("silly"::equals).count();
    }
}
