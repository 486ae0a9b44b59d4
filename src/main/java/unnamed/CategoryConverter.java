/*
 * Maps a raw integer to its ClusterCategory, so a number with no matching constant, such as 7,
 * comes back as UNKNOWN_CATEGORY instead of null.
 */
package unnamed;

import com.google.protobuf.Internal.ListAdapter.Converter;

final class CategoryConverter implements Converter {
    @Override
    public final Object convert(Object raw) {
        ClusterCategory category = ClusterCategory.forNumber(((Integer) raw).intValue());
        return category == null ? ClusterCategory.UNKNOWN_CATEGORY : category;
    }
}
