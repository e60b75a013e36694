/*
 * Texture backed by a resource location and bound through mc.func_110434_K().func_110577_a, the
 * same call GuiSimpleButton uses for its background. Being a Texture, it covers the full 0-1 UV
 * range and can be cut into sprites.
 */
package org.zalvetro.banking.side.client.gui.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * Wrapper for binding {@link ResourceLocation} to texture
 */
public class ResourceTexture extends Texture {
  private final ResourceLocation resource;

  /**
   * Builds the location from a domain and a path, then defers to the other factory, which is the
   * only caller of the private constructor.
   */
  public static ResourceTexture of(final String domain, final String path) {
    return of(new ResourceLocation(domain, path));
  }

  public static ResourceTexture of(final ResourceLocation resource) {
    return new ResourceTexture(resource);
  }

  private ResourceTexture(final ResourceLocation resource) {
    this.resource = resource;
  }

  public ResourceLocation getResource() {
    return this.resource;
  }

  @Override
  public void bind(final Minecraft mc) {
    mc.func_110434_K().func_110577_a(this.getResource());
  }
}
