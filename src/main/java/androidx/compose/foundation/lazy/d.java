/*
 * Wraps one object and a tag as a no-argument function. Invoking it passes the object, cast
 * according to the tag, to one of two calls and returns that call's result.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
    public final int a;
    public final Object h;

    public d(final Object source, final int branch) {
        this.a = branch;
        this.h = source;
    }

    @Override
    public final Object invoke() {
        // Tag 0 needs h to be a LazyListState; any other tag needs it to be a State.
        switch (this.a) {
            default: {
                return LazyListItemProviderKt.a((State)this.h);
            }
            case 0: {
                return LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a((LazyListState)this.h);
            }
        }
    }
}
