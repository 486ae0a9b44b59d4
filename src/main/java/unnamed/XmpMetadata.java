// XMP metadata of a motion photo: simple properties by namespace URI and name, in the order they were set.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class XmpMetadata {
    /** Namespace URI to its properties, each name to its value as written. */
    final Map<String, Map<String, String>> properties = new LinkedHashMap<>();

    public void setPropertyInteger(String namespace, String name, int value) throws XmpException {
        setProperty(namespace, name, Integer.toString(value));
    }

    public void setPropertyLong(String namespace, String name, long value) throws XmpException {
        setProperty(namespace, name, Long.toString(value));
    }

    /** The namespace must be registered first, since the serialized property is named by its prefix. */
    public void setProperty(String namespace, String name, String value) throws XmpException {
        if (XmpSerializer.schemaRegistry.getPrefix(namespace) == null) {
            throw new XmpException("Unregistered schema namespace URI: " + namespace);
        }
        if (name == null || name.isEmpty()) {
            throw new XmpException("Empty property name");
        }
        Map<String, String> schema = properties.get(namespace);
        if (schema == null) {
            schema = new LinkedHashMap<>();
            properties.put(namespace, schema);
        }
        schema.put(name, value);
    }
}
