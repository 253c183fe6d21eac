/*
 * Binds a number and a selection callback into a no-argument lambda, so a click handler can report
 * that number later. invoke() forwards both to the grid or row helper of the number-list module
 * chosen by listIndex and returns that helper's result.
 */
package android.component.lode3m.presenter.ui.common;

import com.component.ldst.presenter.ui.common.NumberListViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Calls the number list callback picked by listIndex with the stored number.
public final class NumberListInvoker implements Function0 {
    public final int listIndex;
    public final Integer number;
    public final Function1 onSelect;

    public NumberListInvoker(Integer number, Function1 callback, int index) {
        this.listIndex = index;
        this.number    = number;
        this.onSelect  = callback;
    }

    @Override
    public final Object invoke() {
        // 0, 2 and 4 pick the grid helpers and 1 and 3 the row helpers, for this package, ldst and
        // lodemd5 in turn; every other value uses the lodemd5 row helper.
        switch (listIndex) {
            case 0  : return BallNumberListViewKt.invokeNumberCallbackInGrid(   number, onSelect);
            case 1  : return BallNumberListViewKt.invokeNumberCallbackInRow(   number, onSelect);
            case 2  : return NumberListViewKt.invokeNumberCallbackInGrid(     number, onSelect);
            case 3  : return NumberListViewKt.invokeNumberCallbackInRow(  number, onSelect);
            case 4  : return com.component.lodemd5.presenter.ui.common.NumberListViewKt.invokeNumberCallbackInGrid(number, onSelect);
            default : return com.component.lodemd5.presenter.ui.common.NumberListViewKt.invokeNumberCallbackInRow(number, onSelect);
        }
    }
}
