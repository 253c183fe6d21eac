/*
 * Supplies a DimensionProvider whose resolve ignores the scope and returns Size2.EMPTY, with
 * equality and hashing tied to that same constant.
 */
package app.dimension;

import scope.ResolveScope;

public final class DefaultDimensionProvider implements DimensionProvider {
    @Override // app.dimension.DimensionProvider
    public final Object resolve(ResolveScope scope) {
        return Size2.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other DefaultDimensionProvider is equal whenever Size2.EMPTY equals itself, because
        // the class holds no state of its own.
        return this == obj || ((obj instanceof DefaultDimensionProvider) && Size2.EMPTY.equals(Size2.EMPTY));
    }

    @Override
    public final int hashCode() {
        return Size2.EMPTY.hashCode();
    }
}
