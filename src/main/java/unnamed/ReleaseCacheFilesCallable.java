/*
 * Releases its first and then its second scratch file and returns null. MomentContentFetcher runs
 * it after its content chain has completed.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Releases two scratch files.
 */
final class ReleaseCacheFilesCallable implements Callable {
  private final ScratchFile firstFile;

  private final ScratchFile secondFile;

  @Override
  public final Object call() {
    ScratchFile scratchFile = this.firstFile;
    ScratchFile scratchFile2 = this.secondFile;
    // The files are released in constructor order.
    scratchFile.release();
    scratchFile2.release();
    // The null result only satisfies Callable.
    return null;
  }

  ReleaseCacheFilesCallable(ScratchFile scratchFile, ScratchFile scratchFile2) {
    this.firstFile = scratchFile;
    this.secondFile = scratchFile2;
  }
}
