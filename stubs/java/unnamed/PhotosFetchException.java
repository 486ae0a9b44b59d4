// Stand-in for the error of the Photos first-party clusters client (a server this build cannot reach): the server's
// error response to a fetch.
package unnamed;

public class PhotosFetchException extends Exception {
    public final PhotosResponseCode response;

    public PhotosFetchException(PhotosResponseCode response) {
        super(String.valueOf(response));
        this.response = response;
    }
}
