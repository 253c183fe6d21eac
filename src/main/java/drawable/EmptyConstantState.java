/*
 * Constant state that reports no changing configurations and returns the static value p6.b.a from
 * every newDrawable call.
 */
package drawable;

import android.graphics.drawable.Drawable;

public final class EmptyConstantState extends Drawable.ConstantState {
  @Override
  public int getChangingConfigurations() {
    return 0;
  }

  @Override
  public Drawable newDrawable() {
    return p6.b.a;
  }
}
