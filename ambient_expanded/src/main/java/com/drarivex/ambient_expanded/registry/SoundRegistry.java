/*
 * Registers the mod's entity sound events on a deferred register, one per entity action. Each
 * field goes through createSound, which uses one dotted name as both the registry path and the
 * sound's identifier, so the two cannot drift apart. Entities fetch these fields when they play a
 * sound, and a sound event only makes noise if the mod's sounds.json maps that same name to audio
 * files.
 */
package com.drarivex.ambient_expanded.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {
    /**
     * Declared first because the fields below call createSound while the class is being
     * initialized, and it registers on this object; if it came later, those calls would hit null.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "ambient_expanded");

    /**
     * The "humming_bird" path differs in spelling from the HUMMINGBIRD field names; the path
     * string is what must match sounds.json.
     */
    public static final RegistryObject<SoundEvent> HUMMINGBIRD_AMBIENT = createSound("entity.humming_bird.ambient");
    public static final RegistryObject<SoundEvent> HUMMINGBIRD_DEATH = createSound("entity.humming_bird.death");
    public static final RegistryObject<SoundEvent> HUMMINGBIRD_FLY = createSound("entity.humming_bird.fly");
    public static final RegistryObject<SoundEvent> HUMMINGBIRD_HURT = createSound("entity.humming_bird.hurt");
    public static final RegistryObject<SoundEvent> BLOSSOM_AMBIENT = createSound("entity.blossom.ambient");
    public static final RegistryObject<SoundEvent> BLOSSOM_DEATH = createSound("entity.blossom.death");
    public static final RegistryObject<SoundEvent> BLOSSOM_HURT = createSound("entity.blossom.hurt");
    public static final RegistryObject<SoundEvent> VULTURE_DEATH = createSound("entity.vulture.death");
    public static final RegistryObject<SoundEvent> VULTURE_HURT = createSound("entity.vulture.hurt");
    public static final RegistryObject<SoundEvent> BEAR_AMBIENT = createSound("entity.bear.ambient");
    public static final RegistryObject<SoundEvent> BEAR_DEATH = createSound("entity.bear.death");
    public static final RegistryObject<SoundEvent> BEAR_HURT = createSound("entity.bear.hurt");
    public static final RegistryObject<SoundEvent> BEAR_STEP = createSound("entity.bear.step");
    public static final RegistryObject<SoundEvent> DEER_AMBIENT = createSound("entity.deer.ambient");
    public static final RegistryObject<SoundEvent> DEER_DEATH = createSound("entity.deer.death");
    public static final RegistryObject<SoundEvent> DEER_HURT = createSound("entity.deer.hurt");
    public static final RegistryObject<SoundEvent> DEER_STEP = createSound("entity.deer.step");
    public static final RegistryObject<SoundEvent> CLUCKSHROOM_AMBIENT = createSound("entity.cluckshroom.ambient");
    public static final RegistryObject<SoundEvent> CLUCKSHROOM_DEATH = createSound("entity.cluckshroom.death");
    public static final RegistryObject<SoundEvent> CLUCKSHROOM_EGG = createSound("entity.cluckshroom.egg");
    public static final RegistryObject<SoundEvent> CLUCKSHROOM_HURT = createSound("entity.cluckshroom.hurt");
    public static final RegistryObject<SoundEvent> CLUCKSHROOM_STEP = createSound("entity.cluckshroom.step");
    public static final RegistryObject<SoundEvent> RED_PANDA_AMBIENT = createSound("entity.red_panda.ambient");
    public static final RegistryObject<SoundEvent> RED_PANDA_DEATH = createSound("entity.red_panda.death");
    public static final RegistryObject<SoundEvent> RED_PANDA_SLEEP = createSound("entity.red_panda.sleep");
    public static final RegistryObject<SoundEvent> RED_PANDA_HURT = createSound("entity.red_panda.hurt");
    public static final RegistryObject<SoundEvent> RED_PANDA_BITE = createSound("entity.red_panda.bite");

    /**
     * Registers name as the path and builds the event lazily with the same path; for example,
     * "entity.bear.step" becomes ambient_expanded:entity.bear.step. A variable-range event scales
     * its hearing distance with the volume it is played at instead of using a fixed range.
     */
    private static RegistryObject<SoundEvent> createSound(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("ambient_expanded", name)));
    }
}
