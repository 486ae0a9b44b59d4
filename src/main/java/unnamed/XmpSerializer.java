// Writes XmpMetadata as a plain XMP packet (x:xmpmeta / rdf:RDF / one rdf:Description), and keeps the namespace prefixes.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class XmpSerializer {
    /**
     * Shared by all metadata: setProperty and serialize both require a namespace registered here.
     */
    public static final SchemaRegistry schemaRegistry = new SchemaRegistry();

    private XmpSerializer() {
    }

    public static XmpMetadata create() {
        return new XmpMetadata();
    }

    public static byte[] serialize(XmpMetadata metadata, XmpOptions options) throws XmpException {
        // In compact form each property is an attribute of rdf:Description; otherwise each becomes
        // a child element.
        boolean compact = options.getOption(XmpOptions.USE_COMPACT_FORMAT);
        StringBuilder xml = new StringBuilder();
        if (!options.getOption(XmpOptions.OMIT_PACKET_WRAPPER)) {
            xml.append("<?xpacket begin=\"\uFEFF\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>\n");
        }
        xml.append("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">\n");
        xml.append(" <rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">\n");
        xml.append("  <rdf:Description rdf:about=\"\"");
        // Declares one xmlns per namespace that holds properties, in insertion order; a namespace
        // unregistered at this point throws XmpException.
        for (String namespace : metadata.properties.keySet()) {
            xml.append("\n    xmlns:").append(prefixOf(namespace)).append("=\"").append(escape(namespace)).append('"');
        }
        // Child elements are buffered because the opening rdf:Description tag has to stay open for
        // attributes until every property has been seen.
        StringBuilder elements = new StringBuilder();
        for (Map.Entry<String, Map<String, String>> schema : metadata.properties.entrySet()) {
            String prefix = prefixOf(schema.getKey());
            for (Map.Entry<String, String> property : schema.getValue().entrySet()) {
                String name = prefix + ":" + property.getKey();
                if (compact) {
                    // For example, prefix ex, property Version and value 1 give ex:Version="1"
                    // here, or <ex:Version>1</ex:Version> in the non-compact branch.
                    xml.append("\n   ").append(name).append("=\"").append(escape(property.getValue())).append('"');
                } else {
                    elements.append("   <").append(name).append('>').append(escape(property.getValue()))
                        .append("</").append(name).append(">\n");
                }
            }
        }
        // With no buffered elements (compact form, or no properties at all) the description tag
        // self-closes; otherwise it is closed and the elements follow.
        if (elements.length() == 0) {
            xml.append("/>\n");
        } else {
            xml.append(">\n").append(elements).append("  </rdf:Description>\n");
        }
        xml.append(" </rdf:RDF>\n");
        xml.append("</x:xmpmeta>");
        if (!options.getOption(XmpOptions.OMIT_PACKET_WRAPPER)) {
            xml.append("\n<?xpacket end=\"w\"?>");
        }
        return xml.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String prefixOf(String namespace) throws XmpException {
        String prefix = schemaRegistry.getPrefix(namespace);
        if (prefix == null) {
            throw new XmpException("Unregistered schema namespace URI: " + namespace);
        }
        return prefix;
    }

    private static String escape(String value) {
        // Replaces only the four characters that could end an attribute or start markup, and
        // apostrophes pass through unchanged; for example a<b&"c" becomes
        // a&lt;b&amp;&quot;c&quot;.
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '&': escaped.append("&amp;"); break;
                case '"': escaped.append("&quot;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /** Namespace URIs and the prefixes they are written with. */
    public static final class SchemaRegistry {
        /**
         * A ConcurrentHashMap lets registration and lookups run from any thread without extra
         * locking on this static registry.
         */
        private final Map<String, String> prefixes = new ConcurrentHashMap<>();

        /** Keeps the first prefix given for a namespace and returns the one in use. */
        public String registerNamespace(String namespace, String prefix) {
            // putIfAbsent makes the first registration win: registering a namespace with a and
            // then with b keeps a and returns a both times.
            String previous = prefixes.putIfAbsent(namespace, prefix);
            return previous != null ? previous : prefix;
        }

        public String getPrefix(String namespace) {
            // Null for an unregistered namespace, which prefixOf and XmpMetadata.setProperty both
            // turn into XmpException.
            return prefixes.get(namespace);
        }
    }
}
