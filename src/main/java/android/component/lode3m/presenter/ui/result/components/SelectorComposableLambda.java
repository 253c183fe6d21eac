/*
 * Stores a boolean, a modifier, one parameter, one factory value and flags, and on invoke forwards
 * them with a Composer and an Integer to one of eight selector-like composables. These come from
 * the lottery result table, the Compose checkbox and time picker, the result and number type views
 * of two game packages, and a display-name form. Three constructors fix the variant themselves and
 * one takes it from the caller. invoke casts each stored Object to the type the chosen branch
 * expects and returns that composable's result.
 */
package android.component.lode3m.presenter.ui.result.components;

import android.component.lode3m.presenter.ui.result.model.NumberType;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.component.ldst.presenter.ui.allhistories.ResultType;
import com.component.ldst.presenter.ui.allhistories.components.SelectResultTypeViewKt;
import com.component.ldst.presenter.ui.result.components.SelectNumberTypeViewKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.ChangeDisplayNameFormKt;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for selector-like composables; {@code variant} picks the composable and how the
 * stored values are cast.
 */
@SuppressWarnings("unchecked")
public final class SelectorComposableLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Modifier for variants 0 to 6, but the String constructor stores a String here for
     * variant 7, which the default branch casts back to String; that is why the field is typed
     * Object.
     */
    public final Object modifier;
    /**
     * Its type depends on variant: a NumberType or ResultType from one of several packages, a
     * ToggleableState, an AnalogTimePickerState or a kotlin.jvm.functions.Function1.
     */
    public final Object param;
    /**
     * A kotlin.jvm.functions.Function0 for variants 0 and 3 to 7, CheckboxColors for 1 and TimePickerColors for 2.
     */
    public final Object factory;
    /**
     * Forwarded in every branch, but at different positions: second for 0 and 3 to 6, first for 1
     * and 7, and fourth for 2.
     */
    public final boolean selected;
    public final int flags;

    /**
     * Builds the time-picker case with variant fixed at 2; the parameter types ensure the casts in
     * that branch hold.
     */
    public SelectorComposableLambda(Modifier modifier, AnalogTimePickerState param, TimePickerColors factory,
            boolean selected, int flags) {
        variant = 2;
        this.modifier = modifier;
        this.param = param;
        this.factory = factory;
        this.selected = selected;
        this.flags = flags;
    }

    /**
     * Takes variant from the caller and types factory as Function0, so it fits variants 0 and 3 to
     * 6. param stays Object, so the caller must match it to the variant, for example the ldst
     * ResultType for 3 or the lodemd5 NumberType for 6. Passing 1 or 2 here would make invoke
     * throw ClassCastException, since those branches expect other types.
     */
    public SelectorComposableLambda(Modifier modifier, boolean selected, Object param, kotlin.jvm.functions.Function0 factory, int flags,
            int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.selected = selected;
        this.param = param;
        this.factory = factory;
        this.flags = flags;
    }

    /**
     * Builds the checkbox case with variant fixed at 1; its argument order mirrors the call in
     * that branch.
     */
    public SelectorComposableLambda(boolean selected, ToggleableState param, Modifier modifier,
            CheckboxColors factory, int flags) {
        variant = 1;
        this.selected = selected;
        this.param = param;
        this.modifier = modifier;
        this.factory = factory;
        this.flags = flags;
    }

    /**
     * Builds the display-name form case with variant fixed at 7, storing the String in the
     * modifier field and the Function1 in param.
     */
    public SelectorComposableLambda(boolean selected, String modifier, kotlin.jvm.functions.Function1 param, kotlin.jvm.functions.Function0 factory, int flags) {
        variant = 7;
        this.selected = selected;
        this.modifier = modifier;
        this.param = param;
        this.factory = factory;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return LotteryResultTableKt.recomposeNumberTypeSelector(
                        (Modifier) modifier,
                        selected,
                        (NumberType) param,
                        (kotlin.jvm.functions.Function0) factory,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            // Order here is selected, state, modifier, colors, unlike the modifier-first order of
            // most branches.
            case 1:
                return CheckboxKt.d(
                        selected,
                        (ToggleableState) param,
                        (Modifier) modifier,
                        (CheckboxColors) factory,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 2:
                return TimePickerKt.q(
                        (Modifier) modifier,
                        (AnalogTimePickerState) param,
                        (TimePickerColors) factory,
                        selected,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 3:
                return SelectResultTypeViewKt.recomposeSelectResultTypeView(
                        (Modifier) modifier,
                        selected,
                        (ResultType) param,
                        (kotlin.jvm.functions.Function0) factory,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 4:
                return SelectNumberTypeViewKt.recomposeSelectNumberTypeView(
                        (Modifier) modifier,
                        selected,
                        (com.component.ldst.presenter.ui.result.model.NumberType) param,
                        (kotlin.jvm.functions.Function0) factory,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 5:
                return com.component.lodemd5.presenter.ui.allhistories.components.SelectResultTypeViewKt.recomposeSelectResultTypeView(
                        (Modifier) modifier,
                        selected,
                        (com.component.lodemd5.presenter.ui.allhistories.ResultType) param,
                        (kotlin.jvm.functions.Function0) factory,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 6:
                return com.component.lodemd5.presenter.ui.result.components.SelectNumberTypeViewKt.recomposeSelectNumberTypeView(
                        (Modifier) modifier,
                        selected,
                        (com.component.lodemd5.presenter.ui.result.model.NumberType) param,
                        (kotlin.jvm.functions.Function0) factory,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            // Handles 7 and every value not listed above. modifier must hold a String here, so an
            // instance built with a non-null Modifier and an unlisted variant throws
            // ClassCastException.
            default:
                return ChangeDisplayNameFormKt.recomposeChangeDisplayNameForm(
                        selected,
                        (String) modifier,
                        (kotlin.jvm.functions.Function1) param,
                        (kotlin.jvm.functions.Function0) factory,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
        }
    }
}
