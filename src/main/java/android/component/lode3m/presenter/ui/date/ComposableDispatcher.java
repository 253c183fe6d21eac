/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer
 * and an integer, so the object can be handed to Compose as a two-argument function. Each
 * constructor either fixes kind from its parameter types or takes kind from the caller. invoke
 * switches on kind and casts the shared Object fields back to the types that branch needs. The
 * long value, changed and defaults go through unchanged in every branch, only in different
 * argument positions.
 */
package android.component.lode3m.presenter.ui.date;

import android.component.lode3m.presenter.ui.date.model.DateRange;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.component.sb.presenter.ui.becomponent.component.OddChangedWarningViewKt;
import com.component.sb.presenter.ui.match.v2.topb.TopPerformerMarketContentItemKt;
import com.component.sb.presenter.ui.match.v2.topb.TopPerformerMarketDisplay;
import com.component.sb.theme.ThemeManager;
import com.component.sicbo.presenter.ui.home.component.SBBeViewKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 each have their own case, and any other number,
     * including the 6 set by the Modifier/List/Map constructor, falls to the default case.
     */
    public final int kind;
    /**
     * target, payload and extra are typed Object so one class can carry the differing argument
     * types of all branches; a kind paired with fields of the wrong type fails with
     * ClassCastException in invoke, not at construction.
     */
    public final Object target;
    public final long value;
    /**
     * changed and defaults are stored as given and forwarded unchanged to the called function;
     * they are separate from the integer passed to invoke.
     */
    public final int changed;
    public final Object payload;
    public final Object extra;
    public final int defaults;

    /**
     * Used for the default branch; kind 6 has no case of its own, so it reaches recomposeSBBeView
     * only through default.
     */
    public ComposableDispatcher(int changed, int defaults, long value, Modifier target, List payload, Map extra) {
        kind = 6;
        this.target = target;
        this.value = value;
        this.changed = changed;
        this.payload = payload;
        this.extra = extra;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Modifier target = (Modifier) this.target;
                    DateRange payload = (DateRange) this.payload;
                    Function1 extra = (Function1) this.extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return ChooseDateViewKt.recomposeChooseDateView(target, value, payload, extra, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    // Here target holds a TextStyle and payload a Float, the types stored by the
                    // TextStyle constructor, which fixes kind 1.
                    TextStyle target = (TextStyle) this.target;
                    Float payload = (Float) this.payload;
                    Function2 extra = (Function2) this.extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return TextFieldImplKt.d(value, target, payload, extra, changed, defaults, composer, intValue);
                }
            case 2:
                {
                    // Cases 2 and 3 differ only in whether payload is an ImageVector or an
                    // ImageBitmap; both are filled by the description constructor, with extra
                    // holding the String description and target the Modifier.
                    ImageVector payload = (ImageVector) this.payload;
                    String extra = (String) this.extra;
                    Modifier target = (Modifier) this.target;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return IconKt.d(payload, extra, target, value, changed, defaults, composer, intValue);
                }
            case 3:
                {
                    ImageBitmap payload = (ImageBitmap) this.payload;
                    String extra = (String) this.extra;
                    Modifier target = (Modifier) this.target;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return IconKt.e(payload, extra, target, value, changed, defaults, composer, intValue);
                }
            case 4:
                {
                    // Cases 4 and 5 both come from the ThemeManager constructor, which stores the
                    // manager in extra; case 4 expects two Strings in target and payload, case 5 a
                    // RowScope and a TopPerformerMarketDisplay.
                    String target = (String) this.target;
                    String payload = (String) this.payload;
                    ThemeManager extra = (ThemeManager) this.extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return OddChangedWarningViewKt.recomposeOddChangedWarningView(target, payload, value, extra, changed, defaults, composer, intValue);
                }
            case 5:
                {
                    RowScope target = (RowScope) this.target;
                    TopPerformerMarketDisplay payload = (TopPerformerMarketDisplay) this.payload;
                    ThemeManager extra = (ThemeManager) this.extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return TopPerformerMarketContentItemKt.recomposeTopPerformerMarketContentItem(target, payload, value, extra, changed, defaults, composer, intValue);
                }
            default:
                {
                    Modifier target = (Modifier) this.target;
                    List payload = (List) this.payload;
                    Map extra = (Map) this.extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The argument order here differs from the constructor: changed is passed
                    // before payload and extra, and defaults after them.
                    return SBBeViewKt.recomposeSBBeView(target, value, changed, payload, extra, defaults, composer, intValue);
                }
        }
    }

    public ComposableDispatcher(long value, TextStyle target, Float payload, Function2 extra, int changed, int defaults) {
        kind = 1;
        this.value = value;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableDispatcher(Modifier target, long value, DateRange payload, Function1 extra, int changed, int defaults) {
        kind = 0;
        this.target = target;
        this.value = value;
        this.payload = payload;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The caller picks kind, so it must be 4 or 5 with matching target and payload types; any
     * other kind sends these fields into a branch whose casts expect different types.
     */
    public ComposableDispatcher(Object target, Object payload, long value, ThemeManager manager, int changed, int defaults, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
        this.extra = manager;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The caller picks kind, which must be 2 for an ImageVector payload or 3 for an ImageBitmap
     * payload.
     */
    public ComposableDispatcher(Object payload, String description, Modifier modifier, long value, int changed, int defaults, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = description;
        this.target = modifier;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
