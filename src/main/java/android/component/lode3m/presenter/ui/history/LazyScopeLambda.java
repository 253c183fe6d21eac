/*
 * Routes a one-argument callback to one of six targets chosen by caseId. Each target gets the
 * captured object, the boolean flag and the invoke argument cast to the receiver type it needs.
 * That argument is a LazyListScope, GraphicsLayerScope, SemanticsPropertyReceiver, StateWebView
 * or, in the fallback to the ktor CodecsKt call, a Byte.
 */
package android.component.lode3m.presenter.ui.history;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.component.sb.presenter.ui.match.component.LiveSectionKt;
import com.component.sb.presenter.ui.match.component.StateWebView;
import com.component.sb.presenter.ui.web.SBWebGameScreenKt;

import io.ktor.http.CodecsKt;

import java.util.List;

/** Shared one-argument callback capturing a value and a flag; {@link #caseId} selects the target. */
public final class LazyScopeLambda implements kotlin.jvm.functions.Function1 {
    public final Object captured;
    public final boolean flag;
    public final int caseId;

    /**
     * Both constructors fill the same three fields and differ only in whether flag or captured
     * comes first.
     */
    public LazyScopeLambda(Object captured, boolean flag, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
        this.flag = flag;
    }

    public LazyScopeLambda(boolean flag, Object captured, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // Cases appear out of numeric order, which does not affect the result; any id other than 0
        // to 4 reaches the StringBuilder path below.
        switch (this.caseId) {
            case 0: {
                List list = (List)this.captured;
                LazyListScope lazyListScope = (LazyListScope)arg;
                return HistoryScreenKt.buildTicketList(list, this.flag, lazyListScope);
            }
            case 4: {
                State state = (State)this.captured;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)arg;
                // Cases 1 and 4 both receive a GraphicsLayerScope, but they capture a
                // PullRefreshState versus a State, and the flag is second in case 1 and first in
                // case 4.
                return SBWebGameScreenKt.applyWebGameGraphicsLayer(this.flag, state, graphicsLayerScope);
            }
            case 3: {
                StateWebView stateWebView = (StateWebView)this.captured;
                // Both captured and the argument are cast to StateWebView, so the stored view and
                // the one received at call time go in as separate arguments.
                StateWebView view = (StateWebView)arg;
                return LiveSectionKt.setMediaMuted(this.flag, stateWebView, view);
            }
            case 2: {
                SliderState sliderState = (SliderState)this.captured;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)arg;
                return SliderKt.b(this.flag, sliderState, semanticsPropertyReceiver);
            }
            case 1: {
                PullRefreshState pullRefreshState = (PullRefreshState)this.captured;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)arg;
                return PullRefreshIndicatorTransformKt.a(pullRefreshState, this.flag, graphicsLayerScope);
            }
        }
        StringBuilder stringBuilder = (StringBuilder)this.captured;
        // The argument must be a Byte: a null throws NullPointerException at byteValue, and
        // another boxed type throws ClassCastException.
        byte byteValue = ((Byte)arg).byteValue();
        return CodecsKt.c(stringBuilder, this.flag, byteValue);
    }
}
