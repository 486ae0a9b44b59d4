/*
 * Abstract storage value; builder() returns a fresh StorageUsageBuilder, and subclasses must be in
 * this package.
 */
package unnamed;

public abstract class StorageUsage {

  StorageUsage() {}

  public static StorageUsageBuilder builder() {

    return new StorageUsageBuilder((byte) 0);
  }


  abstract float getUsage();

  abstract boolean isCritical();

  public abstract boolean isVisible();


}
