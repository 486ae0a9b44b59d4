/*
 * Static helpers for the device request protocol. They map request types to request-case or
 * response-type constants and check a response's status through reflection. They also build flag
 * lists from string maps and encode request envelopes into buffers. The rest classify a request
 * type: supported at a given firmware proto version, allowed unencrypted, pairing related, or a
 * secure-connection step. The class holds only static constants, so no state carries between
 * calls.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.UUID;

public final class DeviceRequestUtil {
    public static final UUID serviceUuid = UUID.fromString("00000003-0003-1000-8000-001A11000100");
    public static final UUID characteristicUuid = UUID.fromString("00010001-0003-1000-8000-001A11000100");

    public static final UUID emptyUuid = new UUID(0, 0);

    // Firmware below this proto version only supports a subset of requests.
    private static final int legacyProtoVersion = SizedConfig.DEFAULT_INSTANCE.height_;

    /**
     * Maps each request type to the RequestCase constant with the same name. Any type not listed,
     * such as REQUEST_NOT_SET, is logged as an error and yields RESPONSE_NOT_SET, so callers must
     * treat that value as no match.
     */
    public static ResponseType toRequestCase(RequestType2 requestType) {
        switch (requestType) {
            case ECHO:
                return RequestCase.ECHO;
            case INITIATE_PAIRING:
                return RequestCase.INITIATE_PAIRING;
            case CANCEL_PAIRING:
                return RequestCase.CANCEL_PAIRING;
            case INITIATE_SECURE_CONNECTION:
                return RequestCase.INITIATE_SECURE_CONNECTION;
            case COMPLETE_SECURE_CONNECTION:
                return RequestCase.COMPLETE_SECURE_CONNECTION;
            case GET_PAIRING_PASSWORD:
                return RequestCase.GET_PAIRING_PASSWORD;
            case SET_PAIRING_SETTINGS:
                return RequestCase.SET_PAIRING_SETTINGS;
            case FORGET_FAMILIAR_PEOPLE:
                return RequestCase.FORGET_FAMILIAR_PEOPLE;
            case PUBLIC_QUERY:
                return RequestCase.PUBLIC_QUERY;
            case PRIVATE_QUERY:
                return RequestCase.PRIVATE_QUERY;
            case KEEP_ALIVE:
                return RequestCase.KEEP_ALIVE;
            case DELETE_MOMENTS:
                return RequestCase.DELETE_MOMENTS;
            case SHUTDOWN:
                return RequestCase.SHUTDOWN;
            case RESTORE_MOMENTS_FROM_TRASH:
                return RequestCase.RESTORE_MOMENTS_FROM_TRASH;
            case MOVE_MOMENTS_TO_TRASH:
                return RequestCase.MOVE_MOMENTS_TO_TRASH;
            case GET_PLACEHOLDER_IMAGE:
                return RequestCase.GET_PLACEHOLDER_IMAGE;
            case LIST_MOMENTS:
                return RequestCase.LIST_MOMENTS;
            case LIST_SESSIONS:
                return RequestCase.LIST_SESSIONS;
            case INITIATE_CAPTURE_PREVIEW:
                return RequestCase.INITIATE_CAPTURE_PREVIEW;
            case CANCEL_CAPTURE_PREVIEW:
                return RequestCase.CANCEL_CAPTURE_PREVIEW;
            case TRIGGER_CAPTURE:
                return RequestCase.TRIGGER_CAPTURE;
            case GET_SYSTEM_LOGS:
                return RequestCase.GET_SYSTEM_LOGS;
            case MULTIPLE_PAIRING_STATUS:
                return RequestCase.MULTIPLE_PAIRING_STATUS;
            case COMPLETE_ADDITIONAL_PAIRING:
                return RequestCase.COMPLETE_ADDITIONAL_PAIRING;
            case INITIATE_ADDITIONAL_PAIRING:
                return RequestCase.INITIATE_ADDITIONAL_PAIRING;
            case GET_PREFERENCES:
                return RequestCase.GET_PREFERENCES;
            case SET_PREFERENCES:
                return RequestCase.SET_PREFERENCES;
            case SET_FLAG_EXPERIMENT_OVERRIDES:
                return RequestCase.SET_FLAG_EXPERIMENT_OVERRIDES;
            case GET_FLAG_FINGERPRINTS:
                return RequestCase.GET_FLAG_FINGERPRINTS;
            case GET_FLAGS:
                return RequestCase.GET_FLAGS;
            case SET_FLAG_MANUAL_OVERRIDES:
                return RequestCase.SET_FLAG_MANUAL_OVERRIDES;
            case ACK_NEW_CONTENT:
                return RequestCase.ACK_NEW_CONTENT;
            case FETCH_FAMILIAR_PEOPLE_LIST:
                return RequestCase.FETCH_FAMILIAR_PEOPLE_LIST;
            case FETCH_PERSON_ID_MAP:
                return RequestCase.FETCH_PERSON_ID_MAP;
            case APPLY_FAMILIAR_PEOPLE_IMPORT:
                return RequestCase.APPLY_FAMILIAR_PEOPLE_IMPORT;
            case RESET_FAMILIAR_PEOPLE_LIST:
                return RequestCase.RESET_FAMILIAR_PEOPLE_LIST;
            case MERGE_FAMILIAR_PEOPLE:
                return RequestCase.MERGE_FAMILIAR_PEOPLE;
            case ACTIVE_USER_SETTINGS:
                return RequestCase.ACTIVE_USER_SETTINGS;
            case SET_UPDATE_REQUIRED:
                return RequestCase.SET_UPDATE_REQUIRED;
            case FLASH_IDENTIFY_LEDS:
                return RequestCase.FLASH_IDENTIFY_LEDS;
            case INITIATE_WIFI:
                return RequestCase.INITIATE_WIFI;
            case CANCEL_WIFI:
                return RequestCase.CANCEL_WIFI;
            case SET_SESSION_MODE:
                return RequestCase.SET_SESSION_MODE;
            case SET_COVER_STATE:
                return RequestCase.SET_COVER_STATE;
            case SET_CLOUD_UPLOAD_WIFI_NETWORK:
                return RequestCase.SET_CLOUD_UPLOAD_WIFI_NETWORK;
            case INITIATE_CLOUD_UPLOAD:
                return RequestCase.INITIATE_CLOUD_UPLOAD;
            case CANCEL_CLOUD_UPLOAD:
                return RequestCase.CANCEL_CLOUD_UPLOAD;
            case FETCH_LARP_SESSION_INDEX:
                return RequestCase.FETCH_LARP_SESSION_INDEX;
            case FETCH_LARP_SESSION_METADATA:
                return RequestCase.FETCH_LARP_SESSION_METADATA;
            case COMPLIANCE_POLICY_UPDATE:
                return RequestCase.COMPLIANCE_POLICY_UPDATE;
            case DISABLE_CONNECTION_TIMEOUTS:
                return RequestCase.DISABLE_CONNECTION_TIMEOUTS;
            case DELETE_SESSION:
                return RequestCase.DELETE_SESSION;
            case COMPLETE_CURRENT_SESSION:
                return RequestCase.COMPLETE_CURRENT_SESSION;
            default:
                L.e("links.devices", "Unknown RequestCase %s", requestType.toString());
                return RequestCase.RESPONSE_NOT_SET;
        }
    }

    /**
     * Matches the key against CurationFlag names after upper-casing it. For example, "version"
     * becomes VERSION and is then downgraded to UNKNOWN. A name with no constant is caught and
     * logged, and also returns UNKNOWN.
     */
    private static CurationFlag parseBleFlag(String encodedFlag) {
        CurationFlag ret = CurationFlag.UNKNOWN;
        try {
            ret = CurationFlag.valueOf(encodedFlag.toUpperCase());
            // Return unknown if trying to parse the version tag.
            if (ret == CurationFlag.VERSION) {
                L.w("links.devices", "Version tag requested for flag encoding. Returning UNKNOWN.");
                ret = CurationFlag.UNKNOWN;
            }
        } catch (IllegalArgumentException e) {
            L.w("links.devices",
                    "Unknown integer encoding for ble flag %s. Current proto version: %d.", encodedFlag,
                    CurationFlag.VERSION);
        }
        return ret;
    }

    /**
     * Builds one ModelInfo per entry, in the map's iteration order, with the raw string value and
     * the parsed flag. Unrecognised keys are kept as UNKNOWN entries, so several entries may share
     * that flag. An empty map gives an empty list.
     */
    static com.google.common.collect.ImmutableList<ModelInfo> buildFlagList(Map<String, String> encodedFlags) {
        com.google.common.collect.ImmutableList.Builder<ModelInfo> flagsListBuilder = com.google.common.collect.ImmutableList.builder();
        for (Map.Entry<String, String> flagInfo : encodedFlags.entrySet()) {
            flagsListBuilder.add(
                    (ModelInfo) ((ProtoBuilder) ModelInfo.DEFAULT_INSTANCE.newBuilderForType())
                            .setValue(flagInfo.getValue())
                            .setFlag(parseBleFlag(flagInfo.getKey()))
                            .build());
        }
        return flagsListBuilder.build();
    }

    /** The response type that answers a request type (the two enums share their constant names). */
    public static ResponseType responseTypeFor(RequestType2 requestType) {
        // REQUEST_NOT_SET is mapped explicitly. Any other type without a same-named ResponseType
        // makes valueOf throw IllegalArgumentException.
        return requestType == RequestType2.REQUEST_NOT_SET
                ? ResponseType.RESPONSE_NOT_SET : ResponseType.valueOf(requestType.name());
    }

    /**
     * A PUBLIC_QUERY answer the app can use: successful and naming a known hardware revision.
     */
    public static boolean isValidInfo(PublicQueryResponse info) {
        // Both checks must pass: an unknown hardware revision number makes forNumber return null,
        // so the info is invalid even when its status is success.
        return isSuccessStatus(info) && HardwareType.forNumber(info.hardwareRevision) != null;
    }

    // Returns true only if the message declares a getStatus() method returning the success status.
    public static boolean isSuccessStatus(GeneratedMessageLite incomingMessage) {
        // getDeclaredMethod searches only the message's own class, so a getStatus inherited from a
        // superclass is not found and yields false. A null message also yields false.
        try {
            return incomingMessage == null ? false
                    : ((ResponseStatus) incomingMessage.getClass().getDeclaredMethod("getStatus")
                    .invoke(incomingMessage))
                    == ResponseStatus.GENERIC_RESPONSE_STATUS_SUCCESS;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // A message without an accessible getStatus() method is not considered a success.
            return false;
        } catch (ClassCastException e) {
            // A status of another type is not considered a success.
            return false;
        }
    }

    /**
     * Uses l as the most significant 64 bits with zero low bits; e.g. 1 gives
     * 00000000-0000-0001-0000-000000000000.
     */
    public static UUID uuidFromLong(long l) {
        return new UUID(l, 0);
    }

    /**
     * Wraps the byte array representation of {@code requestEnvelope} with the little-endian order.
     *
     * @param requestEnvelope protobuffer that will be used to request an action from the firmware.
     */
    public static ByteBuffer toByteBuffer(RequestEnvelope requestEnvelope) {
        byte[] encodedRequest = requestEnvelope.toByteArray();
        // The buffer is sized exactly to the encoded bytes. After put its position sits at the
        // end, so a reader must flip or rewind it first. Little-endian order only affects later
        // multi-byte reads and writes, not these bytes.
        ByteBuffer buffer = ByteBuffer.allocate(encodedRequest.length);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(encodedRequest);
        return buffer;
    }

    // Firmware below the legacy proto version only accepts a subset of requests, some of them
    // depending on the exact proto version.
    public static boolean isSupportedRequest(PendingRequest pendingRequest, int protoVersion) {
        boolean supported = true;
        // At or above legacyProtoVersion every request is supported. Below it, only the types
        // listed in this switch can pass.
        if (protoVersion < legacyProtoVersion) {
            switch (pendingRequest.request.getRequestType()) {
                case PUBLIC_QUERY:
                case PRIVATE_QUERY:
                case KEEP_ALIVE:
                case INITIATE_PAIRING:
                case CANCEL_PAIRING:
                case INITIATE_SECURE_CONNECTION:
                case COMPLETE_SECURE_CONNECTION:
                case INITIATE_WIFI:
                case CANCEL_WIFI:
                case SET_SESSION_MODE:
                    break;
                case ACTIVE_USER_SETTINGS:
                case LIST_SESSIONS:
                case LIST_MOMENTS:
                    // For example, protoVersion 20 below the legacy threshold rejects LIST_MOMENTS
                    // here but still accepts FLASH_IDENTIFY_LEDS, which needs only 18.
                    if (protoVersion < 25) {
                        supported = false;
                    }
                    break;
                case FLASH_IDENTIFY_LEDS:
                    if (protoVersion < 18) {
                        supported = false;
                    }
                    break;
                default:
                    // Any type not listed, including newly added ones, is unsupported on legacy
                    // firmware.
                    supported = false;
                    break;
            }
        }
        return supported;
    }

    // Requests that may be sent without encryption.
    public static boolean allowsUnencrypted(RequestEnvelope message) {
        // The listed types return true directly. Every other type falls through to
        // isPairingRelated, so pairing requests such as INITIATE_PAIRING are allowed as well.
        switch (RequestType2.forNumber(message.payloadCase)) {
            case PRIVATE_QUERY:
            case KEEP_ALIVE:
            case CANCEL_PAIRING:
            case ACTIVE_USER_SETTINGS:
            case LIST_SESSIONS:
            case LIST_MOMENTS:
            case FETCH_PERSON_ID_MAP:
                return true;
        }
        return isPairingRelated(message);
    }

    public static boolean isPairingRelated(RequestEnvelope message) {
        // Any type not listed returns false, and allowsUnencrypted inherits this list for its
        // second check.
        switch (RequestType2.forNumber(message.payloadCase)) {
            case PUBLIC_QUERY:
            case INITIATE_PAIRING:
            case INITIATE_SECURE_CONNECTION:
            case COMPLETE_SECURE_CONNECTION:
            case MULTIPLE_PAIRING_STATUS:
            case INITIATE_ADDITIONAL_PAIRING:
            case COMPLETE_ADDITIONAL_PAIRING:
            case FLASH_IDENTIFY_LEDS:
                return true;
        }
        return false;
    }

    /**
     * Returns false for the two secure connection steps and true for every other request.
     *
     * @param requestEnvelope the proto envelope wrapper for data requests.
     */
    public static boolean isNotSecureConnectionStep(RequestEnvelope requestEnvelope) {
        switch (RequestType2.forNumber(requestEnvelope.payloadCase)) {
            case INITIATE_SECURE_CONNECTION:
            case COMPLETE_SECURE_CONNECTION:
                return false;
        }
        return true;
    }
}
