// Stand-in for the ads SDK's ad request error codes (outside code): the one the callers report.
package unnamed;

public enum AdErrorCode {
    INTERNAL_ERROR
}
