package unnamed;

final class CategoryConverter implements gyd {
    @Override
    public final Object a(Object raw) {
        ClusterCategory category = ClusterCategory.forNumber(((Integer) raw).intValue());
        return category == null ? ClusterCategory.UNKNOWN_CATEGORY : category;
    }
}
