// Stand-in for Forge's Configuration: typed keys in categories, kept in a text file in Forge's layout:
//   category {
//       S:"Logo URL"=http://ya.ru/
//       S:Offers <
//           minecraft:diamond 1 100 10
//        >
//   }
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        // A missing file is only skipped; Forge's load creates it empty first.
        if (!file.exists())
            return;
        try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Property> category = null;
            Property list = null;
            for (String line; (line = reader.readLine()) != null;) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                if (list != null) {
                    if (line.equals(">"))
                        list = null;
                    else
                        list.values.add(line);
                } else if (line.endsWith("{")) {
                    category = category(unquote(line.substring(0, line.length() - 1).trim()));
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':') {
                    String rest = line.substring(2);
                    int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : 0;
                    int separator = rest.endsWith("<") ? rest.length() - 1 : rest.indexOf('=', end);
                    Property property = new Property(line.charAt(0), new ArrayList<>(), rest.endsWith("<"));
                    if (!property.list)
                        property.values.add(rest.substring(separator + 1));
                    category.put(unquote(rest.substring(0, separator).trim()), property);
                    if (property.list)
                        list = property;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        // Every category is written at top level; Forge nests one whose name holds a dot inside
        // its parent.
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            out.append('\n').append(quote(category.getKey())).append(" {\n");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                Property property = entry.getValue();
                out.append("    ").append(property.type).append(':').append(quote(entry.getKey()));
                if (property.list) {
                    out.append(" <\n");
                    for (String value : property.values)
                        out.append("        ").append(value).append('\n');
                    out.append("     >\n");
                } else {
                    out.append('=').append(property.getString()).append('\n');
                }
            }
            out.append("}\n");
        }
        try {
            // Forge skips this when the file has no parent folder; here that case throws.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A key missing from the file gets the default, which save writes.
     */
    public Property get(String category, String key, String defaultValue) {
        return get(category, key, 'S', Collections.singletonList(defaultValue), false);
    }

    /**
     * A loaded value that is no number is kept here; Forge resets it to the default.
     */
    public Property get(String category, String key, int defaultValue) {
        return get(category, key, 'I', Collections.singletonList(String.valueOf(defaultValue)), false);
    }

    public Property get(String category, String key, String[] defaultValues) {
        return get(category, key, 'S', Arrays.asList(defaultValues), true);
    }

    private Property get(String category, String key, char type, List<String> defaults, boolean list) {
        return category(category.toLowerCase()).computeIfAbsent(key, k -> new Property(type, new ArrayList<>(defaults), list));
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, k -> new TreeMap<>());
    }

    private static String quote(String name) {
        return name.matches("[A-Za-z0-9._-]+") ? name : "\"" + name + "\"";
    }

    private static String unquote(String name) {
        return name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
    }
}
