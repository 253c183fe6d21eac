/*
 * Wraps a one-argument callback that receives a BeDisplayItem and forwards it, together with three
 * captured values, to one of twelve functions chosen by kind. Values 0 through 10 each select a
 * specific target, and any other value reaches OddTXComponentKt.b. Two constructors with different
 * parameter orders fill the same four final fields, so instances built either way behave alike.
 * Every target receives oddData, transform and parserKey in that order, with the display item
 * last.
 */
package app.compose.lambda;

import com.component.sb.data.model.odd.OddData;
import com.component.sb.presenter.components.odd.Odd1X2ComponentKt;
import com.component.sb.presenter.components.odd.OddHDCComponentKt;
import com.component.sb.presenter.components.odd.OddTXComponentKt;
import com.component.sb.presenter.components.odd.items.OddHDCItemKt;
import com.component.sb.presenter.components.odd.items.OddScoreCXItemKt;
import com.component.sb.presenter.components.odd.items.OddScoreItemKt;
import com.component.sb.presenter.components.odd.items.OddTSBTItemKt;
import com.component.sb.presenter.components.odd.items.OddTTItemKt;
import com.component.sb.presenter.components.odd.items.OddX2ItemKt;
import com.component.sb.presenter.components.odd.items.VerticalOddHDCItemKt;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.utils.parser.OddParserKey;

/** Forwards a display item to the odd item function selected by {@code kind}. */
public final class OddItemFunction implements callbacks.ValueCallback {
    /**
     * For example, kind 3 routes to OddScoreItemKt.d, while kind 11 or -1 falls through to
     * OddTXComponentKt.b.
     */
    public final int kind;
    public final OddData oddData;
    public final callbacks.ValueCallback transform;
    public final OddParserKey parserKey;

    /**
     * Takes oddData first; the overload at the end of the class takes the callback first, and Java
     * tells the two apart by argument types.
     */
    public OddItemFunction(OddData oddData, callbacks.ValueCallback valueCallback, OddParserKey oddParserKey, int kind) {
        this.kind = kind;
        this.oddData = oddData;
        this.transform = valueCallback;
        this.parserKey = oddParserKey;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to BeDisplayItem, so any other type throws ClassCastException
        // whatever the kind, while null passes the cast and is forwarded unchanged.
        switch (this.kind) {
            case 0:
                BeDisplayItem beDisplayItem = (BeDisplayItem) obj;
                return OddHDCItemKt.a(this.oddData, this.transform, this.parserKey, beDisplayItem);
            case 1:
                BeDisplayItem beDisplayItem2 = (BeDisplayItem) obj;
                return OddScoreCXItemKt.c(this.oddData, this.transform, this.parserKey, beDisplayItem2);
            case 2:
                BeDisplayItem beDisplayItem3 = (BeDisplayItem) obj;
                // Kinds 2 and 3 both call into OddScoreItemKt but reach different functions, so
                // their numbers must stay paired with the right call if cases are reordered.
                return OddScoreItemKt.a(this.oddData, this.transform, this.parserKey, beDisplayItem3);
            case 3:
                BeDisplayItem beDisplayItem4 = (BeDisplayItem) obj;
                return OddScoreItemKt.d(this.oddData, this.transform, this.parserKey, beDisplayItem4);
            case 4:
                BeDisplayItem beDisplayItem5 = (BeDisplayItem) obj;
                return OddTSBTItemKt.c(this.oddData, this.transform, this.parserKey, beDisplayItem5);
            case 5:
                BeDisplayItem beDisplayItem6 = (BeDisplayItem) obj;
                // Kinds 5 and 6 likewise split between OddTTItemKt.d and OddTTItemKt.c.
                return OddTTItemKt.d(this.oddData, this.transform, this.parserKey, beDisplayItem6);
            case 6:
                BeDisplayItem beDisplayItem7 = (BeDisplayItem) obj;
                return OddTTItemKt.c(this.oddData, this.transform, this.parserKey, beDisplayItem7);
            case 7:
                BeDisplayItem beDisplayItem8 = (BeDisplayItem) obj;
                return OddX2ItemKt.a(this.oddData, this.transform, this.parserKey, beDisplayItem8);
            case 8:
                BeDisplayItem beDisplayItem9 = (BeDisplayItem) obj;
                return VerticalOddHDCItemKt.a(this.oddData, this.transform, this.parserKey, beDisplayItem9);
            case 9:
                BeDisplayItem beDisplayItem10 = (BeDisplayItem) obj;
                return Odd1X2ComponentKt.b(this.oddData, this.transform, this.parserKey, beDisplayItem10);
            case 10:
                BeDisplayItem beDisplayItem11 = (BeDisplayItem) obj;
                return OddHDCComponentKt.a(this.oddData, this.transform, this.parserKey, beDisplayItem11);
            // Every kind outside 0 to 10 lands here, so an unexpected value still returns a result
            // rather than throwing.
            default:
                BeDisplayItem beDisplayItem12 = (BeDisplayItem) obj;
                return OddTXComponentKt.b(this.oddData, this.transform, this.parserKey, beDisplayItem12);
        }
    }

    /**
     * Stores the same four fields as the first constructor, so the choice of overload affects only
     * argument order at the call site, not behaviour.
     */
    public OddItemFunction(callbacks.ValueCallback valueCallback, OddParserKey oddParserKey, OddData oddData, int kind) {
        this.kind = kind;
        this.transform = valueCallback;
        this.parserKey = oddParserKey;
        this.oddData = oddData;
    }
}
