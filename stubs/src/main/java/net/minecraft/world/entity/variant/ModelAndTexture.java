// Stand-in for Minecraft's ModelAndTexture: a model type and a texture; JSON fields "model" (optional) and "asset_id".
package net.minecraft.world.entity.variant;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.ClientAsset;

public record ModelAndTexture<T>(T model, ClientAsset.ResourceTexture asset) {
    public static <T> MapCodec<ModelAndTexture<T>> codec(Codec<T> modelCodec, T defaultModel) {
        return RecordCodecBuilder.mapCodec(i -> i.group(modelCodec.optionalFieldOf("model", defaultModel).forGetter(ModelAndTexture<T>::model),
                ClientAsset.ResourceTexture.DEFAULT_FIELD_CODEC.forGetter(ModelAndTexture<T>::asset)).apply(i, ModelAndTexture::new));
    }
}
