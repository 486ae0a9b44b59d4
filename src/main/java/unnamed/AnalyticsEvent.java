/*
 * Defines a fixed set of analytics event kinds, each tied to an integer code, and converts between
 * constant and code in both directions. A constant turns into its code through getNumber() or the
 * public code field. fromCode turns a number back into a constant through a switch whose cases run
 * in ascending numeric order, and returns null for any number without a case. UNKNOWN holds 0,
 * APP_ constants span 6 to 186, LENS_ constants span 1000 to 1810 and VIEWER_ constants span 2000
 * to 2500, with gaps inside and between these bands. The constant list and the switch are kept by
 * hand and must change together. getCodeMap supplies the EnumVerifier held by
 * ItemTypeVerifier.INSTANCE to callers that ask this enum for one.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

/**
 * Each constant carries a fixed integer code that is separate from its position in the list.
 * Anything stored or sent should use getNumber() or code, not ordinal(). The ordinal changes
 * whenever constants are added or reordered, but the code stays the same. Codes must stay unique,
 * because fromCode maps each number back to exactly one constant.
 */
public enum AnalyticsEvent implements EnumLite {
    /**
     * Code 0 is a real constant, so fromCode(0) returns UNKNOWN and not null. This differs from an
     * unmatched code such as 7, which returns null. Callers that treat "unknown" and
     * "unrecognised" alike must check for both UNKNOWN and null.
     */
    UNKNOWN(0),
    /**
     * Constants are grouped by feature, not by number. This one has code 53 but is declared
     * second, so ordinal() is 1 while getNumber() is 53. Code that sorts or iterates values() gets
     * this declaration order, not numeric order.
     */
    APP_SYNC_DETECTED_LENS_CRASH(53),
    /**
     * Within this group the codes do not follow the order the names might suggest: FAILED is 50
     * and SUCCEEDED is 51. Code that compares events should compare constants or codes directly
     * and should not assume that a higher code means a later step.
     */
    APP_SYNC_MOMENT_STARTED(49),
    APP_SYNC_MOMENT_FAILED(50),
    APP_SYNC_MOMENT_SUCCEEDED(51),
    APP_SYNC_MOMENT_ABORTED(52),
    APP_FETCH_MOMENT_CONTENT_SUCCEEDED(84),
    APP_FETCH_MOMENT_CONTENT_FAILED(85),
    APP_PROMOTED_MOMENT(90),
    /**
     * Code 6 is the lowest nonzero code in use. Codes 1 to 5 and 7 to 10 have no constant, so
     * fromCode returns null for each of them.
     */
    APP_CONTENT_SATISFACTION(6),
    APP_BLUETOOTH_REQUEST(54),
    /**
     * The multi-pairing codes 153 to 156 are declared next to the older pairing group (11 to 13)
     * even though they are numerically far apart. A search for pairing events by code range needs
     * both runs.
     */
    APP_MULTI_PAIRING_STARTED(153),
    APP_MULTI_PAIRING_SUCCEEDED(154),
    APP_MULTI_PAIRING_FAILED(155),
    APP_MULTI_PAIRING_WRONG_PASSWORD(156),
    APP_PAIRING_STARTED(11),
    APP_PAIRING_FAILED(12),
    APP_PAIRING_SUCCEEDED(13),
    APP_FIRMWARE_UPDATE_STARTED(14),
    APP_FIRMWARE_UPDATE_SUCCEEDED(15),
    APP_FIRMWARE_UPDATE_FAILED(16),
    APP_WIFI_CONNECT_STARTED(17),
    APP_WIFI_CONNECT_SUCCEEDED(18),
    APP_WIFI_CONNECT_FAILED(19),
    APP_WIFI_SESSION_STARTED(20),
    APP_WIFI_SESSION_SUCCEEDED(21),
    APP_WIFI_SESSION_FAILED(22),
    APP_BLUETOOTH_CONNECT_STARTED(55),
    APP_BLUETOOTH_CONNECT_SUCCEEDED(56),
    APP_BLUETOOTH_CONNECT_FAILED(57),
    APP_BLUETOOTH_SESSION_STARTED(58),
    APP_BLUETOOTH_SESSION_SUCCEEDED(59),
    APP_BLUETOOTH_SESSION_FAILED(60),
    APP_SAVE_MOMENT_STARTED(23),
    APP_SAVE_MOMENT_SUCCEEDED(24),
    APP_SAVE_MOMENT_FAILED(25),
    /**
     * The aborted case of the save group takes code 82, outside the 23 to 25 run of its
     * neighbours. A range check such as "23 <= code <= 25" therefore misses it.
     */
    APP_SAVE_MOMENT_ABORTED(82),
    APP_DISCARD_MOMENT_STARTED(26),
    APP_DISCARD_MOMENT_SUCCEEDED(27),
    APP_DISCARD_MOMENT_FAILED(28),
    APP_DISCARD_MOMENT_REQUEST(34),
    APP_DISCARD_MOMENT_ABORT(35),
    APP_EXPORT_MOMENT_LAUNCHED(87),
    APP_EXPORT_MOMENT_ERROR(88),
    APP_EXPORT_MOMENT_ABORTED(89),
    /**
     * SAVED and SAVE_FAILED (117, 118) extend the export group, whose other members use 87 to 89.
     * This gives the group two separate numeric runs.
     */
    APP_EXPORT_MOMENT_SAVED(117),
    APP_EXPORT_MOMENT_SAVE_FAILED(118),
    APP_RENDER_MOMENT_STARTED(36),
    APP_RENDER_MOMENT_SUCCEEDED(37),
    APP_RENDER_MOMENT_FAILED(38),
    APP_RENDER_MOMENT_ABORTED(39),
    APP_NEW_BLUETOOTH_CAMERA_DISCOVERY(29),
    APP_OOBE_STARTED(30),
    APP_OOBE_SUCCEEDED(31),
    APP_OOBE_FAILED(32),
    APP_OOBE_CONFIRM_SKIP(33),
    /**
     * The OOBE screen events from here to the reset screen use the consecutive codes 136 to 152.
     * The email opt-in events below go back to lower codes (126, 106, 119, 107, 108).
     */
    APP_OOBE_TOS_SHOWN(136),
    APP_OOBE_NOTIFICATION_PROMPT_SHOWN(137),
    APP_OOBE_LOCATION_PROMPT_SHOWN(138),
    APP_OOBE_TURN_ON_BLUETOOTH_SHOWN(139),
    APP_OOBE_TURN_ON_CAMERA_SHOWN(140),
    APP_OOBE_STILL_SEARCHING_SHOWN(141),
    APP_OOBE_SELECT_CAMERA_SHOWN(142),
    APP_OOBE_CONNECTING_TO_CAMERA_SHOWN(143),
    APP_OOBE_BEGIN_FIRMWARE_UPDATE_SHOWN(144),
    APP_OOBE_CONNECTING_TO_WIFI_SHOWN(145),
    APP_OOBE_COMPLETE_SHOWN(146),
    APP_OOBE_PAIRING_ERROR_SHOWN(147),
    APP_OOBE_COULD_NOT_FIND_CAMERA_SHOWN(148),
    APP_OOBE_LOW_BATTERY_ERROR_SHOWN(149),
    APP_OOBE_WIFI_ERROR_SHOWN(150),
    APP_OOBE_FIRMWARE_UPDATE_ERROR_SHOWN(151),
    APP_OOBE_RESET_CAMERA_SHOWN(152),
    /**
     * The email opt-in codes are not in order: SHOWN is 126, SKIPPED is 106 and STARTED is 119.
     * Ordering these events by code does not give their declared order.
     */
    APP_OOBE_EMAIL_OPT_IN_SHOWN(126),
    APP_OOBE_EMAIL_OPT_IN_SKIPPED(106),
    APP_OOBE_EMAIL_OPT_IN_STARTED(119),
    APP_OOBE_EMAIL_OPT_IN_SUCCEEDED(107),
    APP_OOBE_EMAIL_OPT_IN_FAILED(108),
    APP_OOBE_FAMILIAR_FACES_SKIPPED_BY_USER(109),
    APP_OOBE_FAMILIAR_FACES_SKIPPED_BY_COMPLIANCE(110),
    APP_OOBE_FAMILIAR_FACES_SKIPPED_BY_INCOMPLETE_COMPLIANCE(111),
    APP_OOBE_FAMILIAR_FACES_COMPLIANCE_CHECK_STARTED(112),
    APP_OOBE_FAMILIAR_FACES_COMPLIANCE_CHECK_SUCCEEDED(113),
    APP_OOBE_FAMILIAR_FACES_COMPLIANCE_CHECK_FAILED(114),
    /**
     * These three OOBE multi-pairing events (157 to 159) follow the multi-pairing group's 153 to
     * 156 numerically, but they are declared in the OOBE block.
     */
    APP_OOBE_MULTI_PAIRING_PASSWORD_DIALOG_CANCELLED(157),
    APP_OOBE_MULTI_PAIRING_PASSWORD_DIALOG_SHOWN(158),
    APP_OOBE_MULTI_PAIRING_PASSWORD_ENTERED(159),
    APP_VIEWFINDER_CONNECT_STARTED(40),
    APP_VIEWFINDER_CONNECT_SUCCEEDED(41),
    APP_VIEWFINDER_CONNECT_CANCELLED(42),
    APP_VIEWFINDER_CONNECT_FAILED(43),
    APP_VIEWFINDER_SESSION_STARTED(44),
    APP_VIEWFINDER_SESSION_ENDED(45),
    APP_BULK_ACTION_OPENED(46),
    APP_BULK_ACTION_DELETE_ALL(47),
    APP_BULK_ACTION_SAVE_ALL(48),
    APP_CAPTURING_NOTIFICATION_ENTER_FOREGROUND(61),
    APP_CAPTURING_NOTIFICATION_EXIT_FOREGROUND(62),
    APP_CAPTURING_NOTIFICATION_CONNECTING(63),
    APP_CAPTURING_NOTIFICATION_CAPTURING(64),
    APP_CAPTURING_NOTIFICATION_CAPTURING_STOPPED(65),
    APP_CAPTURING_NOTIFICATION_LOW_BATTERY(66),
    APP_CAPTURING_NOTIFICATION_LOW_STORAGE(67),
    APP_CAPTURING_NOTIFICATION_CRITICAL_BATTERY(68),
    APP_CAPTURING_NOTIFICATION_CRITICAL_STORAGE(69),
    APP_CAPTURING_NOTIFICATION_CAPTURE_FINISHED(70),
    APP_BACKGROUND_JOB_RUN(71),
    APP_BACKGROUND_LENS_CONNECTED_CAPTURING(72),
    APP_BACKGROUND_LENS_CONNECTED_NOT_CAPTURING(73),
    APP_BACKGROUND_LENS_NOT_CONNECTED(74),
    /**
     * CONNECTING uses code 93 and is declared inside a block whose other codes are 71 to 77.
     * Iterating values() reaches it before the scan events at 75 to 77.
     */
    APP_BACKGROUND_LENS_CONNECTING(93),
    APP_BACKGROUND_BLE_SCAN_STARTED(75),
    APP_BACKGROUND_BLE_SCAN_ENDED_LENS_FOUND(76),
    APP_BACKGROUND_BLE_SCAN_ENDED_TIMEOUT(77),
    /**
     * Declaration order here is 79 before 78. The enum ordinal and the code therefore rank these
     * two constants in opposite orders.
     */
    APP_AUTO_SAVE_FAILED_EXPORT_BLACKLISTED(79),
    APP_ACTIVE_MOMENT_BEGAN_PLAYBACK(78),
    APP_ACTIVE_MOMENT_PLAYBACK_REBUFFERED(91),
    APP_ACTIVE_MOMENT_PLAYBACK_LOOPED(92),
    APP_ACTIVE_MOMENT_PLAYBACK_ERROR(97),
    APP_COMPLIANCE_UPDATE_FAILED(94),
    APP_COMPLIANCE_FACE_EMBEDDING_COMPUTATION_ENABLED(95),
    APP_COMPLIANCE_FACE_EMBEDDING_COMPUTATION_DISABLED(96),
    APP_HATS_SURVEY_SHOWN(80),
    APP_HATS_SURVEY_ANSWERED(81),
    APP_LOADED_CACHED_MOMENTS(83),
    APP_MOMENT_MISSING_MEDIA_HEADER(86),
    APP_FAMILIAR_FACES_IMPORT_STARTED(98),
    APP_FAMILIAR_FACES_IMPORT_UPDATE_STARTED(99),
    APP_FAMILIAR_FACES_IMPORT_SUCCEEDED(100),
    APP_FAMILIAR_FACES_IMPORT_CANCELLED(101),
    APP_FAMILIAR_FACES_IMPORT_FAILED(102),
    APP_FAMILIAR_FACES_RESET_STARTED(103),
    APP_FAMILIAR_FACES_RESET_SUCCEEDED(104),
    APP_FAMILIAR_FACES_RESET_FAILED(105),
    /**
     * Codes 180 to 186 are the highest in the APP_ band. fromCode returns null for every number
     * from 187 up to 999.
     */
    APP_FACE_MANAGEMENT_OPENED(180),
    APP_FACE_MANAGEMENT_MERGE_STARTED(181),
    APP_FACE_MANAGEMENT_MERGE_SUCCEEDED(182),
    APP_FACE_MANAGEMENT_MERGE_FAILED(183),
    APP_FACE_MANAGEMENT_FORGET_STARTED(184),
    APP_FACE_MANAGEMENT_FORGET_SUCCEEDED(185),
    APP_FACE_MANAGEMENT_FORGET_FAILED(186),
    APP_EMAIL_SETTINGS_OPT_IN_STARTED(120),
    APP_EMAIL_SETTINGS_OPT_IN_SUCCEEDED(121),
    APP_EMAIL_SETTINGS_OPT_IN_FAILED(122),
    APP_EMAIL_SETTINGS_OPT_OUT_STARTED(123),
    APP_EMAIL_SETTINGS_OPT_OUT_SUCCEEDED(124),
    APP_EMAIL_SETTINGS_OPT_OUT_FAILED(125),
    APP_PHOTOS_API_SPECIAL_TYPE_ID_REQUEST(115),
    APP_PHOTOS_API_DISCOVER_REQUEST(116),
    APP_SETTINGS_OPENED(127),
    APP_SETTINGS_CHANGED(128),
    APP_SETTINGS_CLOSED(129),
    APP_PAIRING_BACKED_UP(130),
    APP_PAIRING_RESTORE_FOUND(131),
    APP_PAIRING_RESTORE_SHOWN(132),
    APP_PAIRING_RESTORE_STARTED(133),
    APP_PAIRING_RESTORE_SUCCEEDED(134),
    APP_PAIRING_RESTORE_FAILED(135),
    APP_ROOM_DB_SAVE_METADATA_STARTED(160),
    APP_ROOM_DB_SAVE_METADATA_SUCCEEDED(161),
    APP_ROOM_DB_SAVE_METADATA_FAILED(162),
    APP_BRELLA_ENABLE_FL_STARTED(163),
    APP_BRELLA_ENABLE_FL_SUCCEEDED(164),
    APP_BRELLA_ENABLE_FL_FAILED(165),
    APP_BRELLA_DISABLE_FL_STARTED(166),
    APP_BRELLA_DISABLE_FL_SUCCEEDED(167),
    APP_BRELLA_DISABLE_FL_FAILED(168),
    /**
     * The four constants from here use 176 to 179. They are declared after the enable and disable
     * runs (163 to 168) but before the trash recovery codes 169 to 174, which are numerically
     * lower.
     */
    APP_BRELLA_EXAMPLE_SERVICE_START_QUERY(176),
    APP_BRELLA_EXAMPLE_ITERATOR_CLOSE(177),
    APP_BRELLA_PARSE_CRITERIA_FAILED(178),
    APP_BRELLA_PARSE_RESUMPTION_FAILED(179),
    APP_TRASH_RECOVERY_OPENED(169),
    APP_TRASH_RECOVERY_MOMENT_PLAYBACK_OPENED(170),
    APP_TRASH_RECOVERY_PURGE_SUCCEEDED(171),
    APP_TRASH_RECOVERY_PURGE_FAILED(172),
    APP_TRASH_RECOVERY_RESTORE_SUCCEEDED(173),
    APP_TRASH_RECOVERY_RESTORE_FAILED(174),
    /**
     * Declared last of the APP_ constants but holding 175, not the band maximum of 186. The last
     * declared APP_ constant is therefore not the one with the highest APP_ code.
     */
    APP_LAUNCHED(175),

