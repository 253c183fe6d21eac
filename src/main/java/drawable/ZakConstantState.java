/*
 * Constant state whose newDrawable builds a new zak from this object, and which reports configBits
 * as its changing configurations.
 */
package drawable;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.base.zak;

public final class ZakConstantState extends Drawable.ConstantState {
  public int configBits;
  public int variantId;

  @Override
  public final int getChangingConfigurations() {
    return configBits;
  }

  @Override
  public final Drawable newDrawable() {
    return new zak(this);
  }
}
