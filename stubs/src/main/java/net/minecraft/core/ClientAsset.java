// Stand-in for Minecraft's ClientAsset: an asset id; ResourceTexture "ns:path" -> texture "ns:textures/path.png".
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;

public interface ClientAsset {
    record ResourceTexture(Identifier id, Identifier texturePath) implements ClientAsset {
        public static final Codec<ResourceTexture> CODEC = Identifier.CODEC.xmap(ResourceTexture::new, ResourceTexture::id);
        public static final MapCodec<ResourceTexture> DEFAULT_FIELD_CODEC = CODEC.fieldOf("asset_id");

        public ResourceTexture(Identifier id) { this(id, Identifier.fromNamespaceAndPath(id.getNamespace(), "textures/" + id.getPath() + ".png")); }
    }
}
