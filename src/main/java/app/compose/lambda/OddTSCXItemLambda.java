/*
 * Adapts one of three item handlers to a one-argument function. The callback, parser key and score
 * item are captured at construction, and each invoke passes them, followed by the received item
 * cast to BeDisplayItem, to the handler the id selects.
 */
package app.compose.lambda;

import com.component.sb.presenter.components.odd.items.OddTSCXItemKt;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.utils.ScoreItem;
import com.component.sb.utils.parser.OddParserKey;

public final class OddTSCXItemLambda implements kotlin.jvm.functions.Function1 {
    public final int $$id;
    public final kotlin.jvm.functions.Function1 callback;
    public final OddParserKey parserKey;
    public final ScoreItem scoreItem;

    public OddTSCXItemLambda(kotlin.jvm.functions.Function1 callback, OddParserKey parserKey, ScoreItem scoreItem, int id) {
        this.$$id = id;
        this.callback = callback;
        this.parserKey = parserKey;
        this.scoreItem = scoreItem;
    }

    @Override
    public final Object invoke(Object item) {
        // Id 0 routes to onOddItemSelect and id 1 to onOddItemTap; any other id, such as 2 or -1,
        // falls through to onOddItemClick.
        switch (this.$$id) {
            case 0:
                return OddTSCXItemKt.onOddItemSelect(this.callback, this.parserKey, this.scoreItem, (BeDisplayItem) item);
            case 1:
                return OddTSCXItemKt.onOddItemTap(this.callback, this.parserKey, this.scoreItem, (BeDisplayItem) item);
            default:
                return OddTSCXItemKt.onOddItemClick(this.callback, this.parserKey, this.scoreItem, (BeDisplayItem) item);
        }
    }
}
