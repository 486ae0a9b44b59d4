/*
 * Numbers the kinds of response carried on the wire. Each constant keeps its number in a final
 * field. getNumber returns it, and forNumber maps a number back through a switch that returns null
 * for unused values. The names mirror RequestType2, plus UNKNOWN_REQUEST, but the numbers do not
 * follow one rule relative to it.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum ResponseType implements EnumLite
{
    /**
     * Offsets from RequestType2 vary: PUBLIC_QUERY is 1 there and 2 here, ECHO is 39 there and 41
     * here, and DISABLE_CONNECTION_TIMEOUTS is 2048 in both. A response number therefore cannot be
     * computed from a request number by adding a constant.
     */
    PUBLIC_QUERY(2),
    PRIVATE_QUERY(3),
    KEEP_ALIVE(4),
    INITIATE_PAIRING(5),
    CANCEL_PAIRING(6),
    INITIATE_SECURE_CONNECTION(7),
    COMPLETE_SECURE_CONNECTION(8),
    SET_PAIRING_SETTINGS(48),
    GET_PAIRING_PASSWORD(56),
    MULTIPLE_PAIRING_STATUS(54),
    INITIATE_ADDITIONAL_PAIRING(49),
    COMPLETE_ADDITIONAL_PAIRING(50),
    ACTIVE_USER_SETTINGS(53),
    SET_UPDATE_REQUIRED(9),
    FLASH_IDENTIFY_LEDS(36),
    GET_SYSTEM_LOGS(37),
    TRIGGER_CAPTURE(38),
    /**
     * Present only in this enum, with number 39; RequestType2 has no constant of that name.
     */
    UNKNOWN_REQUEST(39),
    INITIATE_WIFI(10),
    CANCEL_WIFI(11),
    INITIATE_CAPTURE_PREVIEW(28),
    CANCEL_CAPTURE_PREVIEW(29),
    LIST_SESSIONS(12),
    LIST_MOMENTS(13),
    GET_PLACEHOLDER_IMAGE(14),
    DELETE_MOMENTS(15),
    MOVE_MOMENTS_TO_TRASH(51),
    RESTORE_MOMENTS_FROM_TRASH(52),
    GET_PREFERENCES(43),
    SET_PREFERENCES(44),
    SET_FLAG_EXPERIMENT_OVERRIDES(16),
    GET_FLAG_FINGERPRINTS(17),
    GET_FLAGS(18),
    SET_FLAG_MANUAL_OVERRIDES(19),
    SHUTDOWN(20),
    ACK_NEW_CONTENT(42),
    APPLY_FAMILIAR_PEOPLE_IMPORT(46),
    RESET_FAMILIAR_PEOPLE_LIST(47),
    FETCH_FAMILIAR_PEOPLE_LIST(55),
    FORGET_FAMILIAR_PEOPLE(57),
    MERGE_FAMILIAR_PEOPLE(58),
    FETCH_PERSON_ID_MAP(59),
    SET_COVER_STATE(30),
    SET_SESSION_MODE(23),
    SET_CLOUD_UPLOAD_WIFI_NETWORK(31),
    INITIATE_CLOUD_UPLOAD(32),
    CANCEL_CLOUD_UPLOAD(33),
    FETCH_LARP_SESSION_INDEX(34),
    FETCH_LARP_SESSION_METADATA(35),
    ECHO(41),
    COMPLIANCE_POLICY_UPDATE(45),
    /**
     * The only number above 59; forNumber has its own case for 2048.
     */
    DISABLE_CONNECTION_TIMEOUTS(2048),
    DELETE_SESSION(21),
    COMPLETE_CURRENT_SESSION(22),
    /**
     * Number 0 marks that no response kind is set, even though the constant is declared last.
     */
    RESPONSE_NOT_SET(0);

    public final int number;

    private ResponseType(int value)
    {
        this.number = value;
    }

    // Returns null for numbers without a matching constant.
    public static ResponseType forNumber(int value)
    {
        // Valid inputs are 0, 2 to 23, 28 to 39, 41 to 59 and 2048. For example, 1, 24 to 27, 40
        // and 60 all fall through to null.
        switch (value)
        {
            case 0:
                return RESPONSE_NOT_SET;
            case 2:
                return PUBLIC_QUERY;
            case 3:
                return PRIVATE_QUERY;
            case 4:
                return KEEP_ALIVE;
            case 5:
                return INITIATE_PAIRING;
            case 6:
                return CANCEL_PAIRING;
            case 7:
                return INITIATE_SECURE_CONNECTION;
            case 8:
                return COMPLETE_SECURE_CONNECTION;
            case 9:
                return SET_UPDATE_REQUIRED;
            case 10:
                return INITIATE_WIFI;
            case 11:
                return CANCEL_WIFI;
            case 12:
                return LIST_SESSIONS;
            case 13:
                return LIST_MOMENTS;
            case 14:
                return GET_PLACEHOLDER_IMAGE;
            case 15:
                return DELETE_MOMENTS;
            case 16:
                return SET_FLAG_EXPERIMENT_OVERRIDES;
            case 17:
                return GET_FLAG_FINGERPRINTS;
            case 18:
                return GET_FLAGS;
            case 19:
                return SET_FLAG_MANUAL_OVERRIDES;
            case 20:
                return SHUTDOWN;
            case 21:
                return DELETE_SESSION;
            case 22:
                return COMPLETE_CURRENT_SESSION;
            case 23:
                return SET_SESSION_MODE;
            case 28:
                return INITIATE_CAPTURE_PREVIEW;
            case 29:
                return CANCEL_CAPTURE_PREVIEW;
            case 30:
                return SET_COVER_STATE;
            case 31:
                return SET_CLOUD_UPLOAD_WIFI_NETWORK;
            case 32:
                return INITIATE_CLOUD_UPLOAD;
            case 33:
                return CANCEL_CLOUD_UPLOAD;
            case 34:
                return FETCH_LARP_SESSION_INDEX;
            case 35:
                return FETCH_LARP_SESSION_METADATA;
            case 36:
                return FLASH_IDENTIFY_LEDS;
            case 37:
                return GET_SYSTEM_LOGS;
            case 38:
                return TRIGGER_CAPTURE;
            case 39:
                return UNKNOWN_REQUEST;
            case 41:
                return ECHO;
            case 42:
                return ACK_NEW_CONTENT;
            case 43:
                return GET_PREFERENCES;
            case 44:
                return SET_PREFERENCES;
            case 45:
                return COMPLIANCE_POLICY_UPDATE;
            case 46:
                return APPLY_FAMILIAR_PEOPLE_IMPORT;
            case 47:
                return RESET_FAMILIAR_PEOPLE_LIST;
            case 48:
                return SET_PAIRING_SETTINGS;
            case 49:
                return INITIATE_ADDITIONAL_PAIRING;
            case 50:
                return COMPLETE_ADDITIONAL_PAIRING;
            case 51:
                return MOVE_MOMENTS_TO_TRASH;
            case 52:
                return RESTORE_MOMENTS_FROM_TRASH;
            case 53:
                return ACTIVE_USER_SETTINGS;
            case 54:
                return MULTIPLE_PAIRING_STATUS;
            case 55:
                return FETCH_FAMILIAR_PEOPLE_LIST;
            case 56:
                return GET_PAIRING_PASSWORD;
            case 57:
                return FORGET_FAMILIAR_PEOPLE;
            case 58:
                return MERGE_FAMILIAR_PEOPLE;
            case 59:
                return FETCH_PERSON_ID_MAP;
            case 2048:
                return DISABLE_CONNECTION_TIMEOUTS;
            // Unmatched numbers yield null rather than an exception, so every caller needs its own
            // fallback.
            default:
                return null;
        }
    }

    /**
     * Gives the wire number rather than the ordinal: PUBLIC_QUERY returns 2, while its ordinal is
     * 0.
     */
    @Override
    public final int getNumber()
    {
        return this.number;
    }
}
