package unnamed;

public class TriageConverter implements gyd {


    TriageConverter() {
    }

    // Maps a raw number to its triage level, falling back to TRIAGE_NONE for unknown numbers
    public static TriageLevel convert(Integer n) {
        TriageLevel level = TriageLevel.forNumber(n.intValue());
        if (level == null) {
            level = TriageLevel.TRIAGE_NONE;
        }
        return level;
    }

    @Override
    public Object a(Object arg) {
        return convert((Integer) arg);
    }
}
