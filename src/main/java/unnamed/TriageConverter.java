package unnamed;

import com.google.protobuf.Internal.ListAdapter.Converter;

public class TriageConverter implements Converter {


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
    public Object convert(Object arg) {
        return convert((Integer) arg);
    }
}
