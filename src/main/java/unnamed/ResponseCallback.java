/*
 * Callback that receives a request's response object together with any exception.
 */
package unnamed;

public interface ResponseCallback {
    void onResult(Object response, Exception e);
}
