package unnamed;

final class UpdateResultVerifier implements gxz {
    public static final gxz INSTANCE = new UpdateResultVerifier();

    private UpdateResultVerifier() { }

    @Override
    public final boolean a(int value) {
        return UpdateResult2.forNumber(value) != null;
    }
}
