// Stand-in for Forge's mod loading: load() runs the game's start once per JVM, in the game's order; main prints what the mod added.
package net.minecraftforge.fml;

import com.google.gson.*;
import com.mojang.serialization.JsonOps;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.bus.*;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Unlike Forge, where setup events such as FMLCommonSetupEvent go out to mods in parallel, run()
 * does the whole start in a fixed order on the calling thread.
 */
public final class ModLoader {
    private static ModLoader instance;
    private final BusGroup modBusGroup = BusGroup.create("mod");
    private final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modBusGroup);
    private final Map<String, JsonElement> data = new TreeMap<>();
    private final List<Registry<?>> registries = new ArrayList<>();
    private String modId;
    private Object mod;
    private RegistryAccess registryAccess;

    public static synchronized ModLoader load() {
        try {
            if (instance == null) (instance = new ModLoader()).run();
            return instance;
        } catch (Exception e) {
            throw e instanceof RuntimeException r ? r : new IllegalStateException(e);
        }
    }

    private void run() throws Exception {
        Objects.requireNonNull(CreativeModeTabs.COMBAT);
        ClassLoader loader = ModLoader.class.getClassLoader();
        Path toml = Path.of(Objects.requireNonNull(loader.getResource("META-INF/mods.toml"), "no META-INF/mods.toml").toURI());
        // Only the first modId in mods.toml is used, while Forge loads every mod the file lists.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
        modId = id.find() ? id.group(1) : null;
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (String file : files(toml.getParent().getParent()).keySet()) {
            if (!file.endsWith(".class")) continue;
            Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) modClass = type;
            if (subscriber != null && Set.of("", modId).contains(subscriber.modid())) subscribers.add(type);
        }
        mod = Objects.requireNonNull(modClass, "no @Mod class").getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (Class<?> subscriber : subscribers) subscribe(subscriber);
        BuiltInRegistries.REGISTRY.listElements().forEach(r -> registries.add(r.value()));
        List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>(List.of(Registries.BLOCK, Registries.DATA_COMPONENT_TYPE, Registries.ENTITY_TYPE));
        registries.forEach(r -> { if (!order.contains(r.key())) order.add(r.key()); });
        for (ResourceKey<? extends Registry<?>> key : order) RegisterEvent.getBus(modBusGroup).post(new RegisterEvent(key));
        for (java.net.URL root : Collections.list(loader.getResources("data")))
            for (Map.Entry<String, Path> f : files(Path.of(root.toURI())).entrySet())
                if (f.getKey().endsWith(".json")) data.put(f.getKey(), JsonParser.parseString(Files.readString(f.getValue())));
        MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME);
        Biomes.bootstrap(biomes::register);
        registries.add(biomes);
        // Only these registries and the datapack registries added below get tags, while the game
        // loads tag files for every registry.
        for (MappedRegistry<?> r : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, biomes)) bindTags(r);
        DataPackRegistryEvent.NewRegistry newRegistry = new DataPackRegistryEvent.NewRegistry();
        DataPackRegistryEvent.NewRegistry.BUS.post(newRegistry);
        RegistryOps<JsonElement> ops = RegistryOps.create(JsonOps.INSTANCE, new RegistryAccess.ImmutableRegistryAccess(registries));
        registries.addAll(newRegistry.getRegistries().stream().map(entry -> loadRegistry(entry, ops)).toList());
        registryAccess = new RegistryAccess.ImmutableRegistryAccess(registries);
        FMLCommonSetupEvent.getBus(modBusGroup).post(new FMLCommonSetupEvent());
        EntityAttributeCreationEvent.getBus(modBusGroup).post(new EntityAttributeCreationEvent());
        SpawnPlacementRegisterEvent.getBus(modBusGroup).post(new SpawnPlacementRegisterEvent());
        FMLClientSetupEvent.getBus(modBusGroup).post(new FMLClientSetupEvent());
        Minecraft.getInstance().loadClient(modBusGroup);
        // Every creative tab is filled here at start, whereas the game fills tab contents later,
        // when they are first needed.
        BuiltInRegistries.CREATIVE_MODE_TAB.listElements().forEach(ref -> ref.value().buildContents(ref.key()));
    }

    @SuppressWarnings("unchecked")
    private void subscribe(Class<?> subscriber) throws ReflectiveOperationException {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
            Class<?> event = method.getParameterTypes()[0];
            boolean modBus = Arrays.stream(event.getMethods()).anyMatch(m -> m.getName().equals("getBus"));
            ((EventBus<Object>) (modBus ? event.getMethod("getBus", BusGroup.class).invoke(null, modBusGroup) : event.getField("BUS").get(null))).addListener(e -> {
                try {
                    method.invoke(null, e);
                } catch (ReflectiveOperationException ex) {
                    throw ex.getCause() instanceof RuntimeException r ? r : new IllegalStateException(ex);
                }
            });
        }
    }

    private <T> MappedRegistry<T> loadRegistry(DataPackRegistryEvent.NewRegistry.DataPackRegistryData<T> entry, RegistryOps<JsonElement> ops) {
        MappedRegistry<T> registry = new MappedRegistry<>(entry.key());
        json(entry.key().identifier().getPath()).forEach((id, json) -> registry.register(ResourceKey.create(entry.key(), id),
                entry.codec().parse(ops, json).resultOrPartial(error -> { throw new IllegalStateException(id + ": " + error); }).orElseThrow()));
        bindTags(registry);
        return registry;
    }

    private <T> void bindTags(MappedRegistry<T> registry) {
        Map<Identifier, JsonElement> files = json("tags/" + registry.key().identifier().getPath());
        files.keySet().forEach(id -> registry.bindTag(TagKey.create(registry.key(), id), tag(registry, files, id)));
    }

    private <T> List<Holder<T>> tag(MappedRegistry<T> registry, Map<Identifier, JsonElement> files, Identifier id) {
        List<Holder<T>> holders = new ArrayList<>();
        // Each tag value must be a plain string, whereas the game also accepts an object entry
        // with id and required, and honours a top-level replace field, which this stub ignores.
        for (JsonElement value : files.containsKey(id) ? files.get(id).getAsJsonObject().getAsJsonArray("values") : new JsonArray()) {
            String ref = value.getAsString();
            if (ref.startsWith("#")) holders.addAll(tag(registry, files, Identifier.parse(ref.substring(1))));
            else holders.add(registry.get(ResourceKey.create(registry.key(), Identifier.parse(ref))).orElseThrow(() -> new IllegalStateException("tag " + id + ": unknown " + ref)));
        }
        return holders;
    }

    private Map<Identifier, JsonElement> json(String dir) {
        Map<Identifier, JsonElement> out = new LinkedHashMap<>();
        data.forEach((file, json) -> {
            String[] p = file.split("/", 2);
            if (p.length == 2 && p[1].startsWith(dir + "/")) out.put(Identifier.fromNamespaceAndPath(p[0], p[1].substring(dir.length() + 1, p[1].length() - 5)), json);
        });
        return out;
    }

    private static Map<String, Path> files(Path root) throws java.io.IOException {
        try (Stream<Path> paths = Files.walk(root)) {
            return new TreeMap<>(paths.filter(Files::isRegularFile).collect(Collectors.toMap(p -> root.relativize(p).toString().replace('\\', '/'), p -> p)));
        }
    }

    public RegistryAccess registryAccess() { return registryAccess; }

    public Map<ModConfig.Type, ForgeConfigSpec> configs() { return context.getConfigs(); }

    public ServerLevel newLevel() { return new ServerLevel(registryAccess); }

    public static void main(String[] args) {
        ModLoader loader = load();
        System.out.println(loader.mod.getClass().getName() + " loaded, configs " + loader.configs().keySet());
        loader.registries.forEach(r -> loader.print(r.key().identifier().toString(), r.keySet().stream()));
        BuiltInRegistries.CREATIVE_MODE_TAB.listElements().forEach(ref -> loader.print("tab " + ref.key().identifier(),
                ref.value().getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()))));
        System.out.println("compostables: " + ComposterBlock.COMPOSTABLES.size() + " " + ComposterBlock.COMPOSTABLES.entrySet().stream()
                .map(e -> BuiltInRegistries.ITEM.getKey(e.getKey().asItem()).getPath() + "=" + e.getValue()).toList());
    }

    private void print(String what, Stream<Identifier> ids) {
        List<String> names = ids.filter(i -> i.getNamespace().equals(modId)).map(Identifier::getPath).toList();
        if (!names.isEmpty()) System.out.println(what + ": " + names.size() + " " + names);
    }
}
