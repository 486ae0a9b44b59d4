package unnamed;

final class ContentKindVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ContentKindVerifier();

    private ContentKindVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ContentKind.forNumber(i) != null;
    }
}
