/*
 * Computes a Bounds from a context object of type f.
 */
package layout;

import o5.f;

public interface BoundsProvider {
  Bounds computeBounds(f ctx);
}
