/*
 * Binds one object and a tag into a one-argument function. It unboxes its int argument and passes
 * it, with the stored object, to one of two LazyListIntervalContent calls.
 */
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    public final int a;
    public final Object h;

    public e(final Object source, final int branch) {
        this.a = branch;
        this.h = source;
    }

    @Override
    public final Object invoke(final Object o) {
        // Tag 0 goes to g and any other tag to e. o must be a boxed Integer, or the unboxing cast
        // throws.
        switch (this.a) {
            default: {
                return LazyListIntervalContent.e((int)o, this.h);
            }
            case 0: {
                return LazyListIntervalContent.g((int)o, this.h);
            }
        }
    }
}
