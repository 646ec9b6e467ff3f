// Stand-in for Minecraft's SyncedDataHolder: told when one of its synched values changes (Entity implements it).
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
    /**
     * This stub gives an empty default, unlike Minecraft, where every holder must implement this.
     */
    default void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {
    }
}
