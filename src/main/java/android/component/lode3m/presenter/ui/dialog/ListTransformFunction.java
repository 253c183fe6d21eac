/*
 * Forwards its one argument to a helper chosen by variant. Variant 0 casts the argument to
 * DrawScope for the HundredsView helper. Any other value casts it to List, for processResults when
 * the variant is 1 and for processItemData otherwise.
 */
package android.component.lode3m.presenter.ui.dialog;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

// Single-argument lambda; the variant selects which function handles the argument.
public final class ListTransformFunction implements kotlin.jvm.functions.Function1 {

    public final int variant;

    public ListTransformFunction(int variant) {

        this.variant = variant;

    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return QuickSelectNumberDialogKt$HundredsView$2$1.invoke$lambda$0((DrawScope) obj);
            case 1:
                return QuickSelectNumberDialogKt.processResults((List) obj);
            default:
                return QuickSelectNumberDialogKt.processItemData((List) obj);
        }
    }
}
