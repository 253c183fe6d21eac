/*
 * Reruns the content of one period-count row in a bottom sheet, passing the captured selection
 * flag, period count, click callback and changed flags to SelectPeriodCountContent in this
 * package, the ldst package or the lodemd5 package according to index.
 */
package android.component.lode3m.presenter.ui.statistic.components;

import androidx.compose.runtime.Composer;

public final class SelectPeriodCountContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects this package, 1 ldst, and any other value, for example 5, lodemd5.
     */
    public final int index;
    public final boolean isSelect;
    public final int periodCount;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * Forwarded beside the int handed to invoke; the target receives both, the captured value
     * first.
     */
    public final int changed;

    public SelectPeriodCountContentLambda(boolean isSelect, int periodCount, kotlin.jvm.functions.Function1 onClick, int changed, int index) {
        this.index = index;
        this.isSelect = isSelect;
        this.periodCount = periodCount;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // A null or non-Integer second argument throws here, before the target is
                    // called.
                    int intValue = (Integer) flagsObject;
                    return SelectPeriodCountBottomSheetKt.SelectPeriodCountContent(isSelect, periodCount, onClick,
                            changed, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return com.component.ldst.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt
                            .SelectPeriodCountContent(isSelect, periodCount, onClick, changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return com.component.lodemd5.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt
                            .SelectPeriodCountContent(isSelect, periodCount, onClick, changed, composer, intValue);
                }
        }
    }
}
