// Stand-in for Minecraft's client: loadClient fires the client registration events, bakes every model layer,
// creates every entity and block entity renderer, and keeps the block colours and the particle engine.
package net.minecraft.client;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;

/**
 * One eager singleton whose client registration events fire only when loadClient is called with
 * the mod bus, unlike the game, which fires them during its own start-up and resource loading.
 * Until then the entity model set and the block entity renderer map are empty.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final BlockColors blockColors = new BlockColors();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private EntityModelSet entityModels = new EntityModelSet(Map.of());
    private Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = Map.of();

    public static Minecraft getInstance() { return INSTANCE; }

    public void loadClient(BusGroup modBus) {
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>(LayerDefinitions.createRoots());
        EntityRenderersEvent.RegisterLayerDefinitions.getBus(modBus).post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        // Layer definitions are baked from the posted map before renderers are registered, so
        // renderer providers see every layer a listener added.
        entityModels = new EntityModelSet(layers);
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        EntityRenderersEvent.RegisterRenderers.getBus(modBus).post(new EntityRenderersEvent.RegisterRenderers(providers));
        entityRenderDispatcher.createRenderers(providers, new EntityRendererProvider.Context(entityModels, new BlockRenderDispatcher(), new ItemModelResolver()));
        blockEntityRenderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(entityModels));
        RegisterColorHandlersEvent.Block.getBus(modBus).post(new RegisterColorHandlersEvent.Block(blockColors));
        RegisterParticleProvidersEvent.getBus(modBus).post(new RegisterParticleProvidersEvent(particleEngine));
    }

    /**
     * Only the particle engine learns of the new level here; the game's setLevel also resets much
     * other client state.
     */
    public void setLevel(ClientLevel level) { particleEngine.setLevel(level); }
    public EntityModelSet getEntityModels() { return entityModels; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public Map<BlockEntityType<?>, BlockEntityRenderer<?>> getBlockEntityRenderers() { return blockEntityRenderers; }
    public BlockColors getBlockColors() { return blockColors; }
}
