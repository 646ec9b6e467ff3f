/*
 * Wires the mod into Forge at load time: the constructor binds the deferred registers to the mod
 * bus and adds listeners for common setup, datapack registries and creative-tab building, then
 * registers the common config. Common setup later adds the entity-join listener and fills the
 * vanilla composter table on the main thread. The creative-tab listener runs once per tab being
 * built and places the mod's items next to related vanilla items, while the mod's own tab lists
 * every entry of the item register. Two client-only subscriber classes bind renderers, layer
 * definitions, sign textures and biome tints, and a third supplies attribute sets for seven entity
 * types. The registry objects read here only resolve after the bound registers have run, so every
 * get() sits inside a setup callback, supplier or event handler.
 */
package com.drarivex.ambient_expanded;

import com.drarivex.ambient_expanded.common.entity.bear.BearEntity;
import com.drarivex.ambient_expanded.common.entity.bear.BearModel;
import com.drarivex.ambient_expanded.common.entity.bear.BearRenderer;
import com.drarivex.ambient_expanded.common.entity.blossom.BlossomEntity;
import com.drarivex.ambient_expanded.common.entity.blossom.BlossomModel;
import com.drarivex.ambient_expanded.common.entity.blossom.BlossomRenderer;
import com.drarivex.ambient_expanded.common.entity.cluckshroom.CluckshroomEntity;
import com.drarivex.ambient_expanded.common.entity.cluckshroom.CluckshroomRenderer;
import com.drarivex.ambient_expanded.common.entity.deer.DeerEntity;
import com.drarivex.ambient_expanded.common.entity.deer.DeerModel;
import com.drarivex.ambient_expanded.common.entity.deer.DeerRenderer;
import com.drarivex.ambient_expanded.common.entity.hummingbird.HummingBirdEntity;
import com.drarivex.ambient_expanded.common.entity.hummingbird.HummingBirdModel;
import com.drarivex.ambient_expanded.common.entity.hummingbird.HummingBirdRenderer;
import com.drarivex.ambient_expanded.common.entity.redpanda.RedPandaEntity;
import com.drarivex.ambient_expanded.common.entity.redpanda.RedPandaModel;
import com.drarivex.ambient_expanded.common.entity.redpanda.RedPandaRenderer;
import com.drarivex.ambient_expanded.common.entity.vulture.VultureEntity;
import com.drarivex.ambient_expanded.common.entity.vulture.VultureModel;
import com.drarivex.ambient_expanded.common.entity.vulture.VultureRenderer;
import com.drarivex.ambient_expanded.registry.BlockRegistry;
import com.drarivex.ambient_expanded.registry.EntityRegistry;
import com.drarivex.ambient_expanded.registry.EventRegistry;
import com.drarivex.ambient_expanded.registry.FeatureRegistry;
import com.drarivex.ambient_expanded.registry.ItemRegistry;
import com.drarivex.ambient_expanded.registry.ParticleRegistry;
import com.drarivex.ambient_expanded.registry.SoundRegistry;
import com.drarivex.ambient_expanded.registry.VariantRegistry;
import com.mojang.logging.LogUtils;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.object.boat.BoatModel;
import net.minecraft.client.model.object.boat.RaftModel;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.ShelfRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.RaftRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DataPackRegistryEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(AmbientExpanded.MODID)
public final class AmbientExpanded {
	public static final String MODID = "ambient_expanded";
	/**
	 * LogUtils.getLogger names the logger after the class that calls it, so log lines from here
	 * carry this class name.
	 */
	public static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * The register is filled during class initialisation through the EXAMPLE_TAB field below, and
	 * the constructor binds it to the mod bus.
	 */
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
		DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

