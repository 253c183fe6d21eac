/*
 * A subtype of DimensionProvider that adds no members of its own.
 */
package app.dimension;

public interface DimensionSpec extends DimensionProvider {
}
