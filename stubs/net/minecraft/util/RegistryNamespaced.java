// Stand-in for Minecraft 1.7.10's RegistryNamespaced: objects by name; a name without a domain is in "minecraft".
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced {
    private final Map<String, Object> objects = new HashMap<>();

    public void func_82595_a(String name, Object object) {
        objects.put(name, object);
    }

    public Object func_82594_a(String name) {
        return objects.get(name.contains(":") ? name : "minecraft:" + name);
    }
}
