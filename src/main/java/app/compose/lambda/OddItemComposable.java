/*
 * Captures a fixed set of rendering arguments when it is built, and each call hands all of them to
 * one of two item functions chosen by kind. The instance acts as a two-argument callback that
 * receives a Composer and an int. Kind 0 routes to OddHDCItemKt.c, and any other value goes to
 * VerticalOddHDCItemKt.b. Every field is final and set once, so repeated calls pass the same
 * captured values and only the Composer and int change.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.data.model.match.MatchData;
import com.component.sb.data.model.odd.OddData;
import com.component.sb.presenter.components.odd.items.OddHDCItemKt;
import com.component.sb.presenter.components.odd.items.VerticalOddHDCItemKt;
import com.component.sb.theme.ThemeManager;
import com.component.sb.utils.parser.OddParserKey;

/** Composes the horizontal or vertical HDC odd item, selected by {@code kind}. */
public final class OddItemComposable implements callbacks.BinaryCallback {
    /**
     * Only 0 selects the first branch; every other value, negatives included, takes the default
     * branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final OddParserKey parserKey;
    public final MatchData matchData;
    public final OddData oddData;
    public final callbacks.ValueCallback transform;
    public final ThemeManager themeManager;
    public final OddStyleSetting styleSetting;
    public final int columnWidth;
    public final int rowHeight;

    /**
     * The parameter order differs from the field order: oddData comes before matchData, and kind
     * is last.
     */
    public OddItemComposable(Modifier modifier, OddParserKey oddParserKey, OddData oddData, MatchData matchData, callbacks.ValueCallback valueCallback, ThemeManager themeManager, OddStyleSetting oddStyleSetting, int columnWidth, int rowHeight, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.parserKey = oddParserKey;
        this.oddData = oddData;
        this.matchData = matchData;
        this.transform = valueCallback;
        this.themeManager = themeManager;
        this.styleSetting = oddStyleSetting;
        this.columnWidth = columnWidth;
        this.rowHeight = rowHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast or unboxing throws
        // before any branch runs.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Both branches pass the captured values in the same order, with composer and
                // intValue appended last.
                return OddHDCItemKt.c(this.modifier, this.parserKey, this.oddData, this.matchData, this.transform, this.themeManager, this.styleSetting, this.columnWidth, this.rowHeight, composer, intValue);
            default:
                return VerticalOddHDCItemKt.b(this.modifier, this.parserKey, this.oddData, this.matchData, this.transform, this.themeManager, this.styleSetting, this.columnWidth, this.rowHeight, composer, intValue);
        }
    }
}
