// Stand-in for Minecraft 1.7.10's TextureManager: reads a texture from the classpath the first time it is
// bound and logs it as an error when it is missing or no image; nothing goes to a GPU.
package net.minecraft.client.renderer.texture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureManager {
    private static final Logger LOGGER = LogManager.getLogger();

    private final Map<String, Boolean> loaded = new HashMap<>();

    public void func_110577_a(ResourceLocation resource) {
        loaded.computeIfAbsent(resource.toString(), name -> load(resource));
    }

    private static boolean load(ResourceLocation resource) {
        String path = "/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
            if (in == null)
                throw new FileNotFoundException(path);
            if (ImageIO.read(in) == null)
                throw new IOException("not an image: " + path);
            return true;
        } catch (IOException e) {
            LOGGER.error("Failed to load texture: " + resource, e);
            return false;
        }
    }
}
