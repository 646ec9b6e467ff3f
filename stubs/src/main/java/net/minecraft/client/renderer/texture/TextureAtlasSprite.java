// Stand-in for Minecraft's TextureAtlasSprite: a named sprite (no pixels).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier name) {}
