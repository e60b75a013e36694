// Stand-in for LWJGL 2's GL11 (no GL context here): the real constants, and calls that draw nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_ZERO = 0;
    public static final int GL_ONE = 1;
    public static final int GL_QUADS = 0x7;
    public static final int GL_DEPTH_BUFFER_BIT = 0x100;
    public static final int GL_GREATER = 0x204;
    public static final int GL_SRC_ALPHA = 0x302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
    public static final int GL_LIGHTING = 0xB50;
    public static final int GL_BLEND = 0xBE2;
    public static final int GL_TEXTURE_2D = 0xDE1;
    public static final int GL_FLAT = 0x1D00;
    public static final int GL_SMOOTH = 0x1D01;
    public static final int GL_TEXTURE_MAG_FILTER = 0x2800;
    public static final int GL_TEXTURE_MIN_FILTER = 0x2801;
    public static final int GL_TEXTURE_WRAP_S = 0x2802;
    public static final int GL_TEXTURE_WRAP_T = 0x2803;
    public static final int GL_COLOR_BUFFER_BIT = 0x4000;

    /**
     * This and every call below do nothing, so no GL state is kept; LWJGL passes them to the
     * OpenGL driver.
     */
    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glShadeModel(int mode) {
    }

    public static void glAlphaFunc(int func, float ref) {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glScissor(int x, int y, int width, int height) {
    }

    public static void glClearColor(float red, float green, float blue, float alpha) {
    }

    public static void glClearDepth(double depth) {
    }

    public static void glClear(int mask) {
    }

    public static void glTexParameteri(int target, int pname, int param) {
    }
}