    /**
     * The LENS_ band starts here at 1000. The gap from 187 up to this code holds no constant.
     */
    LENS_CAPTURE(1000),

    LENS_SYNC_PACKAGE(1001),
    LENS_UPDATE_FIRMWARE(1002),
    LENS_SYSTEM_BOOT(1003),
    /**
     * STARTUP holds 1014 but is declared between BOOT (1003) and SHUTDOWN (1004). Its ordinal is 3
     * past LENS_CAPTURE's, while its code is 14 past.
     */
    LENS_SYSTEM_STARTUP(1014),
    LENS_SYSTEM_SHUTDOWN(1004),
    LENS_SYSTEM_COVER_OPENED(1005),
    LENS_SYSTEM_COVER_CLOSED(1006),
    LENS_SYSTEM_PHYSICAL_ENV(1007),
    LENS_SYSTEM_USB_CONNECTED(1008),
    LENS_SYSTEM_USB_DISCONNECTED(1009),
    LENS_SYSTEM_CHARGER_CONNECTED(1010),
    LENS_SYSTEM_CHARGER_DISCONNECTED(1011),
    LENS_SYSTEM_THROTTLE_ENTER_ZONE(1012),
    LENS_SYSTEM_THROTTLE_EXIT_ZONE(1013),

    LENS_SYSTEM_SHUTTER(1015),
    LENS_CURATED_MOMENT(1016),
    LENS_MOMENT_SAVE(1017),
    LENS_MOMENT_TRANSFER(1018),
    LENS_PERSONALIZED_MODEL(1019),

