// Stand-in for the ads SDK's custom-event extras (outside code): extras kept by label.
package unnamed;

import java.util.HashMap;

public final class CustomEventExtras implements MediationExtras {
    private final HashMap<String, Object> extras = new HashMap<>();

    public Object getExtra(String label) {
        return extras.get(label);
    }
}
