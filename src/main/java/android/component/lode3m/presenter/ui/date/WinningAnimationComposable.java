/*
 * Captures the arguments of one composable call and replays it when invoked with a Composer and an
 * integer. By kind it routes to a month picker, a cursor handle, an information screen or one of
 * three winning-animation widgets. The first constructor fixes kind 0 with two Function0
 * callbacks. The other two take kind from the caller and differ in whether value or payload comes
 * second. target and payload are held as Object and cast back per branch, while value, changed and
 * defaults go through unchanged.
 */
package android.component.lode3m.presenter.ui.date;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baccarat.data.model.BaccaratRound;
import com.component.baccarat.presenter.widget.BCRWidgetWinningAnimationViewKt;
import com.component.mega655.presenter.ui.information.InformationScreenKt;
import com.component.rongho.data.manager.model.RHRound;
import com.component.rongho.presenter.widget.RHWidgetWinningAnimationViewKt;
import com.component.xocdia.data.model.BeType;
import com.component.xocdia.presenter.ui.widget.XDWidgetWinningAnimationViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinningAnimationComposable implements Function2 {
    /**
     * Cases 0 to 4 each have their own branch; 5 and any other value fall to the default, which
     * calls recomposeXDWidgetWinningAnimationView.
     */
    public final int kind;
    public final long value;
    public final Object target;
    public final Object payload;
    public final int changed;
    public final int defaults;

    /**
     * Kind 0 casts target and payload to Function0 and passes them to recomposeMonthPickerView,
     * which is why this constructor accepts only Function0 values for them.
     */
    public WinningAnimationComposable(long value, Function0 target, Function0 payload, int changed, int defaults) {
        kind = 0;
        this.value = value;
        this.target = target;
        this.payload = payload;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Function0 target = (Function0) this.target;
                    Function0 payload = (Function0) this.payload;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return SelectDateBottomSheetKt.recomposeMonthPickerView(value, target, payload, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    // Case 1 is the only branch whose target is not a Modifier; it holds an
                    // OffsetProvider, with the Modifier in payload instead.
                    OffsetProvider target = (OffsetProvider) this.target;
                    Modifier payload = (Modifier) this.payload;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return AndroidCursorHandle_androidKt.g(target, payload, value, changed, defaults, composer, intValue);
                }
            case 2:
                {
                    Modifier target = (Modifier) this.target;
                    BaccaratRound payload = (BaccaratRound) this.payload;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Cases 2, 4 and the default share one argument order (Modifier, value,
                    // payload) and differ only in the payload type: BaccaratRound, RHRound or
                    // BeType.
                    return BCRWidgetWinningAnimationViewKt.recomposeBCRWidgetWinningAnimationView(target, value, payload, changed, defaults, composer, intValue);
                }
            case 3:
                {
                    Modifier target = (Modifier) this.target;
                    String payload = (String) this.payload;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Case 3 passes payload, a String, before value, unlike the widget cases.
                    return InformationScreenKt.recomposeInformationScreen(target, payload, value, changed, defaults, composer, intValue);
                }
            case 4:
                {
                    Modifier target = (Modifier) this.target;
                    RHRound payload = (RHRound) this.payload;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return RHWidgetWinningAnimationViewKt.recomposeRHWidgetWinningAnimationView(target, value, payload, changed, defaults, composer, intValue);
                }
            default:
                {
                    Modifier target = (Modifier) this.target;
                    BeType payload = (BeType) this.payload;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return XDWidgetWinningAnimationViewKt.recomposeXDWidgetWinningAnimationView(target, value, payload, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Takes a Modifier first and value before payload, the order that fits cases 2, 4 and the
     * default.
     */
    public WinningAnimationComposable(Modifier modifier, long value, Object payload, int changed, int defaults, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.value = value;
        this.payload = payload;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes target and payload before value; kind must match the field types, for example 1 with
     * an OffsetProvider and a Modifier, or 3 with a Modifier and a String.
     */
    public WinningAnimationComposable(Object target, Object payload, long value, int changed, int defaults, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