    /**
     * This group starts at 1400. Codes 1020 to 1399 are unassigned, and fromCode returns null for
     * them.
     */
    LENS_SIDECAR_BATTERY(1400),
    LENS_SIDECAR_WATCHDOG(1401),
    LENS_SIDECAR_FACTORY_RESET(1402),
    LENS_SIDECAR_UPDATE_FAILED(1403),
    LENS_SIDECAR_MYRIAD_BOOT_SYNC_FAIL(1404),
    LENS_SIDECAR_MYRIAD_BOOT_ARGS_FAIL(1405),
    LENS_SIDECAR_MYRIAD_BOOT_TIMEOUT(1406),
    LENS_SIDECAR_MYRIAD_BOOT_SUCCESS(1407),
    LENS_SIDECAR_I2C_ERROR(1408),
    LENS_SIDECAR_SPI(1409),
    LENS_SIDECAR_GAUGE_FAILURE(1410),

    LENS_CONNECTION_BLE_OPEN(1500),
    LENS_CONNECTION_BLE_CLOSED(1501),
    LENS_CONNECTION_WIFI_START(1502),
    LENS_CONNECTION_WIFI_STOP(1503),
    LENS_CONNECTION_PAIRING_ESTABLISHED(1504),
    /**
     * PAIRING_CLEARED holds 1506. No constant uses 1505, so fromCode(1505) returns null even
     * though it sits between two valid codes.
     */
    LENS_CONNECTION_PAIRING_CLEARED(1506),

