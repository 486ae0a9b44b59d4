package unnamed;

import java.util.List;

/** A definition of an index within a table schema. */
@SuppressWarnings("ReferenceEquality")
public final class IndexDefinition {

  // Indexes whose names start with this prefix match each other whatever the rest of the name.
  private static final String FTS_INDEX_NAME_PREFIX = "index_";

  /** A unique {@link String} which is the name of the index. */
  private final String name;

  /** {@code true} if the index should enforce unique values in the columns. */
  private final boolean unique;

  /** The columns of the index. */
  private final List columns;

  public IndexDefinition(String name, boolean unique, List columns) {
    this.name = name;
    this.unique = unique;
    this.columns = columns;
  }

  @Override
  public final boolean equals(Object obj) {
    IndexDefinition indexDefinition = this;
    if (indexDefinition != obj) {
      if (obj != null && indexDefinition.getClass() == obj.getClass()) {
          IndexDefinition indexDefinition2 = (IndexDefinition) obj;
          if (indexDefinition.unique == indexDefinition2.unique
              && indexDefinition.columns.equals(indexDefinition2.columns)) {
              // Reference check only; equal names that are different objects fall through to the
              // checks below.
              if (indexDefinition2.name == indexDefinition.name) {
                  return true;
              }
              // A prefixed name never equals an unprefixed one, even when uniqueness and columns
              // agree.
              if (indexDefinition.name.startsWith(FTS_INDEX_NAME_PREFIX)
                  && indexDefinition2.name.startsWith(FTS_INDEX_NAME_PREFIX)) {
                  return true;
              }
              if (!indexDefinition.name.startsWith(FTS_INDEX_NAME_PREFIX)
                  && !indexDefinition2.name.startsWith(FTS_INDEX_NAME_PREFIX)) {
                  return indexDefinition.name.equals(indexDefinition2.name);
              }
          }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    IndexDefinition indexDefinition = this;
    // Every prefixed name hashes as the prefix itself, keeping hashCode consistent with equals:
    // index_a and index_b hash alike.
    return ((indexDefinition.unique ? 1 : 0)
            + (indexDefinition.name.startsWith(FTS_INDEX_NAME_PREFIX) ? FTS_INDEX_NAME_PREFIX.hashCode()
                : indexDefinition.name.hashCode()) * 31) * 31 + indexDefinition.columns.hashCode();
  }

  @Override
  public final String toString() {
    IndexDefinition indexDefinition = this;
    // The capacity is only an estimate; StringBuilder grows if it is exceeded.
    return new StringBuilder(63 + ((14 + String.valueOf(indexDefinition.name).length())
                + String.valueOf(indexDefinition.columns).length())).append("Index{name='").append(indexDefinition.name).append("', unique=").append(indexDefinition.unique).append(", columns=").append(indexDefinition.columns).append("}").toString();
  }
}
