// Stand-in for LWJGL 2's GL12: the one real constant that is used.
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_RESCALE_NORMAL = 0x803A;
}
