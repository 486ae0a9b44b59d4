// The response oneof cases (ResponseType) under the name DeviceRequestUtil.toRequestCase uses: only the cases it returns.
package unnamed;

/**
 * Holds no state of its own. Each field is the very ResponseType constant of the same name, so a
 * value read here is == to the one in ResponseType and can be switched on or compared under either
 * name.
 */
final class RequestCase {
    /**
     * Enum references are not compile-time constants. The first read of any field here initializes
     * this class, which in turn initializes ResponseType; after that the fields stay fixed.
     */
    static final ResponseType ECHO = ResponseType.ECHO;
    static final ResponseType INITIATE_PAIRING = ResponseType.INITIATE_PAIRING;
    /**
     * Each alias compiles only while ResponseType still has a constant of that name, so a renamed
     * case fails the build instead of matching the wrong value.
     */
    static final ResponseType CANCEL_PAIRING = ResponseType.CANCEL_PAIRING;
    static final ResponseType INITIATE_SECURE_CONNECTION = ResponseType.INITIATE_SECURE_CONNECTION;
    static final ResponseType COMPLETE_SECURE_CONNECTION = ResponseType.COMPLETE_SECURE_CONNECTION;
    static final ResponseType GET_PAIRING_PASSWORD = ResponseType.GET_PAIRING_PASSWORD;
    static final ResponseType SET_PAIRING_SETTINGS = ResponseType.SET_PAIRING_SETTINGS;
    static final ResponseType FORGET_FAMILIAR_PEOPLE = ResponseType.FORGET_FAMILIAR_PEOPLE;
    static final ResponseType PUBLIC_QUERY = ResponseType.PUBLIC_QUERY;
    static final ResponseType PRIVATE_QUERY = ResponseType.PRIVATE_QUERY;
    static final ResponseType KEEP_ALIVE = ResponseType.KEEP_ALIVE;
    static final ResponseType DELETE_MOMENTS = ResponseType.DELETE_MOMENTS;
    static final ResponseType SHUTDOWN = ResponseType.SHUTDOWN;
    static final ResponseType RESTORE_MOMENTS_FROM_TRASH = ResponseType.RESTORE_MOMENTS_FROM_TRASH;
    static final ResponseType MOVE_MOMENTS_TO_TRASH = ResponseType.MOVE_MOMENTS_TO_TRASH;
    static final ResponseType GET_PLACEHOLDER_IMAGE = ResponseType.GET_PLACEHOLDER_IMAGE;
    static final ResponseType LIST_MOMENTS = ResponseType.LIST_MOMENTS;
    static final ResponseType LIST_SESSIONS = ResponseType.LIST_SESSIONS;
    /**
     * The capture-preview and trigger cases are separate constants, so matching one never matches
     * another.
     */
    static final ResponseType INITIATE_CAPTURE_PREVIEW = ResponseType.INITIATE_CAPTURE_PREVIEW;
    static final ResponseType CANCEL_CAPTURE_PREVIEW = ResponseType.CANCEL_CAPTURE_PREVIEW;
    static final ResponseType TRIGGER_CAPTURE = ResponseType.TRIGGER_CAPTURE;
    static final ResponseType GET_SYSTEM_LOGS = ResponseType.GET_SYSTEM_LOGS;
    static final ResponseType MULTIPLE_PAIRING_STATUS = ResponseType.MULTIPLE_PAIRING_STATUS;
    static final ResponseType COMPLETE_ADDITIONAL_PAIRING = ResponseType.COMPLETE_ADDITIONAL_PAIRING;
    static final ResponseType INITIATE_ADDITIONAL_PAIRING = ResponseType.INITIATE_ADDITIONAL_PAIRING;
    static final ResponseType GET_PREFERENCES = ResponseType.GET_PREFERENCES;
    static final ResponseType SET_PREFERENCES = ResponseType.SET_PREFERENCES;
    /**
     * SET_FLAG_EXPERIMENT_OVERRIDES and SET_FLAG_MANUAL_OVERRIDES are distinct values despite
     * their similar names.
     */
    static final ResponseType SET_FLAG_EXPERIMENT_OVERRIDES = ResponseType.SET_FLAG_EXPERIMENT_OVERRIDES;
    static final ResponseType GET_FLAG_FINGERPRINTS = ResponseType.GET_FLAG_FINGERPRINTS;
    static final ResponseType GET_FLAGS = ResponseType.GET_FLAGS;
    static final ResponseType SET_FLAG_MANUAL_OVERRIDES = ResponseType.SET_FLAG_MANUAL_OVERRIDES;
    static final ResponseType ACK_NEW_CONTENT = ResponseType.ACK_NEW_CONTENT;
    static final ResponseType FETCH_FAMILIAR_PEOPLE_LIST = ResponseType.FETCH_FAMILIAR_PEOPLE_LIST;
    static final ResponseType FETCH_PERSON_ID_MAP = ResponseType.FETCH_PERSON_ID_MAP;
    static final ResponseType APPLY_FAMILIAR_PEOPLE_IMPORT = ResponseType.APPLY_FAMILIAR_PEOPLE_IMPORT;
    static final ResponseType RESET_FAMILIAR_PEOPLE_LIST = ResponseType.RESET_FAMILIAR_PEOPLE_LIST;
    static final ResponseType MERGE_FAMILIAR_PEOPLE = ResponseType.MERGE_FAMILIAR_PEOPLE;
    static final ResponseType ACTIVE_USER_SETTINGS = ResponseType.ACTIVE_USER_SETTINGS;
    static final ResponseType SET_UPDATE_REQUIRED = ResponseType.SET_UPDATE_REQUIRED;
    static final ResponseType FLASH_IDENTIFY_LEDS = ResponseType.FLASH_IDENTIFY_LEDS;
    /**
     * A ResponseType value that is missing from this list has no alias here. Code that reads only
     * these names cannot name it.
     */
    static final ResponseType INITIATE_WIFI = ResponseType.INITIATE_WIFI;
    static final ResponseType CANCEL_WIFI = ResponseType.CANCEL_WIFI;
    static final ResponseType SET_SESSION_MODE = ResponseType.SET_SESSION_MODE;
    static final ResponseType SET_COVER_STATE = ResponseType.SET_COVER_STATE;
    static final ResponseType SET_CLOUD_UPLOAD_WIFI_NETWORK = ResponseType.SET_CLOUD_UPLOAD_WIFI_NETWORK;
    static final ResponseType INITIATE_CLOUD_UPLOAD = ResponseType.INITIATE_CLOUD_UPLOAD;
    static final ResponseType CANCEL_CLOUD_UPLOAD = ResponseType.CANCEL_CLOUD_UPLOAD;
    static final ResponseType FETCH_LARP_SESSION_INDEX = ResponseType.FETCH_LARP_SESSION_INDEX;
    static final ResponseType FETCH_LARP_SESSION_METADATA = ResponseType.FETCH_LARP_SESSION_METADATA;
    static final ResponseType COMPLIANCE_POLICY_UPDATE = ResponseType.COMPLIANCE_POLICY_UPDATE;
    static final ResponseType DISABLE_CONNECTION_TIMEOUTS = ResponseType.DISABLE_CONNECTION_TIMEOUTS;
    static final ResponseType DELETE_SESSION = ResponseType.DELETE_SESSION;
    static final ResponseType COMPLETE_CURRENT_SESSION = ResponseType.COMPLETE_CURRENT_SESSION;
    /**
     * RESPONSE_NOT_SET sits among the real cases, but it marks an empty response oneof and must
     * not be handled as a response kind.
     */
    static final ResponseType RESPONSE_NOT_SET = ResponseType.RESPONSE_NOT_SET;

    /**
     * The private constructor allows no instances; only the static fields are used.
     */
    private RequestCase() {
    }
}
