/*
 * Maps each request kind to the integer used on the wire and back again. Each constant stores its
 * number in its constructor. getNumber returns that stored number, and forNumber reverses the
 * mapping through an explicit switch, so conversion never depends on declaration order.
 * ResponseType uses the same names with mostly different numbers, so a value from one enum must
 * not be passed to the other's forNumber.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum RequestType2 implements EnumLite
{
    /**
     * Declaration order is not numeric order: SET_PAIRING_SETTINGS has ordinal 7 but number 46, so
     * code must use getNumber, never ordinal(), for the wire value.
     */
    PUBLIC_QUERY(1),
    PRIVATE_QUERY(2),
    KEEP_ALIVE(3),
    INITIATE_PAIRING(4),
    CANCEL_PAIRING(5),
    INITIATE_SECURE_CONNECTION(6),
    COMPLETE_SECURE_CONNECTION(7),
    SET_PAIRING_SETTINGS(46),
    GET_PAIRING_PASSWORD(54),
    MULTIPLE_PAIRING_STATUS(52),
    INITIATE_ADDITIONAL_PAIRING(47),
    COMPLETE_ADDITIONAL_PAIRING(48),
    ACTIVE_USER_SETTINGS(51),
    SET_UPDATE_REQUIRED(8),
    FLASH_IDENTIFY_LEDS(35),
    GET_SYSTEM_LOGS(36),
    TRIGGER_CAPTURE(37),
    INITIATE_WIFI(9),
    CANCEL_WIFI(10),
    INITIATE_CAPTURE_PREVIEW(27),
    CANCEL_CAPTURE_PREVIEW(28),
    LIST_SESSIONS(11),
    LIST_MOMENTS(12),
    GET_PLACEHOLDER_IMAGE(13),
    DELETE_MOMENTS(14),
    MOVE_MOMENTS_TO_TRASH(49),
    RESTORE_MOMENTS_FROM_TRASH(50),
    GET_PREFERENCES(41),
    SET_PREFERENCES(42),
    SET_FLAG_EXPERIMENT_OVERRIDES(15),
    GET_FLAG_FINGERPRINTS(16),
    GET_FLAGS(17),
    SET_FLAG_MANUAL_OVERRIDES(18),
    SHUTDOWN(19),
    ACK_NEW_CONTENT(40),
    APPLY_FAMILIAR_PEOPLE_IMPORT(44),
    RESET_FAMILIAR_PEOPLE_LIST(45),
    FETCH_FAMILIAR_PEOPLE_LIST(53),
    FORGET_FAMILIAR_PEOPLE(55),
    MERGE_FAMILIAR_PEOPLE(56),
    FETCH_PERSON_ID_MAP(57),
    SET_COVER_STATE(29),
    SET_SESSION_MODE(22),
    SET_CLOUD_UPLOAD_WIFI_NETWORK(30),
    INITIATE_CLOUD_UPLOAD(31),
    CANCEL_CLOUD_UPLOAD(32),
    FETCH_LARP_SESSION_INDEX(33),
    FETCH_LARP_SESSION_METADATA(34),
    ECHO(39),
    COMPLIANCE_POLICY_UPDATE(43),
    /**
     * 2048 sits far above the other numbers, which end at 57, so any table sized by the highest
     * ordinary number would miss it; forNumber has a separate case for it.
     */
    DISABLE_CONNECTION_TIMEOUTS(2048),
    DELETE_SESSION(20),
    COMPLETE_CURRENT_SESSION(21),
    /**
     * Declared last but numbered 0, which is the value an unset request field carries.
     */
    REQUEST_NOT_SET(0);

    /**
     * The wire number, fixed per constant and distinct across all constants, as the switch in
     * forNumber shows.
     */
    public final int number;

    private RequestType2(int value)
    {
        this.number = value;
    }

    // Returns null for numbers without a matching constant.
    public static RequestType2 forNumber(int value)
    {
        // Numbers 0 to 22, 27 to 37, 39 to 57 and 2048 each map to exactly one constant. Anything
        // else returns null, for example 23 through 26, 38, 58 or a negative value, so callers
        // must check the result before use.
        switch (value)
        {
            case 0:
                return REQUEST_NOT_SET;
            case 1:
                return PUBLIC_QUERY;
            case 2:
                return PRIVATE_QUERY;
            case 3:
                return KEEP_ALIVE;
            case 4:
                return INITIATE_PAIRING;
            case 5:
                return CANCEL_PAIRING;
            case 6:
                return INITIATE_SECURE_CONNECTION;
            case 7:
                return COMPLETE_SECURE_CONNECTION;
            case 8:
                return SET_UPDATE_REQUIRED;
            case 9:
                return INITIATE_WIFI;
            case 10:
                return CANCEL_WIFI;
            case 11:
                return LIST_SESSIONS;
            case 12:
                return LIST_MOMENTS;
            case 13:
                return GET_PLACEHOLDER_IMAGE;
            case 14:
                return DELETE_MOMENTS;
            case 15:
                return SET_FLAG_EXPERIMENT_OVERRIDES;
            case 16:
                return GET_FLAG_FINGERPRINTS;
            case 17:
                return GET_FLAGS;
            case 18:
                return SET_FLAG_MANUAL_OVERRIDES;
            case 19:
                return SHUTDOWN;
            case 20:
                return DELETE_SESSION;
            case 21:
                return COMPLETE_CURRENT_SESSION;
            case 22:
                return SET_SESSION_MODE;
            case 27:
                return INITIATE_CAPTURE_PREVIEW;
            case 28:
                return CANCEL_CAPTURE_PREVIEW;
            case 29:
                return SET_COVER_STATE;
            case 30:
                return SET_CLOUD_UPLOAD_WIFI_NETWORK;
            case 31:
                return INITIATE_CLOUD_UPLOAD;
            case 32:
                return CANCEL_CLOUD_UPLOAD;
            case 33:
                return FETCH_LARP_SESSION_INDEX;
            case 34:
                return FETCH_LARP_SESSION_METADATA;
            case 35:
                return FLASH_IDENTIFY_LEDS;
            case 36:
                return GET_SYSTEM_LOGS;
            case 37:
                return TRIGGER_CAPTURE;
            case 39:
                return ECHO;
            case 40:
                return ACK_NEW_CONTENT;
            case 41:
                return GET_PREFERENCES;
            case 42:
                return SET_PREFERENCES;
            case 43:
                return COMPLIANCE_POLICY_UPDATE;
            case 44:
                return APPLY_FAMILIAR_PEOPLE_IMPORT;
            case 45:
                return RESET_FAMILIAR_PEOPLE_LIST;
            case 46:
                return SET_PAIRING_SETTINGS;
            case 47:
                return INITIATE_ADDITIONAL_PAIRING;
            case 48:
                return COMPLETE_ADDITIONAL_PAIRING;
            case 49:
                return MOVE_MOMENTS_TO_TRASH;
            case 50:
                return RESTORE_MOMENTS_FROM_TRASH;
            case 51:
                return ACTIVE_USER_SETTINGS;
            case 52:
                return MULTIPLE_PAIRING_STATUS;
            case 53:
                return FETCH_FAMILIAR_PEOPLE_LIST;
            case 54:
                return GET_PAIRING_PASSWORD;
            case 55:
                return FORGET_FAMILIAR_PEOPLE;
            case 56:
                return MERGE_FAMILIAR_PEOPLE;
            case 57:
                return FETCH_PERSON_ID_MAP;
            case 2048:
                return DISABLE_CONNECTION_TIMEOUTS;
            // Reached for gaps and out-of-range values. Null is returned instead of an exception,
            // so unknown numbers can be carried without failing.
            default:
                return null;
        }
    }

    /**
     * Returns the stored wire number. For example, KEEP_ALIVE gives 3, not its ordinal 2.
     */
    @Override
    public final int getNumber()
    {
        return this.number;
    }
}
