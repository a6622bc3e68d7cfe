/*
 * Sets up the mod on NeoForge. The constructor hooks the mod's registries, common setup,
 * creative-tab listener and common config onto the mod event bus. It also registers this instance
 * on the game-wide bus, so its @SubscribeEvent methods receive server and entity events. Common
 * setup installs dispenser behaviours. The nested client class sets translucent render layers and
 * binds the confetti particle provider.
 */
package aaah.loere_dami.silly;

import aaah.loere_dami.silly.ai.SpinIdleGoal;
import aaah.loere_dami.silly.block.ModBlocks;
import aaah.loere_dami.silly.effect.ModEffects;
import aaah.loere_dami.silly.item.ModCreativeModeTabs;
import aaah.loere_dami.silly.item.ModItems;
import aaah.loere_dami.silly.loot.ModLootModifiers;
import aaah.loere_dami.silly.particle.Confetti;
import aaah.loere_dami.silly.particle.ModParticles;
import aaah.loere_dami.silly.sound.ModSounds;
import aaah.loere_dami.silly.util.DispenserBehaviour.ModDispenserBehaviour;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.animal.Sheep;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@Mod(Silly.MODID)
public class Silly {
    public static final String MODID = "silly";

    public Silly(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        ModParticles.register(modEventBus);
        ModSounds.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModEffects.register(modEventBus);
        ModLootModifiers.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        // The instance is registered, not the class, so the non-static @SubscribeEvent handlers
        // below get called.
        NeoForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {

            // Common setup fires after registration completes, so the dispenser behaviours can
            // refer to registered items.
            ModDispenserBehaviour.register();
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {

    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    @SubscribeEvent
    public void onEntitySpawn(EntityJoinLevelEvent event) {
        // This fires for every entity that joins a level, including ones loaded from save, but
        // only sheep get the spin goal. It goes in at priority 3, and lower numbers are preferred
        // by the goal selector.
        if (event.getEntity() instanceof Sheep sheep) {
            sheep.goalSelector.addGoal(3, new SpinIdleGoal(sheep));
        }
    }

    /**
     * Dist.CLIENT makes this subscriber load only on the physical client, keeping rendering calls
     * off dedicated servers.
     */
    @EventBusSubscriber(modid = Silly.MODID, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
                // The translucent layer lets these blocks' partly transparent textures blend
                // rather than draw as solid.
                ItemBlockRenderTypes.setRenderLayer(ModBlocks.ReactiveSlimeBlock.get(), RenderType.translucent());
                ItemBlockRenderTypes.setRenderLayer(ModBlocks.ReactiveHoneyBlock.get(), RenderType.translucent());
                ItemBlockRenderTypes.setRenderLayer(ModBlocks.JellyBeanBlockBlock.get(), RenderType.translucent());

        }

        @SubscribeEvent
        public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
            // The provider is handed the particle type's sprite set, so the confetti type must
            // already be registered through ModParticles.
            event.registerSpriteSet(ModParticles.CONFETTI_PARTICLES.get(), Confetti.Provider::new);
        }
    }
}
