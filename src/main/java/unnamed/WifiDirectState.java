package unnamed;

/**
 * The state of the manager.
 */
public enum WifiDirectState {
    /**
     * Neither discovery nor a connection is in progress.
     */
    IDLE,

    /**
     * Checks the connection to the peer.
     */
    CONNECTION_TEST,

    /**
     * Connected to the GO or client.
     */
    CONNECTED,

    /**
     * The connection failed.
     */
    FAILED,

    /**
     * Tearing down the connection.
     */
    TEARDOWN,

    /**
     * Waiting for a group to form.
     */
    WAIT_FOR_GROUP,

    /**
     * Waiting for a join.
     */
    WAIT_FOR_JOIN,

    /**
     * In the process of discovering peers.
     */
    DISCOVERING,

    /**
     * Discovered the desired peer.
     */
    DISCOVERED,

    /**
     * Waiting for the connection to establish.
     */
    WAIT_FOR_CONNECT,
}
