// Stand-in for Minecraft's MissingTextureAtlasSprite: the id of the missing texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public final class MissingTextureAtlasSprite {
    private static final Identifier MISSING_TEXTURE_LOCATION = Identifier.withDefaultNamespace("missingno");

    public static Identifier getLocation() { return MISSING_TEXTURE_LOCATION; }
}
