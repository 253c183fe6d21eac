/*
 * Compose restart lambda that calls BottomDetailsCallback.Content again with the arguments
 * captured at construction. Compose calls invoke with the composer and a changed value. That
 * second argument is ignored: the stored changedFlags and nextChangedFlags are converted with
 * updateChangedFlags and passed on as the two flag words for the new run.
 */
package app.guide.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class GuideTextContent implements Function2 {
    public final Modifier modifier;
    public final int nextChangedFlags;
    public final String subtitle;
    public final int maxLines;
    public final float itemSpacing;
    public final int index;
    public final boolean enabled;
    public final Arrangement.Horizontal horizontalArrangement;
    public final PaddingValues contentPadding;
    public final int changedFlags;
    public final TextStyle textStyle;
    public final boolean showDivider;
    public final long spacing;
    public final String title;

    /**
     * The arguments are stored in the same order Content takes them. The composer is the
     * exception; it arrives only when invoke is called.
     */
    public GuideTextContent(Modifier modifier, String title, String subtitle, TextStyle textStyle, int maxLines, boolean enabled, Arrangement.Horizontal horizontalArrangement, long spacing, float itemSpacing, PaddingValues contentPadding, int index, boolean showDivider, int changedFlags, int nextChangedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.horizontalArrangement = horizontalArrangement;
        this.spacing = spacing;
        this.itemSpacing = itemSpacing;
        this.contentPadding = contentPadding;
        this.index = index;
        this.showDivider = showDivider;
        this.changedFlags = changedFlags;
        this.nextChangedFlags = nextChangedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Recomposes the content with the captured arguments
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.nextChangedFlags);
        // Every captured field is forwarded unchanged, so a recomposition draws the same title,
        // subtitle, style, spacing and padding as the call that created this lambda.
        BottomDetailsCallback.Content(this.modifier, this.title, this.subtitle, this.textStyle, this.maxLines, this.enabled, this.horizontalArrangement, this.spacing, this.itemSpacing, this.contentPadding, this.index, this.showDivider, (Composer) composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        // The lambda's result is always Unit.
        return Unit.INSTANCE;
    }
}
