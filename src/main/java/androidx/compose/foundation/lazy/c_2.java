/*
 * Holds the arguments for one of four composable calls and makes that call when invoked with a
 * Composer and an int. Three constructors fill the slots and the tag a: the first sets 3, the
 * third sets 2, and the second takes 0 or 1 from its branch argument. invoke switches on a, casts
 * the Object slots back, and forwards them followed by o, p and its own two arguments. h is
 * declared as a Modifier and n as a Function1, so those two are passed without a cast.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.component.sb.presenter.ui.profile.component.AccountProfileBodyKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
    /**
     * Tag read by invoke. Only the second constructor lets the caller choose it.
     */
    public final int a;
    public final Modifier h;
    public final boolean k;
    public final Object j;
    /**
     * i changes type by tag: it is a ThemeManager under 3, a LazyListState under 0 and 1, and a
     * Shape under 2. j, q, r and l also vary by tag.
     */
    public final Object i;
    public final Object q;
    public final Object r;
    public final Object l;
    public final boolean m;
    public final Function1 n;
    /**
     * o and p are forwarded, in this order, right before the Composer in all four branches.
     */
    public final int o;
    public final int p;

    /**
     * Tag 3, handled by invoke's default branch. invoke casts values2 and arrangement to List,
     * alignment to Function0 and behavior to Function2.
     */
    public c_2(final Modifier modifier, final ThemeManager state, final boolean flag, final boolean enabled, final List values2, final List arrangement, final Function0 alignment, final Function2 behavior, final Function1 content, final int firstIndex, final int lastIndex) {
        this.a = 3;
        this.h = modifier;
        this.i = state;
        this.k = flag;
        this.m = enabled;
        this.j = values2;
        this.q = arrangement;
        this.r = alignment;
        this.l = behavior;
        this.n = content;
        this.o = firstIndex;
        this.p = lastIndex;
    }

    /**
     * branch must be 0 or 1. Under 0, invoke casts arrangement to Arrangement.Vertical and
     * alignment to Alignment.Horizontal; under 1, it casts them to the horizontal and vertical
     * types.
     */
    public c_2(final Modifier modifier, final LazyListState state, final PaddingValues values2, final boolean flag, final Object arrangement, final Object alignment, final FlingBehavior behavior, final boolean enabled, final Function1 content, final int firstIndex, final int lastIndex, final int branch) {
        this.a = branch;
        this.h = modifier;
        this.i = state;
        this.j = values2;
        this.k = flag;
        this.q = arrangement;
        this.r = alignment;
        this.l = behavior;
        this.m = enabled;
        this.n = content;
        this.o = firstIndex;
        this.p = lastIndex;
    }

    /**
     * Tag 2. The Function1 goes into n and is passed second, between the flag and the Modifier,
     * which matches the order of the parameters here.
     */
    public c_2(final boolean flag, final Function1 content, final Modifier modifier, final boolean enabled, final Shape shape, final IconToggleButtonColors iconToggleButtonColors, final BorderStroke borderStroke, final MutableInteractionSource mutableInteractionSource, final Function2 behavior, final int firstIndex, final int lastIndex) {
        this.a = 2;
        this.k = flag;
        this.n = content;
        this.h = modifier;
        this.m = enabled;
        this.i = shape;
        this.j = iconToggleButtonColors;
        this.q = borderStroke;
        this.r = mutableInteractionSource;
        this.l = behavior;
        this.o = firstIndex;
        this.p = lastIndex;
    }

    /**
     * o is cast to Composer and o2 is unboxed to int, so a null o2 throws NullPointerException.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.a) {
            // Tag 3, and any tag value without a case below, ends here.
            default: {
                return AccountProfileBodyKt.invokeAccountProfileBody(this.h, (ThemeManager)this.i, this.k, this.m, (List)this.j, (List)this.q, (Function0)this.r, (Function2)this.l, this.n, this.o, this.p, (Composer)o, (int)o2);
            }
            case 2: {
                return IconButtonKt.l(this.k, this.n, this.h, this.m, (Shape)this.i, (IconToggleButtonColors)this.j, (BorderStroke)this.q, (MutableInteractionSource)this.r, (Function2)this.l, this.o, this.p, (Composer)o, (int)o2);
            }
            case 1: {
                return LazyDslKt.c(this.h, (LazyListState)this.i, (PaddingValues)this.j, this.k, (Arrangement.Horizontal)this.q, (Alignment.Vertical)this.r, (FlingBehavior)this.l, this.m, this.n, this.o, this.p, (Composer)o, (int)o2);
            }
            case 0: {
                return LazyDslKt.e(this.h, (LazyListState)this.i, (PaddingValues)this.j, this.k, (Arrangement.Vertical)this.q, (Alignment.Horizontal)this.r, (FlingBehavior)this.l, this.m, this.n, this.o, this.p, (Composer)o, (int)o2);
            }
        }
    }
}
