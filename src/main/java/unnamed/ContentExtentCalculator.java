/*
 * ContentExtent whose end value is the owner's base value plus its extra value, read fresh on each
 * call; for example, 10 and 4 give 14.
 */
package unnamed;

final class ContentExtentCalculator extends ContentExtent {
    private final ContentOwner owner;

    ContentExtentCalculator(ContentOwner owner) {
        super(owner, (byte) 0);
        this.owner = owner;
    }

    @Override
    protected final float computeEndValue() {
        return owner.baseValue + owner.extraValue;
    }
}
