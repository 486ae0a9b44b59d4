/*
 * Immutable package-private event wrapping one non-null IdMapping, compared by value with any
 * PersonIdMappingBase through getMapping().
 */
package unnamed;

final class CameraPersonIdMappingChangedEvent extends PersonIdMappingBase {
    private final IdMapping mapping;

    /**
     * A null mapping is rejected here, making it an invariant for equals and hashCode.
     */
    CameraPersonIdMappingChangedEvent(IdMapping mapping) {
        if (mapping == null) {
            throw new NullPointerException("Null mapping");
        }
        this.mapping = mapping;
    }

    @Override
    public final IdMapping getMapping() {
        return this.mapping;
    }

    @Override
    public final String toString() {
        String str = "CameraPersonIdMappingChangedEvent{mapping=";
        String valueOf = String.valueOf(this.mapping);
        return new StringBuilder(String.valueOf(valueOf).length() + 43).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersonIdMappingBase) {
            // Equality is delegated entirely to IdMapping.equals on the two mappings.
            return this.mapping.equals(((PersonIdMappingBase) obj).getMapping());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the mapping's hash alone so it agrees with equals; mapping hash h gives h ^
        // 1000003.
        return this.mapping.hashCode() ^ 1000003;
    }
}
