/*
 * Abstract value for one onboarding slide; its factory returns a PageValue.
 */
package unnamed;

abstract class OobeSlide {
    static OobeSlide create(String str, int i, int i2) {
        return new PageValue(str, i, i2);
    }

    abstract String getFileName();

    abstract int getTitleResId();

    abstract int getDescriptionResId();
}
