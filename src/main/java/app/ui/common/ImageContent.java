/*
 * Captures every argument of one DSAsyncImage call so it can be replayed later as a Compose
 * function of a Composer and an Integer. invoke reissues the call with the stored values and
 * adjusts only the flag words on the way. The first flag word gets bit 0 and updateChangedFlags,
 * the second gets updateChangedFlags alone, and the third passes untouched.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {
    public final String url;
    public final Modifier modifier;
    public final ContentScale scale;
    public final boolean enabled;
    public final boolean visible;
    public final boolean clickable;
    public final ColorFilter colorFilter;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Passed to DSAsyncImage as stored, unlike the two other flag words.
     */
    public final int flags;

    /**
     * Parameter order is exactly the order of the DSAsyncImage call, with the three flag words
     * last.
     */
    public ImageContent(String str, Modifier modifier, ContentScale contentScale, boolean z, boolean z2, boolean z3, ColorFilter colorFilter, int i, int i2, int i3) {
        this.url = str;
        this.modifier = modifier;
        this.scale = contentScale;
        this.enabled = z;
        this.visible = z2;
        this.clickable = z3;
        this.colorFilter = colorFilter;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed but its value is unused; a null there still throws
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on this word only, e.g. a stored 4 becomes 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        DSCachedImageKt.DSAsyncImage(this.url, this.modifier, this.scale, this.enabled, this.visible, this.clickable, this.colorFilter, composer, updateChangedFlags, updateChangedFlags2, this.flags);
        return Unit.INSTANCE;
    }
}
