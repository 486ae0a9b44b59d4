/*
 * Callback through which a CrashService is handed to an implementer, such as
 * InitWaitingExceptionHandler.
 */
package unnamed;

interface ConfigCallback {
    void setConfig(CrashService config);
}
