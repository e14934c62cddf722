// Stand-in for the host: where vertices go.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
