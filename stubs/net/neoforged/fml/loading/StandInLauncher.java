// Host stand-in (Minecraft/NeoForge).
package net.neoforged.fml.loading;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

// Loads the mod as FML does on a client: finds its @Mod and @EventBusSubscriber classes, builds its bus,
// constructs it, registers its entries and runs the setup events. Tests load the mod through load().
public class StandInLauncher {
    static {
        // The bus logs through Log4j's API; the stand-in has no Log4j core, so it logs plainly to the console
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    /**
     * Unlike FML, which gives each mod its own bus, one bus serves every mod found here, and every
     * step runs on one thread in a fixed order: client subscribers, mod constructors,
     * registration, then setup.
     */
    public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public static final RegisterParticleProvidersEvent PARTICLE_PROVIDERS = new RegisterParticleProvidersEvent();
    public static final List<ModContainer> MODS = new ArrayList<>();
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
        report();
        if (args.length == 2 && args[0].equals("data")) {
            runData(Path.of(args[1]));
            System.out.println("data generated into " + args[1]);
        }
    }

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        List<Class<?>> classes = compiledClasses();
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) registerSubscriber(type);
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null) continue;
            ModContainer container = new ModContainer(mod.value());
            MODS.add(container);
            type.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, container);
        }
        // Only these seven registries get a RegisterEvent, while NeoForge posts one for every
        // registry, so entries deferred to any other registry are never registered here.
        List<Registry<?>> registries = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.MOB_EFFECT,
                BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.SOUND_EVENT, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
                BuiltInRegistries.CREATIVE_MODE_TAB);
        for (Registry<?> registry : registries) MOD_BUS.post(new RegisterEvent(registry));
        MOD_BUS.post(new FMLCommonSetupEvent());
        MOD_BUS.post(new FMLClientSetupEvent());
        MOD_BUS.post(PARTICLE_PROVIDERS);
        // Posted once with no tab, whereas NeoForge posts this event once for each creative tab as
        // that tab's contents are built.
        MOD_BUS.post(new BuildCreativeModeTabContentsEvent());
    }

    // Posts GatherDataEvent and runs the generator the mod's subscribers fill
    public static void runData(Path folder) throws IOException {
        DataGenerator generator = new DataGenerator(folder);
        HolderLookup.Provider lookup = new HolderLookup.Provider() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(key.location());
                if (registry == null) throw new IllegalStateException("No registry " + key.location());
                return registry;
            }
        };
        // Data is gathered in the same process right after a full client load, and the lookup
        // offers only built-in registries, not datapack ones.
        MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(lookup)));
        generator.run();
    }

    private static List<Class<?>> compiledClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(StandInLauncher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, StandInLauncher.class.getClassLoader()));
            }
        }
        return classes;
    }

    // Each static @SubscribeEvent method goes on the mod bus for a mod-bus event, else on the game bus
    @SuppressWarnings("unchecked")
    private static void registerSubscriber(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || !Modifier.isStatic(method.getModifiers())) continue;
            Class<Event> event = (Class<Event>) method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(event) ? MOD_BUS : NeoForge.EVENT_BUS;
            bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), event, e -> {
                try {
                    method.invoke(null, e);
                } catch (IllegalAccessException | InvocationTargetException ex) {
                    throw new IllegalStateException("Subscriber " + method + " failed", ex);
                }
            });
        }
    }

    private static void report() {
        System.out.println("mods: " + MODS.stream().map(ModContainer::getModId).toList());
        for (ModContainer mod : MODS) {
            String ns = mod.getModId();
            System.out.printf("%s: %d blocks, %d items, %d effects, %d particle types, %d sounds, %d creative tabs, %d loot modifier serializers%n", ns,
                    count(BuiltInRegistries.BLOCK, ns), count(BuiltInRegistries.ITEM, ns), count(BuiltInRegistries.MOB_EFFECT, ns),
                    count(BuiltInRegistries.PARTICLE_TYPE, ns), count(BuiltInRegistries.SOUND_EVENT, ns),
                    count(BuiltInRegistries.CREATIVE_MODE_TAB, ns), count(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, ns));
            System.out.println(ns + " configs: " + mod.getConfigs().keySet());
        }
        System.out.println("dispenser behaviours: " + DispenserBlock.DISPENSER_REGISTRY.keySet().stream().map(BuiltInRegistries.ITEM::getKey).toList());
        ItemBlockRenderTypes.TYPE_BY_BLOCK.forEach((block, type) -> System.out.println("render layer: " + BuiltInRegistries.BLOCK.getKey(block) + " " + type));
        System.out.println("particle providers: " + PARTICLE_PROVIDERS.getProviders().keySet().stream().map(BuiltInRegistries.PARTICLE_TYPE::getKey).toList());
    }

    private static long count(Registry<?> registry, String namespace) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(namespace)).count();
    }
}