    LENS_ABNORMAL_TERMINATION_FATAL(1600),
    LENS_ABNORMAL_TERMINATION_ABORT(1601),
    LENS_ABNORMAL_TERMINATION_SYSMON(1602),
    LENS_ABNORMAL_TERMINATION_TEMP(1603),
    LENS_ABNORMAL_TERMINATION_FAILEDBOOT(1604),
    LENS_ABNORMAL_TERMINATION_UNKNOWN(1605),

    LENS_STATE_TRANSITION_BEGIN(1700),
    LENS_STATE_TRANSITION_END(1701),
    LENS_STATE_TRANSITION_QUEUED(1702),
    LENS_STATE_TRANSITION_SKIPPED(1703),

    /**
     * Only two codes exist in this stretch, 1800 and 1810. Every other number from 1801 to 1999
     * maps to null.
     */
    LENS_OPMAN_FAULT(1800),
    LENS_FILESYSTEM(1810),

    /**
     * The VIEWER_ band starts at 2000. Like the other bands, its codes are sparse: 2002 to 2004
     * and 2007 to 2009, among others, have no constant.
     */
    VIEWER_STARTUP(2000),

    VIEWER_SHUTDOWN(2001),
    VIEWER_NETWORK_ONLINE(2005),
    VIEWER_NETWORK_OFFLINE(2006),
    VIEWER_RENDERER_INITIALIZED(2010),
    VIEWER_RENDERER_ERROR(2011),
    VIEWER_RENDERER_CONTEXT_LOST(2012),
    VIEWER_RENDERER_CONTEXT_RESTORED(2013),
    VIEWER_VIEWPORT_RESHAPE(2030),
    VIEWER_VIEWPORT_VISIBLE(2031),
    VIEWER_ARCHIVE_LOAD(2040),
    VIEWER_ARCHIVE_ERROR(2041),
    VIEWER_ARCHIVE_PRELOAD(2042),

    /**
     * SESSION_REPORT takes 2043, directly after the archive codes 2040 to 2042. It is the next
     * free number in that run, not the start of a new block.
     */
    VIEWER_SESSION_REPORT(2043),
    VIEWER_PLAYLIST_IDLE(2100),
    VIEWER_PLAYLIST_PLAY(2101),
    VIEWER_PLAYLIST_SEEK(2102),
    /**
     * CAMERA_UPDATE holds 2113, while the playlist codes just above stop at 2102. Codes 2103 to
     * 2112 are unassigned.
     */
    VIEWER_CAMERA_UPDATE(2113),
    VIEWER_EXPORT_SINGLE(2200),
    VIEWER_EXPORT_HIGHLIGHTS(2201),
    VIEWER_EXPORT_VIDEO(2202),
    VIEWER_EXPORT_ERROR(2203),

    /**
     * The highest code, 2500, ends the constant list. It is a separate constant from UNKNOWN (0),
     * so fromCode returns VIEWER_WEB_UNKNOWN_ERROR only for 2500 and UNKNOWN only for 0.
     */
    VIEWER_WEB_UNKNOWN_ERROR(2500);

    /**
     * The same value that getNumber() returns. It is public and final, so callers may read it
     * directly, but it cannot be reassigned after construction.
     */
    public final int code;

