// Stand-in for Minecraft 1.7.10's SoundHandler: there is no sound device here, so nothing plays.
package net.minecraft.client.audio;

public class SoundHandler {
}
