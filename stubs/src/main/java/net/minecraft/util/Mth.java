// Stand-in for Minecraft's Mth: the float maths helpers the mod and the stand-in call.
package net.minecraft.util;

public class Mth {
    public static final float PI = (float) Math.PI;
    public static final float HALF_PI = PI / 2.0F;
    public static final float DEG_TO_RAD = PI / 180.0F;

    /**
     * Exact Math.sin and Math.cos here, while Minecraft's Mth reads a lookup table, so the results
     * differ slightly.
     */
    public static float sin(double value) { return (float) Math.sin(value); }

    public static float cos(double value) { return (float) Math.cos(value); }

    public static double atan2(double y, double x) { return Math.atan2(y, x); }

    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }

    public static double lerp(double delta, double start, double end) { return start + delta * (end - start); }

    public static float clamp(float value, float min, float max) { return Math.min(Math.max(value, min), max); }

    public static double clamp(double value, double min, double max) { return Math.min(Math.max(value, min), max); }

    public static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        return wrapped >= 180.0F ? wrapped - 360.0F : wrapped < -180.0F ? wrapped + 360.0F : wrapped;
    }
}
