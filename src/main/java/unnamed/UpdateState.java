// Stage of a camera firmware update, matched by the stage code (1 to 5) the updater reports.
package unnamed;

public enum UpdateState {
    STAGE_1(1),
    STAGE_2(2),
    STAGE_3(3),
    STAGE_4(4),
    STAGE_5(5);

    public final int code;

    private UpdateState(int code) {
        this.code = code;
    }
}
