/*
 * Provides a shared Dimension instance that marks an undefined size and prints as a fixed label.
 */
package app.dimension;

public final class UndefinedDimension extends Dimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
