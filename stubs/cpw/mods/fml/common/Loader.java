// Stand-in for FML's mod loader: finds the @Mod classes on the classpath (as FML does in a development
// workspace), fills their @SidedProxy fields, loads their en_US.lang and calls their @Mod.EventHandler methods.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.util.StatCollector;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class Loader {
    private static final String MOD_DESCRIPTOR = "Lcpw/mods/fml/common/Mod;";
    private static final List<Object> mods = new ArrayList<>();

    /**
     * Loads every mod for the side and sends it FMLPreInitializationEvent with gameDir/config.
     */
    public static void load(Side side, File gameDir) throws Exception {
        Configurator.setRootLevel(Level.INFO);
        FMLCommonHandler.instance().setSide(side);
        // Mods start in classpath order, as they are found, unlike FML, which sorts them by their
        // declared dependencies first.
        for (String name : findModClasses()) {
            Class<?> type = Class.forName(name);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null)
                continue;
            for (Field field : type.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) {
                    field.setAccessible(true);
                    field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
                }
            }
            // Only en_US.lang is read, whatever the language setting, unlike the game, which loads
            // the chosen language over en_US.
            try (InputStream lang = type.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_US.lang")) {
                if (lang != null)
                    StatCollector.inject(lang);
            }
            mods.add(type.newInstance());
        }
        post(new FMLPreInitializationEvent(new File(gameDir, "config")));
    }

    /**
     * Calls each mod's event handler that takes this event.
     */
    public static void post(Object event) throws Exception {
        for (Object mod : mods)
            for (Method method : mod.getClass().getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(mod, event);
    }

    private static List<String> findModClasses() throws IOException {
        List<String> found = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                try (Stream<Path> paths = Files.walk(file.toPath())) {
                    for (Path path : (Iterable<Path>) paths::iterator)
                        if (path.toString().endsWith(".class") && isMod(Files.readAllBytes(path)))
                            found.add(className(file.toPath().relativize(path).toString()));
                }
            } else if (file.getName().endsWith(".jar") && file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
                        JarEntry jarEntry = entries.nextElement();
                        if (jarEntry.getName().endsWith(".class") && isMod(readAll(jar.getInputStream(jarEntry))))
                            found.add(className(jarEntry.getName()));
                    }
                }
            }
        }
        return found;
    }

    /**
     * A class counts as a candidate when its raw bytes contain the annotation's descriptor text,
     * unlike FML, which parses each class file with ASM.
     */
    private static boolean isMod(byte[] classFile) {
        return new String(classFile, StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0;)
                out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace(File.separatorChar, '.').replace('/', '.');
    }
}
