/*
 * Declares one operation that turns a ResolveScope into a resolved value of unspecified type.
 */
package app.dimension;

import scope.ResolveScope;

public interface DimensionProvider {
    Object resolve(ResolveScope scope);
}
