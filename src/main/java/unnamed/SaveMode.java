/*
 * Three save modes, declared in order: manual, batch, auto.
 */
package unnamed;

public enum SaveMode {
    MANUAL_SAVE,
    BATCH_SAVE,
    AUTO_SAVE;

}
