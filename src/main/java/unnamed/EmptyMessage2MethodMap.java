/*
 * Builds, at class load, the table EmptyMessage2.a uses to turn a one-based esj index into a case
 * from 1 to 7.
 */
package unnamed;

/**
 * Maps each esj method index to the case handled in EmptyMessage2.a.
 */
final class EmptyMessage2MethodMap {
    /**
     * Sized by the length of esj.a(), so any index not set below keeps 0 and reaches the default
     * branch in EmptyMessage2.a.
     */
    public static final int[] methodCases = new int[esj.a().length];

    static {
        try {
            // If the esj constant is absent at run time, the NoSuchFieldError is swallowed and
            // only that slot stays 0; the remaining assignments still run.
            methodCases[esj.d - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[esj.e - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[esj.c - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[esj.f - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[esj.g - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[esj.a - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methodCases[esj.b - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
