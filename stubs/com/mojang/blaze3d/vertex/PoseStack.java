// Stand-in for Minecraft's PoseStack: writes each change of pose among what is drawn.
package com.mojang.blaze3d.vertex;

import java.util.List;

public record PoseStack(List<String> drawn) {
	public void pushPose() { drawn.add("push"); }
	public void popPose() { drawn.add("pop"); }
	public void translate(float x, float y, float z) { drawn.add("shift " + x + "," + y); }
	public void scale(float x, float y, float z) { drawn.add("scale " + x); }
}
