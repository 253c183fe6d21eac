/*
 * Wraps four Compose functions behind one Function2, picking which to call by the kind code fixed
 * at construction and passing the stored argument with the caller's Composer and integer.
 */
package app.compose.widgets;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.components.icon.IconWithCircleBackgroundKt;
import com.component.sb.presenter.components.icon.StateIconKt;
import com.component.sb.presenter.components.match.statistic.MatchStatisticKt;
import com.component.sb.presenter.components.odd.event.OddEventInfoKt;

import kotlin.jvm.functions.Function2;

public final class ComponentRenderer implements Function2 {
    public final int kind;
    public final int argument;

    /**
     * Parameters run argument then kind, the reverse of the field order; swapping them at a call
     * site quietly picks another branch.
     */
    public ComponentRenderer(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    // Renders the composable selected by kind.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a boxed Integer, else the casts throw
        // ClassCastException; any kind outside 0 to 2 falls to default.
        switch (kind) {
            case 0:
                return IconWithCircleBackgroundKt.invokePreviewIconWithCircleBackground(argument, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return StateIconKt.recomposePreviewStateIcon(argument, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return MatchStatisticKt.previewScopeBlock(argument, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OddEventInfoKt.previewHistoryMatchInfoBlock(argument, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