    /**
     * Returns the numeric code given in the constant's declaration, never its ordinal. For
     * example, APP_LAUNCHED.getNumber() is 175.
     */
    @Override
    public final int getNumber() {
        // The method is final, so no constant body can override it, and it returns exactly what
        // the constructor stored. Protobuf code that handles this enum as an EnumLite reads the
        // number it needs from here.
        return code;
    }

    /**
     * Reverse of getNumber(): for any constant e that has a matching case, fromCode(e.getNumber())
     * returns e. For example, fromCode(175) returns APP_LAUNCHED and fromCode(53) returns
     * APP_SYNC_DETECTED_LENS_CRASH. The parameter is a primitive int, so null input cannot occur,
     * but the result can be null and callers must check for it before dereferencing.
     */
    public static AnalyticsEvent fromCode(int code) {
        // A duplicate case label would not compile, so the switch itself rules out two cases with
        // the same number. It does not stop two constants from being declared with the same code;
        // only one of them would be reachable here. A new constant needs its own case, or lookups
        // of its code fall through to null.
        switch (code) {
            // The cases are sorted by code rather than by declaration order. Inserting a new case
            // at its numeric position keeps the list easy to check against the gaps in each band.
            case 0:
                return UNKNOWN;
            case 6:
                return APP_CONTENT_SATISFACTION;
            case 11:
                return APP_PAIRING_STARTED;
            case 12:
                return APP_PAIRING_FAILED;
            case 13:
                return APP_PAIRING_SUCCEEDED;
            case 14:
                return APP_FIRMWARE_UPDATE_STARTED;
            case 15:
                return APP_FIRMWARE_UPDATE_SUCCEEDED;
            case 16:
                return APP_FIRMWARE_UPDATE_FAILED;
            case 17:
                return APP_WIFI_CONNECT_STARTED;
            case 18:
                return APP_WIFI_CONNECT_SUCCEEDED;
            case 19:
                return APP_WIFI_CONNECT_FAILED;
            case 20:
                return APP_WIFI_SESSION_STARTED;
            case 21:
                return APP_WIFI_SESSION_SUCCEEDED;
            case 22:
                return APP_WIFI_SESSION_FAILED;
            case 23:
                return APP_SAVE_MOMENT_STARTED;
            case 24:
                return APP_SAVE_MOMENT_SUCCEEDED;
            case 25:
                return APP_SAVE_MOMENT_FAILED;
            case 26:
                return APP_DISCARD_MOMENT_STARTED;
            case 27:
                return APP_DISCARD_MOMENT_SUCCEEDED;
            case 28:
                return APP_DISCARD_MOMENT_FAILED;
            case 29:
                return APP_NEW_BLUETOOTH_CAMERA_DISCOVERY;
            case 30:
                return APP_OOBE_STARTED;
            case 31:
                return APP_OOBE_SUCCEEDED;
            case 32:
                return APP_OOBE_FAILED;
            case 33:
                return APP_OOBE_CONFIRM_SKIP;
            case 34:
                return APP_DISCARD_MOMENT_REQUEST;
            case 35:
                return APP_DISCARD_MOMENT_ABORT;
            case 36:
                return APP_RENDER_MOMENT_STARTED;
            case 37:
                return APP_RENDER_MOMENT_SUCCEEDED;
            case 38:
                return APP_RENDER_MOMENT_FAILED;
            case 39:
                return APP_RENDER_MOMENT_ABORTED;
            case 40:
                return APP_VIEWFINDER_CONNECT_STARTED;
            case 41:
                return APP_VIEWFINDER_CONNECT_SUCCEEDED;
            case 42:
                return APP_VIEWFINDER_CONNECT_CANCELLED;
            case 43:
                return APP_VIEWFINDER_CONNECT_FAILED;
            case 44:
                return APP_VIEWFINDER_SESSION_STARTED;
            case 45:
                return APP_VIEWFINDER_SESSION_ENDED;
            case 46:
                return APP_BULK_ACTION_OPENED;
            case 47:
                return APP_BULK_ACTION_DELETE_ALL;
            case 48:
                return APP_BULK_ACTION_SAVE_ALL;
            case 49:
                return APP_SYNC_MOMENT_STARTED;
            case 50:
                return APP_SYNC_MOMENT_FAILED;
            case 51:
                return APP_SYNC_MOMENT_SUCCEEDED;
            case 52:
                return APP_SYNC_MOMENT_ABORTED;
            // This case maps code 53, which belongs to the second declared constant. The mapping
            // depends only on the number, never on position.
            case 53:
                return APP_SYNC_DETECTED_LENS_CRASH;
            case 54:
                return APP_BLUETOOTH_REQUEST;
            case 55:
                return APP_BLUETOOTH_CONNECT_STARTED;
            case 56:
                return APP_BLUETOOTH_CONNECT_SUCCEEDED;
            case 57:
                return APP_BLUETOOTH_CONNECT_FAILED;
            case 58:
                return APP_BLUETOOTH_SESSION_STARTED;
            case 59:
                return APP_BLUETOOTH_SESSION_SUCCEEDED;
            case 60:
                return APP_BLUETOOTH_SESSION_FAILED;
            case 61:
                return APP_CAPTURING_NOTIFICATION_ENTER_FOREGROUND;
            case 62:
                return APP_CAPTURING_NOTIFICATION_EXIT_FOREGROUND;
            case 63:
                return APP_CAPTURING_NOTIFICATION_CONNECTING;
            case 64:
                return APP_CAPTURING_NOTIFICATION_CAPTURING;
            case 65:
                return APP_CAPTURING_NOTIFICATION_CAPTURING_STOPPED;
            case 66:
                return APP_CAPTURING_NOTIFICATION_LOW_BATTERY;
            case 67:
                return APP_CAPTURING_NOTIFICATION_LOW_STORAGE;
            case 68:
                return APP_CAPTURING_NOTIFICATION_CRITICAL_BATTERY;
            case 69:
                return APP_CAPTURING_NOTIFICATION_CRITICAL_STORAGE;
            case 70:
                return APP_CAPTURING_NOTIFICATION_CAPTURE_FINISHED;
            case 71:
                return APP_BACKGROUND_JOB_RUN;
            case 72:
                return APP_BACKGROUND_LENS_CONNECTED_CAPTURING;
            case 73:
                return APP_BACKGROUND_LENS_CONNECTED_NOT_CAPTURING;
            case 74:
                return APP_BACKGROUND_LENS_NOT_CONNECTED;
            case 75:
                return APP_BACKGROUND_BLE_SCAN_STARTED;
            case 76:
                return APP_BACKGROUND_BLE_SCAN_ENDED_LENS_FOUND;
            case 77:
                return APP_BACKGROUND_BLE_SCAN_ENDED_TIMEOUT;
            case 78:
                return APP_ACTIVE_MOMENT_BEGAN_PLAYBACK;
            case 79:
                return APP_AUTO_SAVE_FAILED_EXPORT_BLACKLISTED;
            case 80:
                return APP_HATS_SURVEY_SHOWN;
            case 81:
                return APP_HATS_SURVEY_ANSWERED;
            // Code 82 returns APP_SAVE_MOMENT_ABORTED even though its save group neighbours are 23
            // to 25. The numeric ordering of cases scatters related events across the switch.
            case 82:
                return APP_SAVE_MOMENT_ABORTED;
            case 83:
                return APP_LOADED_CACHED_MOMENTS;
            case 84:
                return APP_FETCH_MOMENT_CONTENT_SUCCEEDED;
            case 85:
                return APP_FETCH_MOMENT_CONTENT_FAILED;
            case 86:
                return APP_MOMENT_MISSING_MEDIA_HEADER;
            case 87:
                return APP_EXPORT_MOMENT_LAUNCHED;
            case 88:
                return APP_EXPORT_MOMENT_ERROR;
            case 89:
                return APP_EXPORT_MOMENT_ABORTED;
            case 90:
                return APP_PROMOTED_MOMENT;
            case 91:
                return APP_ACTIVE_MOMENT_PLAYBACK_REBUFFERED;
            case 92:
                return APP_ACTIVE_MOMENT_PLAYBACK_LOOPED;
            case 93:
                return APP_BACKGROUND_LENS_CONNECTING;
            case 94:
                return APP_COMPLIANCE_UPDATE_FAILED;
            case 95:
                return APP_COMPLIANCE_FACE_EMBEDDING_COMPUTATION_ENABLED;
            case 96:
                return APP_COMPLIANCE_FACE_EMBEDDING_COMPUTATION_DISABLED;
            case 97:
                return APP_ACTIVE_MOMENT_PLAYBACK_ERROR;
            case 98:
                return APP_FAMILIAR_FACES_IMPORT_STARTED;
            case 99:
                return APP_FAMILIAR_FACES_IMPORT_UPDATE_STARTED;
            case 100:
                return APP_FAMILIAR_FACES_IMPORT_SUCCEEDED;
            case 101:
                return APP_FAMILIAR_FACES_IMPORT_CANCELLED;
            case 102:
                return APP_FAMILIAR_FACES_IMPORT_FAILED;
            case 103:
                return APP_FAMILIAR_FACES_RESET_STARTED;
            case 104:
                return APP_FAMILIAR_FACES_RESET_SUCCEEDED;
            case 105:
                return APP_FAMILIAR_FACES_RESET_FAILED;
            case 106:
                return APP_OOBE_EMAIL_OPT_IN_SKIPPED;
            case 107:
                return APP_OOBE_EMAIL_OPT_IN_SUCCEEDED;
            case 108:
                return APP_OOBE_EMAIL_OPT_IN_FAILED;
            case 109:
                return APP_OOBE_FAMILIAR_FACES_SKIPPED_BY_USER;
            case 110:
                return APP_OOBE_FAMILIAR_FACES_SKIPPED_BY_COMPLIANCE;
            case 111:
                return APP_OOBE_FAMILIAR_FACES_SKIPPED_BY_INCOMPLETE_COMPLIANCE;
            case 112:
                return APP_OOBE_FAMILIAR_FACES_COMPLIANCE_CHECK_STARTED;
            case 113:
                return APP_OOBE_FAMILIAR_FACES_COMPLIANCE_CHECK_SUCCEEDED;
            case 114:
                return APP_OOBE_FAMILIAR_FACES_COMPLIANCE_CHECK_FAILED;
            case 115:
                return APP_PHOTOS_API_SPECIAL_TYPE_ID_REQUEST;
            case 116:
                return APP_PHOTOS_API_DISCOVER_REQUEST;
            case 117:
                return APP_EXPORT_MOMENT_SAVED;
            case 118:
                return APP_EXPORT_MOMENT_SAVE_FAILED;
            case 119:
                return APP_OOBE_EMAIL_OPT_IN_STARTED;
            case 120:
                return APP_EMAIL_SETTINGS_OPT_IN_STARTED;
            case 121:
                return APP_EMAIL_SETTINGS_OPT_IN_SUCCEEDED;
            case 122:
                return APP_EMAIL_SETTINGS_OPT_IN_FAILED;
            case 123:
                return APP_EMAIL_SETTINGS_OPT_OUT_STARTED;
            case 124:
                return APP_EMAIL_SETTINGS_OPT_OUT_SUCCEEDED;
            case 125:
                return APP_EMAIL_SETTINGS_OPT_OUT_FAILED;
            case 126:
                return APP_OOBE_EMAIL_OPT_IN_SHOWN;
            case 127:
                return APP_SETTINGS_OPENED;
            case 128:
                return APP_SETTINGS_CHANGED;
            case 129:
                return APP_SETTINGS_CLOSED;
            case 130:
                return APP_PAIRING_BACKED_UP;
            case 131:
                return APP_PAIRING_RESTORE_FOUND;
            case 132:
                return APP_PAIRING_RESTORE_SHOWN;
            case 133:
                return APP_PAIRING_RESTORE_STARTED;
            case 134:
                return APP_PAIRING_RESTORE_SUCCEEDED;
            case 135:
                return APP_PAIRING_RESTORE_FAILED;
            case 136:
                return APP_OOBE_TOS_SHOWN;
            case 137:
                return APP_OOBE_NOTIFICATION_PROMPT_SHOWN;
            case 138:
                return APP_OOBE_LOCATION_PROMPT_SHOWN;
            case 139:
                return APP_OOBE_TURN_ON_BLUETOOTH_SHOWN;
            case 140:
                return APP_OOBE_TURN_ON_CAMERA_SHOWN;
            case 141:
                return APP_OOBE_STILL_SEARCHING_SHOWN;
            case 142:
                return APP_OOBE_SELECT_CAMERA_SHOWN;
            case 143:
                return APP_OOBE_CONNECTING_TO_CAMERA_SHOWN;
            case 144:
                return APP_OOBE_BEGIN_FIRMWARE_UPDATE_SHOWN;
            case 145:
                return APP_OOBE_CONNECTING_TO_WIFI_SHOWN;
            case 146:
                return APP_OOBE_COMPLETE_SHOWN;
            case 147:
                return APP_OOBE_PAIRING_ERROR_SHOWN;
            case 148:
                return APP_OOBE_COULD_NOT_FIND_CAMERA_SHOWN;
            case 149:
                return APP_OOBE_LOW_BATTERY_ERROR_SHOWN;
            case 150:
                return APP_OOBE_WIFI_ERROR_SHOWN;
            case 151:
                return APP_OOBE_FIRMWARE_UPDATE_ERROR_SHOWN;
            case 152:
                return APP_OOBE_RESET_CAMERA_SHOWN;
            case 153:
                return APP_MULTI_PAIRING_STARTED;
            case 154:
                return APP_MULTI_PAIRING_SUCCEEDED;
            case 155:
                return APP_MULTI_PAIRING_FAILED;
            case 156:
                return APP_MULTI_PAIRING_WRONG_PASSWORD;
            case 157:
                return APP_OOBE_MULTI_PAIRING_PASSWORD_DIALOG_CANCELLED;
            case 158:
                return APP_OOBE_MULTI_PAIRING_PASSWORD_DIALOG_SHOWN;
            case 159:
                return APP_OOBE_MULTI_PAIRING_PASSWORD_ENTERED;
            case 160:
                return APP_ROOM_DB_SAVE_METADATA_STARTED;
            case 161:
                return APP_ROOM_DB_SAVE_METADATA_SUCCEEDED;
            case 162:
                return APP_ROOM_DB_SAVE_METADATA_FAILED;
            case 163:
                return APP_BRELLA_ENABLE_FL_STARTED;
            case 164:
                return APP_BRELLA_ENABLE_FL_SUCCEEDED;
            case 165:
                return APP_BRELLA_ENABLE_FL_FAILED;
            case 166:
                return APP_BRELLA_DISABLE_FL_STARTED;
            case 167:
                return APP_BRELLA_DISABLE_FL_SUCCEEDED;
            case 168:
                return APP_BRELLA_DISABLE_FL_FAILED;
            case 169:
                return APP_TRASH_RECOVERY_OPENED;
            case 170:
                return APP_TRASH_RECOVERY_MOMENT_PLAYBACK_OPENED;
            case 171:
                return APP_TRASH_RECOVERY_PURGE_SUCCEEDED;
            case 172:
                return APP_TRASH_RECOVERY_PURGE_FAILED;
            case 173:
                return APP_TRASH_RECOVERY_RESTORE_SUCCEEDED;
            case 174:
                return APP_TRASH_RECOVERY_RESTORE_FAILED;
            case 175:
                return APP_LAUNCHED;
            case 176:
                return APP_BRELLA_EXAMPLE_SERVICE_START_QUERY;
            case 177:
                return APP_BRELLA_EXAMPLE_ITERATOR_CLOSE;
            case 178:
                return APP_BRELLA_PARSE_CRITERIA_FAILED;
            case 179:
                return APP_BRELLA_PARSE_RESUMPTION_FAILED;
            case 180:
                return APP_FACE_MANAGEMENT_OPENED;
            case 181:
                return APP_FACE_MANAGEMENT_MERGE_STARTED;
            case 182:
                return APP_FACE_MANAGEMENT_MERGE_SUCCEEDED;
            case 183:
                return APP_FACE_MANAGEMENT_MERGE_FAILED;
            case 184:
                return APP_FACE_MANAGEMENT_FORGET_STARTED;
            case 185:
                return APP_FACE_MANAGEMENT_FORGET_SUCCEEDED;
            case 186:
                return APP_FACE_MANAGEMENT_FORGET_FAILED;
            case 1000:
                return LENS_CAPTURE;
            case 1001:
                return LENS_SYNC_PACKAGE;
            case 1002:
                return LENS_UPDATE_FIRMWARE;
            case 1003:
                return LENS_SYSTEM_BOOT;
            case 1004:
                return LENS_SYSTEM_SHUTDOWN;
            case 1005:
                return LENS_SYSTEM_COVER_OPENED;
            case 1006:
                return LENS_SYSTEM_COVER_CLOSED;
            case 1007:
                return LENS_SYSTEM_PHYSICAL_ENV;
            case 1008:
                return LENS_SYSTEM_USB_CONNECTED;
            case 1009:
                return LENS_SYSTEM_USB_DISCONNECTED;
            case 1010:
                return LENS_SYSTEM_CHARGER_CONNECTED;
            case 1011:
                return LENS_SYSTEM_CHARGER_DISCONNECTED;
            case 1012:
                return LENS_SYSTEM_THROTTLE_ENTER_ZONE;
            case 1013:
                return LENS_SYSTEM_THROTTLE_EXIT_ZONE;
            case 1014:
                return LENS_SYSTEM_STARTUP;
            case 1015:
                return LENS_SYSTEM_SHUTTER;
            case 1016:
                return LENS_CURATED_MOMENT;
            case 1017:
                return LENS_MOMENT_SAVE;
            case 1018:
                return LENS_MOMENT_TRANSFER;
            case 1019:
                return LENS_PERSONALIZED_MODEL;
            case 1400:
                return LENS_SIDECAR_BATTERY;
            case 1401:
                return LENS_SIDECAR_WATCHDOG;
            case 1402:
                return LENS_SIDECAR_FACTORY_RESET;
            case 1403:
                return LENS_SIDECAR_UPDATE_FAILED;
            case 1404:
                return LENS_SIDECAR_MYRIAD_BOOT_SYNC_FAIL;
            case 1405:
                return LENS_SIDECAR_MYRIAD_BOOT_ARGS_FAIL;
            case 1406:
                return LENS_SIDECAR_MYRIAD_BOOT_TIMEOUT;
            case 1407:
                return LENS_SIDECAR_MYRIAD_BOOT_SUCCESS;
            case 1408:
                return LENS_SIDECAR_I2C_ERROR;
            case 1409:
                return LENS_SIDECAR_SPI;
            case 1410:
                return LENS_SIDECAR_GAUGE_FAILURE;
            case 1500:
                return LENS_CONNECTION_BLE_OPEN;
            case 1501:
                return LENS_CONNECTION_BLE_CLOSED;
            case 1502:
                return LENS_CONNECTION_WIFI_START;
            case 1503:
                return LENS_CONNECTION_WIFI_STOP;
            case 1504:
                return LENS_CONNECTION_PAIRING_ESTABLISHED;
            // The switch jumps from 1504 to 1506 here. An input of 1505 matches no case and
            // reaches the default branch.
            case 1506:
                return LENS_CONNECTION_PAIRING_CLEARED;
            case 1600:
                return LENS_ABNORMAL_TERMINATION_FATAL;
            case 1601:
                return LENS_ABNORMAL_TERMINATION_ABORT;
            case 1602:
                return LENS_ABNORMAL_TERMINATION_SYSMON;
            case 1603:
                return LENS_ABNORMAL_TERMINATION_TEMP;
            case 1604:
                return LENS_ABNORMAL_TERMINATION_FAILEDBOOT;
            case 1605:
                return LENS_ABNORMAL_TERMINATION_UNKNOWN;
            case 1700:
                return LENS_STATE_TRANSITION_BEGIN;
            case 1701:
                return LENS_STATE_TRANSITION_END;
            case 1702:
                return LENS_STATE_TRANSITION_QUEUED;
            case 1703:
                return LENS_STATE_TRANSITION_SKIPPED;
            case 1800:
                return LENS_OPMAN_FAULT;
            case 1810:
                return LENS_FILESYSTEM;
            case 2000:
                return VIEWER_STARTUP;
            case 2001:
                return VIEWER_SHUTDOWN;
            case 2005:
                return VIEWER_NETWORK_ONLINE;
            case 2006:
                return VIEWER_NETWORK_OFFLINE;
            case 2010:
                return VIEWER_RENDERER_INITIALIZED;
            case 2011:
                return VIEWER_RENDERER_ERROR;
            case 2012:
                return VIEWER_RENDERER_CONTEXT_LOST;
            case 2013:
                return VIEWER_RENDERER_CONTEXT_RESTORED;
            case 2030:
                return VIEWER_VIEWPORT_RESHAPE;
            case 2031:
                return VIEWER_VIEWPORT_VISIBLE;
            case 2040:
                return VIEWER_ARCHIVE_LOAD;
            case 2041:
                return VIEWER_ARCHIVE_ERROR;
            case 2042:
                return VIEWER_ARCHIVE_PRELOAD;
            case 2043:
                return VIEWER_SESSION_REPORT;
            case 2100:
                return VIEWER_PLAYLIST_IDLE;
            case 2101:
                return VIEWER_PLAYLIST_PLAY;
            case 2102:
                return VIEWER_PLAYLIST_SEEK;
            case 2113:
                return VIEWER_CAMERA_UPDATE;
            case 2200:
                return VIEWER_EXPORT_SINGLE;
            case 2201:
                return VIEWER_EXPORT_HIGHLIGHTS;
            case 2202:
                return VIEWER_EXPORT_VIDEO;
            case 2203:
                return VIEWER_EXPORT_ERROR;
            case 2500:
                return VIEWER_WEB_UNKNOWN_ERROR;
            // Every number without a case lands here, including negative values, values in the
            // gaps between bands and values above 2500. The result is null, not UNKNOWN, so a
            // stored code that no longer has a constant cannot be told apart from one that never
            // had one.
            default:
                return null;
        }
    }

    /**
     * Returns the protobuf EnumVerifier that this enum exposes. It comes from
     * ItemTypeVerifier.INSTANCE and is not built from this enum's constants or from fromCode here.
     * Code that needs to test whether a number is a valid AnalyticsEvent code can use fromCode(n)
     * != null, which depends only on the switch above.
     */
    public static EnumVerifier getCodeMap() {
        return ItemTypeVerifier.INSTANCE;
    }

    /**
     * Runs once for each constant when the enum class initialises, in declaration order. The
     * argument is the code fixed in that constant's declaration.
     */
    private AnalyticsEvent(int code) {
        this.code = code;
    }
}
