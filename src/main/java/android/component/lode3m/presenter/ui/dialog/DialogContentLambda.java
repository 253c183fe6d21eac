/*
 * Captures what a number-selection sheet helper takes: an item list, a lottery detail, two
 * callbacks, a selected number and a maximum count. When called with a Composer and an Integer, it
 * forwards all six, followed by those two, to one of two QuickSelectNumberDialogKt helpers.
 */
package android.component.lode3m.presenter.ui.dialog;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;

import androidx.compose.runtime.Composer;

import java.util.List;

// Composable lambda; the variant selects which dialog content function is invoked.
public final class DialogContentLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final List items;
    public final LD3MLotteryDetail detail;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * Passed as the fifth helper argument, just before maxCount. Both ints follow the callbacks in
     * the constructor, so exchanging them at a call site compiles without complaint.
     */
    public final int selectedNumber;

    public final int maxCount;

    public DialogContentLambda(
            List items,
            LD3MLotteryDetail detail,
            kotlin.jvm.functions.Function1 onItemClick,

            kotlin.jvm.functions.Function0 onDismiss,

            int selectedNumber,

            int maxCount,
            int variant
    ) {
        this.variant = variant;

        this.items = items;
        this.detail = detail;
        this.onItemClick = onItemClick;

        this.onDismiss = onDismiss;

        this.selectedNumber = selectedNumber;

        this.maxCount = maxCount;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return QuickSelectNumberDialogKt.LD3MNumberSelectionSheet$lambda$17$lambda$16(
                                items,
                                detail,
                                onItemClick,
                                onDismiss,
                                selectedNumber,
                                maxCount,
                                (Composer) obj,
                                ((Integer) obj2).intValue()
                        );
            // Any variant other than 0 reaches this helper with the same eight arguments, in the
            // same order as case 0.
            default:
                return QuickSelectNumberDialogKt.LD3MNumberSelectionSheet$lambda$18(
                                items,
                                detail,
                                onItemClick,
                                onDismiss,
                                selectedNumber,
                                maxCount,
                                (Composer) obj,
                                ((Integer) obj2).intValue()
                        );
        }
    }
}
