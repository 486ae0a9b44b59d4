/*
 * Holds a required filter type and an optional person ID list, with value equality against any
 * MomentFilter.
 */
package unnamed;

import java.util.List;

final class MomentListFilter extends MomentFilter {

  MomentListFilter(MomentFilterType filterType, List personIdList) {
    // The type must be non-null, while a null person ID list is allowed and handled in equals and
    // hashCode.
    if (filterType == null)
      throw new NullPointerException("Null type");
    type = filterType;
    personIds = personIdList;
  }

  public final MomentFilterType getType() { return type; }
  private final MomentFilterType type;
  public final List getMoments() { return personIds; }
  private final List personIds;
  public final String toString() {
    String typeString = String.valueOf(type);
    String personIdsString = String.valueOf(personIds);

    // 35 is the length of the fixed text: 22 for the prefix, 12 for the separator and 1 for the
    // closing brace, so the builder never has to grow.
    StringBuilder builder = new StringBuilder(35 + String.valueOf(typeString).length() + personIdsString.length());
    builder.append("MomentListFilter{type=").append(typeString).append(", personIds=").append(personIdsString).append("}");
    return builder.toString();
  }
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MomentFilter))
      return false;
    MomentFilter other = (MomentFilter)o;

    // Compares through getType and getMoments, so any MomentFilter with the same type and an equal
    // list matches.
    return (type.equals(other.getType())) && (personIds == null ? other.getMoments() == null : personIds.equals(other.getMoments()));
  }

  public final int hashCode() {
    int i = 1000003 * (type.hashCode() ^ 0xF4243);
    return (personIds == null ? 0 : personIds.hashCode()) ^ i;
  }
}
