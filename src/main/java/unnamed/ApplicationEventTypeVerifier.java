package unnamed;

final class ApplicationEventTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ApplicationEventTypeVerifier();

    private ApplicationEventTypeVerifier() {
    }

    @Override
    public final boolean isValidValue(int i) {
        return ApplicationEventType.forNumber(i) != null;
    }
}
