package unnamed;

final class EventTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new EventTypeVerifier();

    private EventTypeVerifier() {
    }

    @Override
    public final boolean isInEnum(int i) {
        return EventType.forNumber(i) != null;
    }
}
