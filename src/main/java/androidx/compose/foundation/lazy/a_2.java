/*
 * Packs the arguments for one of four composable calls into a single Function2 and makes that call
 * when invoked with a Composer and an int. Each constructor stores its arguments in the shared
 * fields and sets the tag a. invoke switches on that tag, casts the fields back to the types that
 * branch expects, and appends its own two arguments. The same field holds different types under
 * different tags, so only the constructor that filled a field fixes what it means.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.component.common.data.model.RoundState;
import com.component.sb.presenter.ui.bottomsheet.authenticate.RegisterFormKt;
import com.component.sb.theme.ThemeManager;
import com.component.taixiujp.presenter.home.component.ListBeViewKt;
import com.component.taixiujp.presenter.home.model.BeDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    /**
     * Tag that picks the branch in invoke. The first constructor sets 3, the second sets 2, and
     * the third takes it from its last argument.
     */
    public final int a;
    /**
     * h through s are shared slots. For example, h is a Modifier under tags 0, 1 and 3 but a
     * String under tag 2, so read a slot only through the branch that matches a.
     */
    public final Object h;
    public final Object i;
    public final boolean k;
    public final Object j;
    public final Object r;
    public final Object s;
    public final Object l;
    public final boolean m;
    public final Object n;
    public final Function1 o;
    /**
     * p and q are the two ints that every branch forwards, in this order, just before the
     * Composer.
     */
    public final int p;
    public final int q;

    /**
     * Tag 3 has no case of its own and is handled by invoke's default branch.
     */
    public a_2(final BeDetail beDetail, final String text, final RoundState roundState, final String text2, final boolean flag, final String text3, final boolean enabled, final Modifier modifier, final Function1 valueCallback, final Function2 function2, final int firstIndex, final int lastIndex) {
        this.a = 3;
        this.i = beDetail;
        this.j = text;
        this.r = roundState;
        this.s = text2;
        this.k = flag;
        this.l = text3;
        this.m = enabled;
        this.h = modifier;
        this.o = valueCallback;
        this.n = function2;
        this.p = firstIndex;
        this.q = lastIndex;
    }

    /**
     * Here h, i and j hold Strings, and s and l hold Function1 values, unlike in the other
     * constructors.
     */
    public a_2(final boolean flag, final boolean enabled, final String text, final String text2, final String text3, final ThemeManager themeManager, final Function1 callback, final Function1 callback2, final Function1 callback3, final Function0 action, final int firstIndex, final int lastIndex) {
        this.a = 2;
        this.k = flag;
        this.m = enabled;
        this.h = text;
        this.i = text2;
        this.j = text3;
        this.r = themeManager;
        this.o = callback;
        this.s = callback2;
        this.l = callback3;
        this.n = action;
        this.p = firstIndex;
        this.q = lastIndex;
    }

    /**
     * branch must be 0 or 1 for invoke's casts to match what is stored. arrangement and alignment
     * are typed Object and are checked only by those casts: tag 0 needs Arrangement.Vertical and
     * Alignment.Horizontal, and tag 1 needs Arrangement.Horizontal and Alignment.Vertical.
     */
    public a_2(final Modifier modifier, final LazyListState lazyListState, final PaddingValues paddingValues, final boolean b, final Object arrangement, final Object alignment, final FlingBehavior behavior, final boolean enabled, final OverscrollEffect overscrollEffect, final Function1 content, final int firstIndex, final int lastIndex, final int branch) {
        this.a = branch;
        this.h = modifier;
        this.i = lazyListState;
        this.j = paddingValues;
        this.k = b;
        this.r = arrangement;
        this.s = alignment;
        this.l = behavior;
        this.m = enabled;
        this.n = overscrollEffect;
        this.o = content;
        this.p = firstIndex;
        this.q = lastIndex;
    }

    /**
     * o must be a Composer and o2 a boxed Integer. The int cast unboxes o2, so a null throws
     * NullPointerException. Both values go last in the selected call, and its result is returned
     * unchanged.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.a) {
            // Any tag other than 0, 1 or 2 ends here, including the 3 set by the first
            // constructor.
            default: {
                return ListBeViewKt.recomposeListBeView((BeDetail)this.i, (String)this.j, (RoundState)this.r, (String)this.s, this.k, (String)this.l, this.m, (Modifier)this.h, this.o, (Function2)this.n, this.p, this.q, (Composer)o, (int)o2);
            }
            case 2: {
                return RegisterFormKt.recomposeRegisterForm(this.k, this.m, (String)this.h, (String)this.i, (String)this.j, (ThemeManager)this.r, this.o, (Function1)this.s, (Function1)this.l, (Function0)this.n, this.p, this.q, (Composer)o, (int)o2);
            }
            case 1: {
                // Gets the same slots as tag 0, but r and s are cast to the horizontal arrangement
                // and vertical alignment types.
                return LazyDslKt.f((Modifier)this.h, (LazyListState)this.i, (PaddingValues)this.j, this.k, (Arrangement.Horizontal)this.r, (Alignment.Vertical)this.s, (FlingBehavior)this.l, this.m, (OverscrollEffect)this.n, this.o, this.p, this.q, (Composer)o, (int)o2);
            }
            case 0: {
                return LazyDslKt.b((Modifier)this.h, (LazyListState)this.i, (PaddingValues)this.j, this.k, (Arrangement.Vertical)this.r, (Alignment.Horizontal)this.s, (FlingBehavior)this.l, this.m, (OverscrollEffect)this.n, this.o, this.p, this.q, (Composer)o, (int)o2);
            }
        }
    }
}
