/*
 * A no-argument callback holding two captured objects whose types depend on id. With id 0 it
 * passes a RootViewModel and a Context to onContextAction. Any other id passes an Item and a
 * Function1 to invokeItemAction.
 */
package com.component.sb.presenter.ui.root;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RootPairAction implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public RootPairAction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The casts happen only here, so a mismatched pair is accepted at construction and fails
        // with ClassCastException when invoked.
        switch (this.id) {
            case 0:
                return RootNavGraphKt$RootNavGraph$4.onContextAction((RootViewModel) this.first, (Context) this.second);
            default:
                return BottomNavigationBarKt.invokeItemAction((Item) this.first, (Function1) this.second);
        }
    }
}
