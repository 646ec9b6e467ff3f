// Stand-in for Minecraft's CameraRenderState: the camera of a frame (nothing read from it here).
package net.minecraft.client.renderer.state;

public class CameraRenderState {}
