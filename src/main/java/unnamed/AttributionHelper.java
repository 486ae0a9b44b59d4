// Cleans timer names of a health-stats snapshot before it is sent: attribute keeps the part naming the component, sanitize drops names; equal results merge.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AttributionHelper {

    /** Keeps each timer, its name reduced to the component that holds it; timers with the same result are merged. */
    public List<TimerProto> attribute(AttributionType type, List<TimerProto> timers) {
        List<TimerProto> result = new ArrayList<>();
        for (TimerProto timer : timers) {
            String name = timer.name == null ? "" : timer.name.name;
            merge(result, reduce(type, name), timer);
        }
        return result;
    }

    /** Keeps each timer's count and time without its name, all merged into one. */
    public List<TimerProto> sanitize(List<TimerProto> timers) {
        List<TimerProto> result = new ArrayList<>();
        for (TimerProto timer : timers) {
            merge(result, null, timer);
        }
        return result;
    }

    static String reduce(AttributionType type, String name) {
        switch (type) {
            case SYNC:
                // "authority/account/..." : the authority
                int slash = name.indexOf('/');
                return slash < 0 ? name : name.substring(0, slash);
            case JOB:
                // "package/class" : the class
                int sep = name.indexOf('/');
                return sep < 0 ? name : name.substring(sep + 1);
            default:
                // wakelock and sensor names: drop ids after ':' and digits
                int colon = name.indexOf(':');
                return (colon < 0 ? name : name.substring(0, colon)).replaceAll("[0-9]+", "#");
        }
    }

    private static void merge(List<TimerProto> result, String name, TimerProto timer) {
        for (int i = 0; i < result.size(); i++) {
            TimerProto other = result.get(i);
            String otherName = other.name == null ? null : other.name.name;
            if (name == null ? otherName == null : name.equals(otherName)) {
                result.set(i, build(name, other.count + timer.count, other.timeMs + timer.timeMs));
                return;
            }
        }
        result.add(build(name, timer.count, timer.timeMs));
    }

    private static TimerProto build(String name, int count, long timeMs) {
        ProtoBuilder builder = ((ProtoBuilder) TimerProto.DEFAULT_INSTANCE.newBuilderForType()).setCount(count).setTimeMs(timeMs);
        NameProto nameProto = PrimesUtil.toNameProto(name);
        if (nameProto != null) {
            builder.setTimerName(nameProto);
        }
        return (TimerProto) builder.build();
    }
}
