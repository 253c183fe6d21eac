/*
 * Packages a click on one period-count item as a no-argument callback: invoking it reports the
 * captured period count and selection state through onSelectItemClick in one of three
 * SelectPeriodCountBottomSheet files, chosen by index.
 */
package android.component.lode3m.presenter.ui.statistic.components;

public final class PeriodCountSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * 0 uses this package's bottom sheet, 1 the ldst one and any other value the lodemd5 one.
     */
    public final int index;
    public final boolean isSelect;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int periodCount;

    public PeriodCountSupplier(boolean isSelect, kotlin.jvm.functions.Function1 onClick, int periodCount, int index) {
        this.index = index;
        this.isSelect = isSelect;
        this.onClick = onClick;
        this.periodCount = periodCount;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 onClick = this.onClick;
                    // The callee takes periodCount, isSelect, onClick, not the constructor's
                    // isSelect, onClick, periodCount order, so keep the two distinct when editing
                    // either.
                    return SelectPeriodCountBottomSheetKt.onSelectItemClick(periodCount, isSelect, onClick);
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 onClick = this.onClick;
                    return com.component.ldst.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt
                            .onSelectItemClick(periodCount, isSelect, onClick);
                }
            default:
                {
                    kotlin.jvm.functions.Function1 onClick = this.onClick;
                    return com.component.lodemd5.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt
                            .onSelectItemClick(periodCount, isSelect, onClick);
                }
        }
    }
}
