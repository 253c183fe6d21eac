/*
 * Packs every argument of one odd cell into a two-argument callable, so the cell can be rendered
 * later from a Composer and an int. invoke casts its arguments, passes the stored fields in one
 * fixed order to either the horizontal or the vertical odd renderer, and returns that renderer's
 * result. No field changes after construction, so each call uses the same inputs.
 */
package com.component.sb.presenter.components.match.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.presenter.ui.becomponent.model.SelectionType;
import com.component.sb.theme.ThemeManager;

// Shared composable lambda; switching_field 0 renders the horizontal odd, any other value the vertical one
public final class MatchDetailOddContent implements kotlin.jvm.functions.Function2 {
    /**
     * Read only in invoke, where 0 is the one value that picks MatchDetailOddKt; 1, 2 or -1 all
     * reach the vertical renderer.
     */
    public final int switching_field;
    public final int changed;
    public final int changed1;
    public final SelectionType selectionType;
    public final String tertiaryText;
    public final Modifier modifier;
    public final String primaryText;
    public final String secondaryText;
    public final MatchOdd matchOdd;
    public final kotlin.jvm.functions.Function1 callback;
    public final ThemeManager themeManager;

    /**
     * The last parameter becomes switching_field, while changed and changed1 are stored as given
     * and passed on unaltered to whichever renderer runs.
     */
    public MatchDetailOddContent(Modifier modifier, String primaryText, String secondaryText, String tertiaryText, MatchOdd matchOdd, SelectionType selectionType, kotlin.jvm.functions.Function1 callback, ThemeManager themeManager, int changed, int changed1, int type) {
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.matchOdd = matchOdd;
        this.selectionType = selectionType;
        this.callback = callback;
        this.themeManager = themeManager;
        this.changed = changed;
        this.changed1 = changed1;
        this.switching_field = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                // A second argument that is null fails on unboxing, and one that is not an Integer
                // fails on the cast, in both cases before any renderer is called.
                int intValue = ((Integer) obj2).intValue();
                return MatchDetailOddKt.invokeMatchDetailOdd(this.modifier, this.primaryText, this.secondaryText, this.tertiaryText, this.matchOdd, this.selectionType, this.callback, this.themeManager, this.changed, this.changed1, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MatchDetailVerticalOddKt.invokeMatchDetailVerticalOdd(this.modifier, this.primaryText, this.secondaryText, this.tertiaryText, this.matchOdd, this.selectionType, this.callback, this.themeManager, this.changed, this.changed1, composer2, intValue2);
        }
    }
}
