/*
 * Wraps one call to a composable item function as a two-argument function object. The constructor
 * captures the modifier, parser key, item list, callback, theme, style setting, pair and two int
 * flag words, and invoke replays them with the composer and int it receives. The id picks which of
 * two item functions gets them, and both get the same arguments in the same order.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.presenter.components.odd.items.OddScoreItemKt;
import com.component.sb.presenter.components.odd.items.OddTTItemKt;
import com.component.sb.theme.ThemeManager;
import com.component.sb.utils.parser.OddParserKey;

import java.util.List;

import kotlin.Pair;

public final class OddItemComposable2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the target in invoke: 0 goes to recomposeOddScoreItem, and any other value,
     * negatives included, goes to updateOddTTItem.
     */
    public final int $$id;
    public final Pair extraState;
    public final ThemeManager themeManager;
    public final OddStyleSetting styleSetting;
    public final List items;
    public final kotlin.jvm.functions.Function1 callback;
    public final OddParserKey parserKey;
    public final Modifier modifier;
    /**
     * flagsA and flagsB are passed through unchanged as the two int arguments after the pair;
     * nothing here reads or alters them.
     */
    public final int flagsA;
    public final int flagsB;

    public OddItemComposable2(Modifier modifier, OddParserKey oddParserKey, List items, kotlin.jvm.functions.Function1 callback, ThemeManager themeManager, OddStyleSetting styleSetting, Pair state, int flagsA, int flagsB, int id) {
        this.$$id = id;
        this.modifier = modifier;
        this.parserKey = oddParserKey;
        this.items = items;
        this.callback = callback;
        this.themeManager = themeManager;
        this.styleSetting = styleSetting;
        this.extraState = state;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$$id) {
            case 0:
                return OddScoreItemKt.recomposeOddScoreItem(this.modifier, this.parserKey, this.items, this.callback, this.themeManager, this.styleSetting, this.extraState,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            default:
                return OddTTItemKt.updateOddTTItem(this.modifier, this.parserKey, this.items, this.callback, this.themeManager, this.styleSetting, this.extraState,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
