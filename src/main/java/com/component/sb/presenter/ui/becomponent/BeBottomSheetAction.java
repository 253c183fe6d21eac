/*
 * Puts five slip callbacks behind one Function0 and picks one by variant. Variants 0 to 3 call the
 * resetSlip, submitBet, dismissSlip or closeSlip helper on a BeSlipViewModel. Any other value
 * calls clearAmount with a Function1.
 */
package com.component.sb.presenter.ui.becomponent;

public final class BeBottomSheetAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object target;

    /**
     * target must suit variant: 0 to 3 need a BeSlipViewModel and any other value a kotlin.jvm.functions.Function1; a
     * mismatch throws ClassCastException only on invoke().
     */
    public BeBottomSheetAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BeSlipComponentKt$BeBottomSheet$8.resetSlip((BeSlipViewModel) this.target);
            case 1:
                return BeSlipComponentKt$BeBottomSheet$8.submitBet((BeSlipViewModel) this.target);
            case 2:
                return BeSlipComponentKt$BeBottomSheet$8.dismissSlip((BeSlipViewModel) this.target);
            case 3:
                return BeSlipComponentKt$BeBottomSheet$8.closeSlip((BeSlipViewModel) this.target);
            default:
                // Every variant other than 0 to 3 ends up here, including negative values and
                // values above 4.
                return BeSlipComponentKt$BeSlipComponent$10.clearAmount((kotlin.jvm.functions.Function1) this.target);
        }
    }
}
