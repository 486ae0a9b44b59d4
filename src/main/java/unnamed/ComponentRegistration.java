// The pairing of an event bus with a ComponentScope that AppBarFragment makes as it is built.
package unnamed;

import com.google.common.eventbus.EventBus;

public final class ComponentRegistration {
    public final EventBus eventBus;
    public final ComponentScope scope;

    public ComponentRegistration(EventBus eventBus, ComponentScope scope) {
        this.eventBus = eventBus;
        this.scope = scope;
    }
}
