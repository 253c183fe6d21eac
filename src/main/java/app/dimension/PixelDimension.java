/*
 * Holds a strictly positive pixel count as a Dimension. Equality, hash and text all derive from
 * that single int.
 */
package app.dimension;

public final class PixelDimension extends Dimension {
    public final int pixels;

    /**
     * The field is set before the check, but 0 or any negative value still throws, so construction
     * never completes with a non-positive count.
     */
    public PixelDimension(int i) {
        this.pixels = i;
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PixelDimension) && this.pixels == ((PixelDimension) obj).pixels);
    }

    @Override
    public final int hashCode() {
        // The hash is the pixel count itself, so for example 24 px hashes to 24.
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
