/*
 * Captures a RowScope, an item list, a flag, a click action and a changed mask so Compose can run
 * a selection row later with a Composer and an int. lambdaId selects the target: 0 runs this
 * package's selectRowViewContent, 1 runs the ldst one, and any other value calls
 * selectRowViewRecompose in the lodemd5 package.
 */
package android.component.lode3m.presenter.ui.home.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class RowScopeComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;
    public final RowScope rowScope;
    public final List items;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public RowScopeComposableLambda(RowScope rowScope, List items, boolean flag, kotlin.jvm.functions.Function0 onClick, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.rowScope = rowScope;
        this.items = items;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch passes the stored changed value and the caller's int as separate arguments,
        // so both reach the target unaltered. p2 must be an Integer.
        switch (this.lambdaId) {
            case 0:
                return QuickSelectNumberViewKt.selectRowViewContent(this.rowScope, this.items, this.flag, this.onClick, this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return com.component.ldst.presenter.ui.home.components.QuickSelectNumberViewKt.selectRowViewContent(this.rowScope, this.items, this.flag, this.onClick, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                return com.component.lodemd5.presenter.ui.home.components.QuickSelectNumberViewKt.selectRowViewRecompose(this.rowScope, this.items, this.flag, this.onClick, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
