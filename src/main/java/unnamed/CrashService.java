// The crash service ConfigCallbacks receive once it exists: a PrimesController that can also flush what it holds.
package unnamed;

interface CrashService extends PrimesController {
    void flush();
}
