/*
 * Request kinds; enqueue marks moments as saving only for TYPE_EXPORT_GALLERY, and queue
 * replacement keeps only TYPE_WARM_CACHE.
 */
package unnamed;

public enum RequestType {
    TYPE_EXPORT_GALLERY,
    TYPE_WARM_CACHE;

}
