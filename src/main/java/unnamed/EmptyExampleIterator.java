/*
 * Iterator with no examples: getNext at once reports success with a null result, the same end
 * signal that ExampleReadCallback sends.
 */
package unnamed;

import com.google.android.gms.learning.ExampleStoreResult;

public final class EmptyExampleIterator implements ExampleStoreIterator {
  @Override
  public final void rewind() {}

  @Override
  public final void close() {}

  @Override
  public final void getNext(ExampleIteratorCallback callback) {
    callback.reportSuccess((ExampleStoreResult) null);
  }
}
