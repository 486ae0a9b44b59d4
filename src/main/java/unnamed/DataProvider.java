/*
 * Interface with a single method that returns a PrimesController.
 */
package unnamed;

interface DataProvider {
    PrimesController getData();
}
