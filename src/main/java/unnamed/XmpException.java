// Failure to build or serialize the XMP metadata of a motion photo.
package unnamed;

public class XmpException extends Exception {
    public XmpException(String message) {
        super(message);
    }
}
