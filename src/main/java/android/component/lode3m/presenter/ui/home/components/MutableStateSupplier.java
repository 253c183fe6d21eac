/*
 * Wraps one stored object as a no-argument Function0 whose invoke passes it to one of four static
 * functions chosen by variant and returns that function's result.
 */
package android.component.lode3m.presenter.ui.home.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateSupplier implements Function0 {
    // Selects which function invoke() calls.
    public final int variant;
    /**
     * A MutableState for variants 0 to 2. Any other variant casts it to Function0 for
     * closeGuideBottomSheet.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a target that does not suit the variant only fails with a
     * ClassCastException when invoke runs.
     */
    public MutableStateSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PickNumberViewKt$PickNumberView$4.cancelDoubleOrder((MutableState) this.target);
            case 1:
                return ManualSelectNumberViewKt.runSelectAction((MutableState) this.target);
            case 2:
                return PickNumberViewKt.invalidateForceTriggerError((MutableState) this.target);
            default:
                return GuideBottomSheetKt.closeGuideBottomSheet((Function0) this.target);
        }
    }
}
