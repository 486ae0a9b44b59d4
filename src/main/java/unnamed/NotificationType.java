/*
 * Enumerates notification kinds, each constant holding an explicit wire number: 1 to 18, then 100
 * to 103, with NOTIFICATION_NOT_SET at 0. forNumber maps a number back to its constant and
 * getNumber returns the stored value, so the number and the declaration order are independent.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum NotificationType implements EnumLite {
    BATTERY_STATUS(1),
    ACTIVITY_STATUS(2),
    CURRENT_SESSION(3),
    STORAGE_STATUS(4),
    SESSION_MODE(5),
    CLOUD_UPLOAD_STATUS(6),
    ANALYSIS_STATUS(7),
    NEW_MOMENT(8),
    COVER_STATE(9),
    OCCLUSION_STATUS(10),
    THROTTLE_NOTIFICATION(11),
    MANUAL_CAPTURE_STATUS(12),
    WIFI_STATE(13),
    FAMILIAR_PEOPLE_STATUS(14),
    SESSION_CHANGED(15),
    ACTIVE_USER_CHANGED(16),
    TIMELAPSE_CAPTURE_STATUS(17),
    PERSON_ID_MAPPING_CHANGED(18),
    FAMILIAR_PEOPLE_IMPORT_STATUS(100),
    FAMILIAR_PEOPLE_RESET_STATUS(101),
    FAMILIAR_PEOPLE_FORGET_STATUS(102),
    FAMILIAR_PEOPLE_MERGE_STATUS(103),
    /**
     * Declared last but numbered 0, so its ordinal is 22 while its number is 0; wire values must
     * come from getNumber, not ordinal.
     */
    NOTIFICATION_NOT_SET(0);
    
    private final int number;

    NotificationType(int i) {
        this.number = i;
    }

    /**
     * Numbers 19 to 99, those above 103 and negatives return null; for example 50 gives null,
     * while 101 gives FAMILIAR_PEOPLE_RESET_STATUS.
     */
    public static NotificationType forNumber(int i) {
        switch (i) {
            case 0:
                return NOTIFICATION_NOT_SET;
            case 1:
                return BATTERY_STATUS;
            case 2:
                return ACTIVITY_STATUS;
            case 3:
                return CURRENT_SESSION;
            case 4:
                return STORAGE_STATUS;
            case 5:
                return SESSION_MODE;
            case 6:
                return CLOUD_UPLOAD_STATUS;
            case 7:
                return ANALYSIS_STATUS;
            case 8:
                return NEW_MOMENT;
            case 9:
                return COVER_STATE;
            case 10:
                return OCCLUSION_STATUS;
            case 11:
                return THROTTLE_NOTIFICATION;
            case 12:
                return MANUAL_CAPTURE_STATUS;
            case 13:
                return WIFI_STATE;
            case 14:
                return FAMILIAR_PEOPLE_STATUS;
            case 15:
                return SESSION_CHANGED;
            case 16:
                return ACTIVE_USER_CHANGED;
            case 17:
                return TIMELAPSE_CAPTURE_STATUS;
            case 18:
                return PERSON_ID_MAPPING_CHANGED;
            // The inner switch runs only after 0 to 18 fail to match, and handles just the
            // separate block from 100 to 103.
            default:
                switch (i) {
                    case 100:
                        return FAMILIAR_PEOPLE_IMPORT_STATUS;
                    case 101:
                        return FAMILIAR_PEOPLE_RESET_STATUS;
                    case 102:
                        return FAMILIAR_PEOPLE_FORGET_STATUS;
                    case 103:
                        return FAMILIAR_PEOPLE_MERGE_STATUS;
                    default:
                        return null;
                }
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
