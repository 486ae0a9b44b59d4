// The kinds of content the cache keeps for a moment, with the facts the cache needs about each.
package unnamed;

/**
 * getName() is the suffix of the kind's files on disk; getVersion() is stored with each entry, and
 * an entry whose version differs is treated as missing. A moment is complete (it can be listed
 * offline) once it has every required kind. Evictable kinds are the bulky ones the cache drops
 * first when it is over its size: they can be fetched or rebuilt again.
 */
public enum ContentType {
    RAW_CONTENT("raw_content", 1, false, true),
    TITLE_FRAME("title_frame", 1, true, false),
    MOMENT_DESCRIPTION("moment_description", 1, true, false),
    MOMENT_METADATA("moment_metadata", 1, false, false),
    CAPTURE_LOG("capture_log", 1, false, true),
    PLACEHOLDER_IMAGE("placeholder_image", 1, false, true),
    STABILIZED_SEGMENT_DATA("stabilized_segment_data", 1, false, true),
    MEDIA_HEADER("media_header", 1, false, false),
    MEDIA_HEADERS("media_headers", 1, true, false),
    ARCHIVE("archive", 1, false, true),
    INTERACTION_SUMMARY("interaction_summary", 1, false, false),
    PHYSICAL_CAMERA_PARAMETERS("physical_camera_parameters", 1, false, false);

    private final String name;
    private final int version;
    private final boolean required;
    private final boolean evictable;

    ContentType(String name, int version, boolean required, boolean evictable) {
        this.name = name;
        this.version = version;
        this.required = required;
        this.evictable = evictable;
    }

    public final String getName() {
        return this.name;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final boolean isEvictable() {
        return this.evictable;
    }
}
