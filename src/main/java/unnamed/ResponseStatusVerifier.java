package unnamed;

final class ResponseStatusVerifier implements gxz {
    public static final gxz INSTANCE = new ResponseStatusVerifier();

    private ResponseStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResponseStatus.forNumber(number) != null;
    }
}