	/**
	 * The title is a translation key, so the shown name comes from the language files, and
	 * withTabsBefore puts this tab after the vanilla combat tab. The icon is a supplier because
	 * BlockRegistry.FALLEN_LEAVES has no value until block registration has run. displayItems
	 * likewise runs only when the tab contents are built.
	 */
	public static final RegistryObject<CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder()
		.title(Component.translatable("itemGroup.ambient_expanded")).withTabsBefore(CreativeModeTabs.COMBAT).icon(() -> BlockRegistry.FALLEN_LEAVES.get().asItem().getDefaultInstance()).displayItems((parameters, output) -> {
		// Every registered item of the mod goes into its own tab
		for (RegistryObject<Item> item : ItemRegistry.ITEMS.getEntries()) {
			// Nothing is filtered. Any item added to ItemRegistry.ITEMS shows up here with no
			// change to this code, including the items that addCreativeTab also slots into vanilla
			// tabs.
			output.accept(item.get());
		}
	}).build());

	/**
	 * Only wiring happens here: listeners are attached and registers are bound. No registry object
	 * is resolved, because none exists until the registration events fire later.
	 */
	public AmbientExpanded(FMLJavaModLoadingContext context) {
		// The mod bus group carries lifecycle and registry events for this mod only. The common
		// setup listener and the deferred registers attach to it, while the datapack and
		// creative-tab listeners go on those events' static BUS fields.
		var modBusGroup = context.getModBusGroup();

		// commonSetup is bound to this instance. It runs after registration has finished, which
		// lets it call get() on the block registry objects.
		FMLCommonSetupEvent.getBus(modBusGroup).addListener(this::commonSetup);
		// VariantRegistry.registerDatapackRegistries receives the NewRegistry event, which is
		// where new datapack registries are declared.
		DataPackRegistryEvent.NewRegistry.BUS.addListener(VariantRegistry::registerDatapackRegistries);

		//deferred registries
		BlockRegistry.BLOCKS.register(modBusGroup);
		// Each DeferredRegister only creates its entries once it is bound to the mod bus group. A
		// register left out of this block would leave all its RegistryObjects empty, and get() on
		// them would fail at first use in setup, tab building or rendering.
		BlockRegistry.BLOCK_ENTITY.register(modBusGroup);
		ItemRegistry.ITEMS.register(modBusGroup);
		VariantRegistry.DATA_COMPONENT_TYPE_DEFERRED_REGISTER.register(modBusGroup);
		EntityRegistry.ENTITY.register(modBusGroup);
		SoundRegistry.SOUND_EVENTS.register(modBusGroup);
		FeatureRegistry.TREE.register(modBusGroup);
		FeatureRegistry.FEATURE.register(modBusGroup);
		EntityRegistry.SERIALIZER_DEFERRED_REGISTER.register(modBusGroup);
		ParticleRegistry.PARTICLE.register(modBusGroup);
		// Binds the register that holds EXAMPLE_TAB. Without this line the tab would never be
		// created, even though the static field exists.
		CREATIVE_MODE_TABS.register(modBusGroup);

		// addCreativeTab is called once for each creative tab whose contents are being built,
		// whether vanilla or modded, so it has to pick out the tabs it cares about by key.
		BuildCreativeModeTabContentsEvent.BUS.addListener(AmbientExpanded::addCreativeTab);

		// Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
		context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
	}

	/**
	 * Handles the common setup event on both client and server. The body is queued through
	 * enqueueWork, so it runs on the main thread after parallel mod setup rather than on the
	 * worker thread that delivers the event.
	 */
	private void commonSetup(final FMLCommonSetupEvent event) {
		// Queuing matters for AddComposterables. ComposterBlock.COMPOSTABLES is a shared vanilla
		// map with no locking, and other mods may write to it during the same setup phase.
		event.enqueueWork(() -> {
			// EventRegistry.JoinLevelEvent only starts receiving EntityJoinLevelEvent from here
			// on, so entities that join a level before common setup finishes are not passed to it.
			EntityJoinLevelEvent.BUS.addListener(EventRegistry::JoinLevelEvent);
			// This needs the block registry objects to be resolved, which is the case here because
			// common setup follows registration.
			this.AddComposterables();
		});
	}

	/**
	 * Adds each listed plant to the vanilla compost table, with the chance that one insertion
	 * raises the composter level by one. Entries are keyed by item, so calling this again
	 * overwrites the same keys with the same values and adds no duplicates.
	 */
	public static void AddComposterables() {
		add(0.3F, BlockRegistry.BUTTERFLY_BUSH.get());
		add(0.3F, BlockRegistry.FALLEN_LEAVES.get());
		add(0.3F, BlockRegistry.CLOVERS.get());
		// 0.65 is used for the tall plants. On average about 65 of every 100 inserted tall
		// dandelions raise the level, against about 30 for the 0.3 entries.
		add(0.65F, BlockRegistry.TALL_DANDELION.get());
		add(0.3F, BlockRegistry.MOSS_COVERING.get());
		// 0.55 sits between the 0.5 and 0.65 tiers. With it, 20 inserted red mushroom clusters
		// raise the level about 11 times on average.
		add(0.55F, BlockRegistry.RED_MUSHROOMS.get());
		add(0.55F, BlockRegistry.BROWN_MUSHROOMS.get());
		add(0.3F, BlockRegistry.DEAD_LEAVES.get());
		add(0.3F, BlockRegistry.MUSHROOMS.get());
		add(0.3F, BlockRegistry.TALL_MYCELIUM_GRASS.get());
		add(0.3F, BlockRegistry.SHORT_MYCELIUM_GRASS.get());
		add(0.3F, BlockRegistry.MYCELIUM_BUSH.get());
		add(0.65F, BlockRegistry.TALL_RED_MUSHROOMS.get());
		add(0.65F, BlockRegistry.TALL_BROWN_MUSHROOMS.get());
		add(0.3F, BlockRegistry.FROSTED_BUSH.get());
		add(0.3F, BlockRegistry.FROSTED_FLOWER.get());
		add(0.3F, BlockRegistry.FROSTED_GRASS.get());
		// RAFFLESIA and, further down, AZALEA_SAPLING use 0.5, so roughly every second insertion
		// raises the level.
		add(0.5F, BlockRegistry.RAFFLESIA.get());
		add(0.3F, BlockRegistry.CROCUS.get());
		add(0.3F, BlockRegistry.SARCODES.get());
		add(0.3F, BlockRegistry.DRY_FLOWER.get());
		add(0.3F, BlockRegistry.SHORT_CACTUS.get());
		add(0.3F, BlockRegistry.HANGING_MOSS.get());
		add(0.3F, BlockRegistry.MOSS_LAYER.get());
		add(0.3F, BlockRegistry.AZALEA_FLOWER.get());
		add(0.5F, BlockRegistry.AZALEA_SAPLING.get());
	}

	/**
	 * asItem converts the block or item to its Item, which is the form a player holds when using
	 * it on a composter, and the chance is stored under that key. A later put for the same item
	 * replaces the earlier chance.
	 */
	private static void add(float chance, ItemLike item) {
		ComposterBlock.COMPOSTABLES.put(item.asItem(), chance);
	}

	/**
	 * The tab checks are independent ifs. Each event carries one tab key, so at most one branch
	 * runs per call. Every insertion uses putAfter with a vanilla or already inserted anchor and
	 * PARENT_AND_SEARCH_TABS, so the item shows both in that tab and in creative search.
	 */
	private static void addCreativeTab(BuildCreativeModeTabContentsEvent event) {
		// Building blocks gets the hollowed logs interleaved with vanilla logs for nine wood
		// types. Each hollowed log goes right after its vanilla log, and each stripped hollowed
		// log right after the vanilla stripped log.
		if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			event.getEntries().putAfter(new ItemStack(Items.OAK_LOG), new ItemStack(BlockRegistry.HOLLOWED_OAK_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.STRIPPED_OAK_LOG), new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_OAK_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.BIRCH_LOG), new ItemStack(BlockRegistry.HOLLOWED_BIRCH_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.STRIPPED_BIRCH_LOG), new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_BIRCH_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.SPRUCE_LOG), new ItemStack(BlockRegistry.HOLLOWED_SPRUCE_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.STRIPPED_SPRUCE_LOG), new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_SPRUCE_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.JUNGLE_LOG), new ItemStack(BlockRegistry.HOLLOWED_JUNGLE_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.STRIPPED_JUNGLE_LOG), new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_JUNGLE_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.ACACIA_LOG), new ItemStack(BlockRegistry.HOLLOWED_ACACIA_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.STRIPPED_ACACIA_LOG), new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_ACACIA_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.PALE_OAK_LOG), new ItemStack(BlockRegistry.HOLLOWED_PALE_OAK_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.STRIPPED_PALE_OAK_LOG), new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_PALE_OAK_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.DARK_OAK_LOG), new ItemStack(BlockRegistry.HOLLOWED_DARK_OAK_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.STRIPPED_DARK_OAK_LOG), new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_DARK_OAK_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.MANGROVE_LOG), new ItemStack(BlockRegistry.HOLLOWED_MANGROVE_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.STRIPPED_MANGROVE_LOG), new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_MANGROVE_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.CHERRY_LOG), new ItemStack(BlockRegistry.HOLLOWED_CHERRY_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.STRIPPED_CHERRY_LOG), new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_CHERRY_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// The green bamboo set is a chain. The planks are anchored on the vanilla bamboo
			// block, and each later line uses the item placed by the line before as its anchor.
			// This gives planks, mosaic, stairs, mosaic stairs, slab, mosaic slab, fence, fence
			// gate, door, trapdoor, pressure plate, button. Moving a line ahead of the one that
			// places its anchor breaks the sequence.
			event.getEntries().putAfter(new ItemStack(Items.BAMBOO_BLOCK), new ItemStack(BlockRegistry.GREEN_BAMBOO_PLANKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_PLANKS.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_MOSAIC.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_MOSAIC.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_STAIRS.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_MOSAIC_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_MOSAIC_STAIRS.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_SLAB.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_MOSAIC_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_MOSAIC_SLAB.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_FENCE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_FENCE.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_FENCE_GATE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_FENCE_GATE.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_DOOR.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_DOOR.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_TRAPDOOR.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_TRAPDOOR.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_PRESSURE_PLATE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.GREEN_BAMBOO_PRESSURE_PLATE.get()), new ItemStack(BlockRegistry.GREEN_BAMBOO_BUTTON.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// The azalea set is chained the same way, starting after the vanilla cherry button, so
			// fifteen entries follow the cherry wood family: log, hollowed log, wood, stripped
			// log, stripped hollowed log, stripped wood, planks, stairs, slab, fence, fence gate,
			// door, trapdoor, pressure plate, button.
			event.getEntries().putAfter(new ItemStack(Items.CHERRY_BUTTON), new ItemStack(BlockRegistry.AZALEA_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.AZALEA_LOG.get()), new ItemStack(BlockRegistry.HOLLOWED_AZALEA_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.HOLLOWED_AZALEA_LOG.get()), new ItemStack(BlockRegistry.AZALEA_WOOD.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.AZALEA_WOOD.get()), new ItemStack(BlockRegistry.STRIPPED_AZALEA_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.STRIPPED_AZALEA_LOG.get()), new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_AZALEA_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.STRIPPED_HOLLOWED_AZALEA_LOG.get()), new ItemStack(BlockRegistry.STRIPPED_AZALEA_WOOD.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.STRIPPED_AZALEA_WOOD.get()), new ItemStack(BlockRegistry.AZALEA_PLANKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.AZALEA_PLANKS.get()), new ItemStack(BlockRegistry.AZALEA_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.AZALEA_STAIRS.get()), new ItemStack(BlockRegistry.AZALEA_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.AZALEA_SLAB.get()), new ItemStack(BlockRegistry.AZALEA_FENCE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.AZALEA_FENCE.get()), new ItemStack(BlockRegistry.AZALEA_FENCE_GATE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.AZALEA_FENCE_GATE.get()), new ItemStack(BlockRegistry.AZALEA_DOOR.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.AZALEA_DOOR.get()), new ItemStack(BlockRegistry.AZALEA_TRAPDOOR.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.AZALEA_TRAPDOOR.get()), new ItemStack(BlockRegistry.AZALEA_PRESSURE_PLATE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.AZALEA_PRESSURE_PLATE.get()), new ItemStack(BlockRegistry.AZALEA_BUTTON.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// The sandstone bricks and tiles chain off the vanilla cut sandstone slab. The anchor
			// comes from Blocks rather than Items, which works because the ItemStack constructor
			// accepts any ItemLike and takes the block's item.
			event.getEntries().putAfter(new ItemStack(Blocks.CUT_SANDSTONE_SLAB), new ItemStack(BlockRegistry.SANDSTONE_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SANDSTONE_BRICKS.get()), new ItemStack(BlockRegistry.CRACKED_SANDSTONE_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.CRACKED_SANDSTONE_BRICKS.get()), new ItemStack(BlockRegistry.SANDSTONE_BRICK_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SANDSTONE_BRICK_STAIRS.get()), new ItemStack(BlockRegistry.SANDSTONE_BRICK_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SANDSTONE_BRICK_SLAB.get()), new ItemStack(BlockRegistry.SANDSTONE_BRICK_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SANDSTONE_BRICK_WALL.get()), new ItemStack(BlockRegistry.SANDSTONE_TILES.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SANDSTONE_TILES.get()), new ItemStack(BlockRegistry.SANDSTONE_TILES_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SANDSTONE_TILES_STAIRS.get()), new ItemStack(BlockRegistry.SANDSTONE_TILES_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SANDSTONE_TILES_SLAB.get()), new ItemStack(BlockRegistry.SANDSTONE_TILES_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// This is the same nine-entry chain as the sandstone run, anchored on the vanilla cut
			// red sandstone slab: bricks, cracked bricks, brick stairs, slab and wall, then tiles
			// with their stairs, slab and wall.
			event.getEntries().putAfter(new ItemStack(Blocks.CUT_RED_SANDSTONE_SLAB), new ItemStack(BlockRegistry.RED_SANDSTONE_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.RED_SANDSTONE_BRICKS.get()), new ItemStack(BlockRegistry.CRACKED_RED_SANDSTONE_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.CRACKED_RED_SANDSTONE_BRICKS.get()), new ItemStack(BlockRegistry.RED_SANDSTONE_BRICK_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.RED_SANDSTONE_BRICK_STAIRS.get()), new ItemStack(BlockRegistry.RED_SANDSTONE_BRICK_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.RED_SANDSTONE_BRICK_SLAB.get()), new ItemStack(BlockRegistry.RED_SANDSTONE_BRICK_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.RED_SANDSTONE_BRICK_WALL.get()), new ItemStack(BlockRegistry.RED_SANDSTONE_TILES.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.RED_SANDSTONE_TILES.get()), new ItemStack(BlockRegistry.RED_SANDSTONE_TILES_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.RED_SANDSTONE_TILES_STAIRS.get()), new ItemStack(BlockRegistry.RED_SANDSTONE_TILES_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.RED_SANDSTONE_TILES_SLAB.get()), new ItemStack(BlockRegistry.RED_SANDSTONE_TILES_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		// The natural blocks tab only gets the unstripped hollowed logs, one after each of the
		// same nine vanilla logs. The stripped hollowed logs appear only in building blocks.
		if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			event.getEntries().putAfter(new ItemStack(Items.OAK_LOG), new ItemStack(BlockRegistry.HOLLOWED_OAK_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.BIRCH_LOG), new ItemStack(BlockRegistry.HOLLOWED_BIRCH_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.SPRUCE_LOG), new ItemStack(BlockRegistry.HOLLOWED_SPRUCE_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.JUNGLE_LOG), new ItemStack(BlockRegistry.HOLLOWED_JUNGLE_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.ACACIA_LOG), new ItemStack(BlockRegistry.HOLLOWED_ACACIA_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.PALE_OAK_LOG), new ItemStack(BlockRegistry.HOLLOWED_PALE_OAK_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.DARK_OAK_LOG), new ItemStack(BlockRegistry.HOLLOWED_DARK_OAK_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.MANGROVE_LOG), new ItemStack(BlockRegistry.HOLLOWED_MANGROVE_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.CHERRY_LOG), new ItemStack(BlockRegistry.HOLLOWED_CHERRY_LOG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// The frosted bush starts a chain after the vanilla bush. It is followed by short
			// mycelium grass, tall mycelium grass and mycelium bush, each anchored on the one
			// before.
			event.getEntries().putAfter(new ItemStack(Items.BUSH), new ItemStack(BlockRegistry.FROSTED_BUSH.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.FROSTED_BUSH.get()), new ItemStack(BlockRegistry.SHORT_MYCELIUM_GRASS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SHORT_MYCELIUM_GRASS.get()), new ItemStack(BlockRegistry.TALL_MYCELIUM_GRASS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.TALL_MYCELIUM_GRASS.get()), new ItemStack(BlockRegistry.MYCELIUM_BUSH.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// BUTTERFLY_BUSH is reused further down as the anchor of the crocus chain, so this
			// line must stay ahead of that one.
			event.getEntries().putAfter(new ItemStack(Items.FIREFLY_BUSH), new ItemStack(BlockRegistry.BUTTERFLY_BUSH.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// Fallen leaves go after the vanilla wildflowers, followed by clovers and then
			// mushrooms, each chained on the previous entry.
			event.getEntries().putAfter(new ItemStack(Items.WILDFLOWERS), new ItemStack(BlockRegistry.FALLEN_LEAVES.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.FALLEN_LEAVES.get()), new ItemStack(BlockRegistry.CLOVERS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.CLOVERS.get()), new ItemStack(BlockRegistry.MUSHROOMS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// This five-item chain after the vanilla pitcher plant ends up as tall dandelion, tall
			// brown mushrooms, brown mushrooms, tall red mushrooms, red mushrooms.
			event.getEntries().putAfter(new ItemStack(Items.PITCHER_PLANT), new ItemStack(BlockRegistry.TALL_DANDELION.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.TALL_DANDELION.get()), new ItemStack(BlockRegistry.TALL_BROWN_MUSHROOMS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.TALL_BROWN_MUSHROOMS.get()), new ItemStack(BlockRegistry.BROWN_MUSHROOMS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.BROWN_MUSHROOMS.get()), new ItemStack(BlockRegistry.TALL_RED_MUSHROOMS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.TALL_RED_MUSHROOMS.get()), new ItemStack(BlockRegistry.RED_MUSHROOMS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// Hanging moss follows the vanilla moss carpet, and the moss covering is chained after
			// it.
			event.getEntries().putAfter(new ItemStack(Items.MOSS_CARPET), new ItemStack(BlockRegistry.HANGING_MOSS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.HANGING_MOSS.get()), new ItemStack(BlockRegistry.MOSS_COVERING.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.FLOWERING_AZALEA_LEAVES), new ItemStack(BlockRegistry.DEAD_LEAVES.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.SPORE_BLOSSOM), new ItemStack(BlockRegistry.RAFFLESIA.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.SHORT_GRASS), new ItemStack(BlockRegistry.FROSTED_GRASS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// This continues from the butterfly bush placed after the firefly bush, so the final
			// order there is firefly bush, butterfly bush, crocus, sarcodes, dry flower. Each
			// putAfter lands right behind its anchor, so a chain keeps its line order.
			event.getEntries().putAfter(new ItemStack(BlockRegistry.BUTTERFLY_BUSH.get()), new ItemStack(BlockRegistry.CROCUS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.CROCUS.get()), new ItemStack(BlockRegistry.SARCODES.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SARCODES.get()), new ItemStack(BlockRegistry.DRY_FLOWER.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.CACTUS_FLOWER), new ItemStack(BlockRegistry.FROSTED_FLOWER.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.CACTUS), new ItemStack(BlockRegistry.SHORT_CACTUS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// The ice brick family follows vanilla packed ice, and the snow brick family below
			// follows the vanilla snow block. Each is chained block, stairs, slab, wall.
			event.getEntries().putAfter(new ItemStack(Items.PACKED_ICE), new ItemStack(BlockRegistry.ICE_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.ICE_BRICKS.get()), new ItemStack(BlockRegistry.ICE_BRICK_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.ICE_BRICK_STAIRS.get()), new ItemStack(BlockRegistry.ICE_BRICK_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.ICE_BRICK_SLAB.get()), new ItemStack(BlockRegistry.ICE_BRICK_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.SNOW_BLOCK), new ItemStack(BlockRegistry.SNOW_BRICKS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SNOW_BRICKS.get()), new ItemStack(BlockRegistry.SNOW_BRICK_STAIRS.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SNOW_BRICK_STAIRS.get()), new ItemStack(BlockRegistry.SNOW_BRICK_SLAB.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(BlockRegistry.SNOW_BRICK_SLAB.get()), new ItemStack(BlockRegistry.SNOW_BRICK_WALL.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// CREAKING_VINE comes from ItemRegistry rather than BlockRegistry but is placed the
			// same way. Its pale form is chained onto it at the end of this branch, so this line
			// has to run first.
			event.getEntries().putAfter(new ItemStack(Items.VINE), new ItemStack(ItemRegistry.CREAKING_VINE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.FLOWERING_AZALEA), new ItemStack(BlockRegistry.AZALEA_SAPLING.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.LILY_OF_THE_VALLEY), new ItemStack(BlockRegistry.AZALEA_FLOWER.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.GLOW_LICHEN), new ItemStack(BlockRegistry.MOSS_LAYER.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// The pale moss covering follows the vanilla pale hanging moss, separate from the moss
			// covering chained after the mod's hanging moss.
			event.getEntries().putAfter(new ItemStack(Items.PALE_HANGING_MOSS), new ItemStack(BlockRegistry.PALE_MOSS_COVERING.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// This is anchored on MOSS_LAYER, which is placed two lines up after the vanilla glow
			// lichen, not on a vanilla item.
			event.getEntries().putAfter(new ItemStack(BlockRegistry.MOSS_LAYER.get()), new ItemStack(BlockRegistry.PALE_MOSS_LAYER.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(ItemRegistry.CREAKING_VINE.get()), new ItemStack(ItemRegistry.PALE_CREAKING_VINE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		// Each spawn egg is placed after a vanilla spawn egg, except the blossom egg, which is
		// chained after the hummingbird egg and so depends on that line running first.
		if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			event.getEntries().putAfter(new ItemStack(Items.OCELOT_SPAWN_EGG), new ItemStack(ItemRegistry.BEAR_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.CHICKEN_SPAWN_EGG), new ItemStack(ItemRegistry.CLUCKSHROOM_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.BEE_SPAWN_EGG), new ItemStack(ItemRegistry.HUMMINGBIRD_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.POLAR_BEAR_SPAWN_EGG), new ItemStack(ItemRegistry.RED_PANDA_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.LLAMA_SPAWN_EGG), new ItemStack(ItemRegistry.DEER_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.BAT_SPAWN_EGG), new ItemStack(ItemRegistry.VULTURE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(ItemRegistry.HUMMINGBIRD_SPAWN_EGG.get()), new ItemStack(ItemRegistry.BLOSSOM_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		// The same two egg items go into both the combat and ingredients tabs. Each time the red
		// egg follows the vanilla blue egg and the white egg is chained after the red one.
		if (event.getTabKey() == CreativeModeTabs.COMBAT) {
			event.getEntries().putAfter(new ItemStack(Items.BLUE_EGG), new ItemStack(ItemRegistry.RED_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(ItemRegistry.RED_EGG.get()), new ItemStack(ItemRegistry.WHITE_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			event.getEntries().putAfter(new ItemStack(Items.BLUE_EGG), new ItemStack(ItemRegistry.RED_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(ItemRegistry.RED_EGG.get()), new ItemStack(ItemRegistry.WHITE_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		// Each sign follows the vanilla bamboo or cherry hanging sign, with the matching hanging
		// sign chained after the standing sign. The two shelves follow the vanilla cherry and
		// bamboo shelves.
		if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			event.getEntries().putAfter(new ItemStack(Items.BAMBOO_HANGING_SIGN), new ItemStack(ItemRegistry.GREEN_BAMBOO_SIGN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(ItemRegistry.GREEN_BAMBOO_SIGN.get()), new ItemStack(ItemRegistry.GREEN_BAMBOO_HANGING_SIGN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.CHERRY_SHELF), new ItemStack(BlockRegistry.AZALEA_SHELF.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.BAMBOO_SHELF), new ItemStack(BlockRegistry.GREEN_BAMBOO_SHELF.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.CHERRY_HANGING_SIGN), new ItemStack(ItemRegistry.AZALEA_SIGN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(ItemRegistry.AZALEA_SIGN.get()), new ItemStack(ItemRegistry.AZALEA_HANGING_SIGN.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		// The green bamboo raft and chest raft follow the vanilla bamboo chest raft. The azalea
		// boat and chest boat follow the vanilla cherry chest boat.
		if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			event.getEntries().putAfter(new ItemStack(Items.BAMBOO_CHEST_RAFT), new ItemStack(ItemRegistry.GREEN_BAMBOO_RAFT.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(ItemRegistry.GREEN_BAMBOO_RAFT.get()), new ItemStack(ItemRegistry.GREEN_BAMBOO_CHEST_RAFT.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(Items.CHERRY_CHEST_BOAT), new ItemStack(ItemRegistry.AZALEA_BOAT_ITEM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			event.getEntries().putAfter(new ItemStack(ItemRegistry.AZALEA_BOAT_ITEM.get()), new ItemStack(ItemRegistry.AZALEA_CHEST_BOAT_ITEM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}
	}

	//client mod events
	@Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
	public static class ClientModEvents {
		/**
		 * The enclosing class is only subscribed on the client distribution, so nothing here loads
		 * on a dedicated server. The sign, hanging sign and shelf block entity types are bound to
		 * the vanilla renderers, and sign textures are added for two wood types.
		 */
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			// The renderer constructors are passed as factories. The game creates the renderer
			// instances later, when it builds its block entity renderers.
			BlockEntityRenderers.register(BlockRegistry.MOD_SIGN.get(), SignRenderer::new);
			BlockEntityRenderers.register(BlockRegistry.MOD_HANGING_SIGN.get(), HangingSignRenderer::new);
			BlockEntityRenderers.register(BlockRegistry.MOD_SHELF.get(), ShelfRenderer::new);

			// The vanilla sign renderers look up their texture by wood type in SIGN_MATERIALS and
			// HANGING_SIGN_MATERIALS, so each added wood type needs an entry in both maps. The
			// paths are built with withDefaultNamespace, so they resolve in the default namespace
			// rather than under MODID.
			Sheets.SIGN_MATERIALS.put(BlockRegistry.GREEN_BAMBOO, new Material(Sheets.SIGN_SHEET, Identifier.withDefaultNamespace("entity/signs/green_bamboo")));
			Sheets.HANGING_SIGN_MATERIALS.put(BlockRegistry.GREEN_BAMBOO, new Material(Sheets.SIGN_SHEET, Identifier.withDefaultNamespace("entity/signs/hanging/green_bamboo")));
			Sheets.SIGN_MATERIALS.put(BlockRegistry.AZALEA, new Material(Sheets.SIGN_SHEET, Identifier.withDefaultNamespace("entity/signs/azalea")));
			Sheets.HANGING_SIGN_MATERIALS.put(BlockRegistry.AZALEA, new Material(Sheets.SIGN_SHEET, Identifier.withDefaultNamespace("entity/signs/hanging/azalea")));
		}

		/**
		 * Registers tint functions for three blocks. Each lambda ignores state and tintindex, so
		 * every tinted face of a block gets the same colour. The only choice is whether level and
		 * pos are both non-null, which selects the biome average at pos over the fixed value.
		 */
		@SubscribeEvent
		public static void BlockColours(RegisterColorHandlersEvent.Block event) {
			// Biome tint in the world, fixed fallback colour elsewhere
			event.register((state, level, pos, tintindex) ->
					level != null && pos != null ? BiomeColors.getAverageFoliageColor(level, pos) : -12012264, BlockRegistry.FALLEN_LEAVES.get());
			// The tall dandelion follows the biome grass colour, and its fallback is the vanilla
			// default grass colour rather than a literal.
			event.register((state, level, pos, tintindex) ->
					level != null && pos != null ? BiomeColors.getAverageGrassColor(level, pos) : GrassColor.getDefaultColor(), BlockRegistry.TALL_DANDELION.get());
			// Dead leaves take the biome's dry foliage colour, with their own fixed fallback when
			// either the level or the position is missing.
			event.register((state, level, pos, tintindex) ->
					level != null && pos != null ? BiomeColors.getAverageDryFoliageColor(level, pos) : -10732494, BlockRegistry.DEAD_LEAVES.get());
		}
	}

	/**
	 * Holds the model layer keys for the mod's entities, plus client-only subscribers that
	 * register renderers and layer definitions. Any key a renderer is given needs a definition
	 * registered under the same key in registerEntityModels.
	 */
	@Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
	public static class EntityBits {
		/**
		 * A layer key is the pair of an identifier and a layer name. Keys with the same identifier
		 * but different names, such as RED_PANDA and RED_PANDA_BABY, are separate entries.
		 */
		public static final ModelLayerLocation HUMMING_BIRD = new ModelLayerLocation(Identifier.fromNamespaceAndPath(MODID, "humming_bird"), "main");
		public static final ModelLayerLocation BEAR = new ModelLayerLocation(Identifier.fromNamespaceAndPath(MODID, "bear"), "main");
		public static final ModelLayerLocation RED_PANDA = new ModelLayerLocation(Identifier.fromNamespaceAndPath(MODID, "red_panda"), "main");
		public static final ModelLayerLocation RED_PANDA_BABY = new ModelLayerLocation(Identifier.fromNamespaceAndPath(MODID, "red_panda"), "baby");
		/**
		 * These boat and raft keys are handed to RaftRenderer and BoatRenderer below and
		 * registered with the vanilla raft and boat model factories, so each renderer and its
		 * definition meet on the same key.
		 */
		public static final ModelLayerLocation GREEN_BAMBOO_CHEST_BOAT = new ModelLayerLocation(Identifier.withDefaultNamespace("chest_boat/green_bamboo"),"baby");
		public static final ModelLayerLocation GREEN_BAMBOO_BOAT = new ModelLayerLocation(Identifier.withDefaultNamespace("boat/green_bamboo"),"baby");
		public static final ModelLayerLocation DEER = new ModelLayerLocation(Identifier.fromNamespaceAndPath(MODID, "deer"), "main");
		public static final ModelLayerLocation VULTURE = new ModelLayerLocation(Identifier.fromNamespaceAndPath(MODID, "vulture"), "main");
		public static final ModelLayerLocation VULTURE_BABY = new ModelLayerLocation(Identifier.fromNamespaceAndPath(MODID, "vulture"), "baby");
		public static final ModelLayerLocation BLOSSOM = new ModelLayerLocation(Identifier.fromNamespaceAndPath(MODID, "blossom"), "main");
		public static final ModelLayerLocation AZALEA_CHEST_BOAT = new ModelLayerLocation(Identifier.withDefaultNamespace("chest_boat/azalea"),"baby");
		public static final ModelLayerLocation AZALEA_BOAT = new ModelLayerLocation(Identifier.withDefaultNamespace("boat/azalea"),"baby");

		/**
		 * Maps each entity type to a renderer factory. The game calls each factory with a render
		 * context when it builds its entity renderers.
		 */
		@SubscribeEvent
		public static void registerEntityRenders(EntityRenderersEvent.RegisterRenderers event) {
			event.registerEntityRenderer(EntityRegistry.HUMMING_BIRD.get(), HummingBirdRenderer::new);
			event.registerEntityRenderer(EntityRegistry.BEAR.get(), BearRenderer::new);

			event.registerEntityRenderer(EntityRegistry.CLUCKSHROOM.get(), CluckshroomRenderer::new);
			// The thrown egg entity uses the vanilla ThrownItemRenderer, which draws the entity's
			// item rather than a model, so it has no layer definition here.
			event.registerEntityRenderer(EntityRegistry.CLUCKSHROOM_EGG.get(), ThrownItemRenderer::new);
			event.registerEntityRenderer(EntityRegistry.RED_PANDA.get(), RedPandaRenderer::new);

			// Rafts and boats take a lambda because the vanilla renderers need a layer key in
			// addition to the context. The green bamboo types use RaftRenderer and the azalea
			// types use BoatRenderer.
			event.registerEntityRenderer(EntityRegistry.GREEN_BAMBOO_RAFT.get(), r -> new RaftRenderer(r, GREEN_BAMBOO_BOAT));
			event.registerEntityRenderer(EntityRegistry.GREEN_BAMBOO_CHEST_RAFT.get(), r -> new RaftRenderer(r, GREEN_BAMBOO_CHEST_BOAT));

			event.registerEntityRenderer(EntityRegistry.AZALEA_BOAT.get(), r -> new BoatRenderer(r, AZALEA_BOAT));
			event.registerEntityRenderer(EntityRegistry.AZALEA_CHEST_BOAT.get(), r -> new BoatRenderer(r, AZALEA_CHEST_BOAT));
			event.registerEntityRenderer(EntityRegistry.DEER.get(), DeerRenderer::new);
			event.registerEntityRenderer(EntityRegistry.VULTURE.get(), VultureRenderer::new);
			event.registerEntityRenderer(EntityRegistry.BLOSSOM.get(), BlossomRenderer::new);
		}

		/**
		 * Supplies the mesh factory for each key declared above. The game calls each factory when
		 * it bakes its model layers.
		 */
		@SubscribeEvent
		public static void registerEntityModels(EntityRenderersEvent.RegisterLayerDefinitions event) {
			event.registerLayerDefinition(HUMMING_BIRD, HummingBirdModel::createBodyLayer);
			event.registerLayerDefinition(BEAR, BearModel::createBodyLayer);
			event.registerLayerDefinition(RED_PANDA, RedPandaModel::createBodyLayer);
			// RED_PANDA_BABY gets the same factory as RED_PANDA, so both layers start from the
			// same mesh, and VULTURE_BABY is paired with VULTURE in the same way.
			event.registerLayerDefinition(RED_PANDA_BABY, RedPandaModel::createBodyLayer);
			// The raft keys get the vanilla raft and chest raft meshes and the azalea keys get the
			// vanilla boat meshes, matching the renderer each key was given in
			// registerEntityRenders.
			event.registerLayerDefinition(GREEN_BAMBOO_BOAT, RaftModel::createRaftModel);
			event.registerLayerDefinition(GREEN_BAMBOO_CHEST_BOAT, RaftModel::createChestRaftModel);
			event.registerLayerDefinition(AZALEA_BOAT, BoatModel::createBoatModel);
			event.registerLayerDefinition(AZALEA_CHEST_BOAT, BoatModel::createChestBoatModel);
			event.registerLayerDefinition(DEER, DeerModel::createBodyLayer);
			event.registerLayerDefinition(VULTURE, VultureModel::createBodyLayer);
			event.registerLayerDefinition(VULTURE_BABY, VultureModel::createBodyLayer);
			event.registerLayerDefinition(BLOSSOM, BlossomModel::createBodyLayer);
		}
	}

	//mod events
	@Mod.EventBusSubscriber(modid = MODID)
	public static class Register {
		/**
		 * The Register class has no Dist restriction, so this runs on both client and server. Each
		 * of the seven entity types listed gets the attribute set built from its entity class's
		 * createAttributes builder.
		 */
		@SubscribeEvent
		public static void registerAttributes(EntityAttributeCreationEvent event) {
			// build() turns each builder into a fixed attribute supplier. An entity type left out
			// of this method gets no attribute supplier from this code.
			event.put(EntityRegistry.HUMMING_BIRD.get(), HummingBirdEntity.createAttributes().build());
			event.put(EntityRegistry.BEAR.get(), BearEntity.createAttributes().build());
			event.put(EntityRegistry.CLUCKSHROOM.get(), CluckshroomEntity.createAttributes().build());
			event.put(EntityRegistry.RED_PANDA.get(), RedPandaEntity.createAttributes().build());
			event.put(EntityRegistry.DEER.get(), DeerEntity.createAttributes().build());
			event.put(EntityRegistry.VULTURE.get(), VultureEntity.createAttributes().build());
			event.put(EntityRegistry.BLOSSOM.get(), BlossomEntity.createAttributes().build());
		}
	}
}
