/*
 * Holds the arguments for one of thirteen composable calls and makes that call when invoked with a
 * Composer and an int. Each of the nine constructors fills the shared slots and sets the tag a,
 * either to a fixed value (3, 8, 9, 11 or 12) or from its branch argument. invoke switches on a,
 * casts every slot back to the type that branch expects, and appends n, o and its own two
 * arguments. Because a slot's type depends on the tag, a constructor and a branch must agree on a
 * tag for the casts to match what was stored.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import com.component.ldst.presenter.ui.result.ResultScreenKt;
import com.component.ldst.presenter.ui.result.model.NumberType;
import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.data.model.promotion.UserBenefit;
import com.component.sb.presenter.components.cardmatch.MatchOdd;
import com.component.sb.presenter.components.cardmatch.VerticalOddCardKt;
import com.component.sb.presenter.components.history.HistoryCardKt;
import com.component.sb.presenter.components.topbar.KSportTopBarKt;
import com.component.sb.presenter.ui.becomponent.model.SelectionType;
import com.component.sb.presenter.ui.bottomsheet.authenticate.CreateNewPasswordFormKt;
import com.component.sb.presenter.ui.root.components.PromotionPopupKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class b implements Function2 {
    /**
     * Tag read by invoke. Constructors that take a branch argument share one slot layout between
     * two tags.
     */
    public final int a;
    /**
     * h changes type by tag: it is a Modifier for tags 0 to 6 and 9, a ColumnScope for 8, a
     * NumberType for 7, a List for 11 and a String for 10 and 12. i, j, p, q, m and l vary in the
     * same way.
     */
    public final Object h;
    public final boolean k;
    public final Object i;
    public final Object j;
    public final Object p;
    public final Object q;
    public final Object m;
    public final Object l;
    /**
     * n and o are the two ints that every branch forwards, in this order, right before the
     * Composer.
     */
    public final int n;
    public final int o;

    /**
     * Tag 9. The four callbacks go to m, j, p and q, which is the order in which invoke passes
     * them on.
     */
    public b(final Modifier modifier, final HistoryCardDisplayItem historyCardDisplayItem, final boolean flag, final Function1 valueCallback, final Function1 valueCallback2, final Function1 valueCallback3, final Function1 valueCallback4, final ThemeManager themeManager, final int firstIndex, final int lastIndex) {
        this.a = 9;
        this.h = modifier;
        this.i = historyCardDisplayItem;
        this.k = flag;
        this.m = valueCallback;
        this.j = valueCallback2;
        this.p = valueCallback3;
        this.q = valueCallback4;
        this.l = themeManager;
        this.n = firstIndex;
        this.o = lastIndex;
    }

    /**
     * Tag 8. The two Strings go to i and j, the MatchOdd to p and the SelectionType to q, with the
     * flag passed after them.
     */
    public b(final ColumnScope columnScope, final String s, final String s2, final MatchOdd matchOdd, final SelectionType selectionType, final boolean flag, final Function1 valueCallback, final ThemeManager themeManager, final int firstIndex, final int lastIndex) {
        this.a = 8;
        this.h = columnScope;
        this.i = s;
        this.k = flag;
        this.m = valueCallback;
        this.j = s2;
        this.p = matchOdd;
        this.q = selectionType;
        this.l = themeManager;
        this.n = firstIndex;
        this.o = lastIndex;
    }

    /**
     * Tag 12, handled by invoke's default branch. The Function0 is kept in q and the Function1 in
     * m, and invoke passes q before m.
     */
    public b(final String text, final String s, final String s2, final boolean flag, final String s3, final Function0 action, final Function1 content, final ThemeManager themeManager, final int firstIndex, final int lastIndex) {
        this.a = 12;
        this.h = text;
        this.i = s;
        this.k = flag;
        this.j = s2;
        this.p = s3;
        this.q = action;
        this.m = content;
        this.l = themeManager;
        this.n = firstIndex;
        this.o = lastIndex;
    }

    /**
     * Shared by tags 2 and 6, and branch must be one of them. Under 2, invoke casts colors to
     * CardColors, extra to CardElevation and content to Function3. Under 6, it casts them to
     * IconButtonColors, BorderStroke and Function2.
     */
    public b(final Function0 action, final Modifier modifier, final boolean flag, final Shape shape, final Object colors, final Object extra, final MutableInteractionSource mutableInteractionSource, final Function content, final int firstIndex, final int lastIndex, final int branch) {
        this.a = branch;
        this.i = action;
        this.h = modifier;
        this.k = flag;
        this.j = shape;
        this.p = colors;
        this.q = extra;
        this.l = mutableInteractionSource;
        this.m = content;
        this.n = firstIndex;
        this.o = lastIndex;
    }

    /**
     * Tag 11. The four Function0 values go to j, p, q and l, and invoke passes them in that order
     * after the Function1 held in m.
     */
    public b(final boolean flag, final List list, final UserBenefit userBenefit, final Function1 content, final Function0 firstAction, final Function0 secondAction, final Function0 thirdAction, final Function0 fourthAction, final int firstIndex, final int lastIndex) {
        this.a = 11;
        this.k = flag;
        this.h = list;
        this.i = userBenefit;
        this.m = content;
        this.j = firstAction;
        this.p = secondAction;
        this.q = thirdAction;
        this.l = fourthAction;
        this.n = firstIndex;
        this.o = lastIndex;
    }

    /**
     * Shared by tags 7 and 10. Under 7, first must be a NumberType and second and third Lists.
     * Under 10, first and second must be Strings and third a ThemeManager. content, behavior and
     * callback go to m, q and l and are passed in that order in both branches.
     */
    public b(final boolean flag, final Object first, final String s, final Object second, final Object third, final Function1 content, final Function1 behavior, final Function1 callback, final int firstIndex, final int lastIndex, final int branch) {
        this.a = branch;
        this.k = flag;
        this.h = first;
        this.i = s;
        this.j = second;
        this.p = third;
        this.m = content;
        this.q = behavior;
        this.l = callback;
        this.n = firstIndex;
        this.o = lastIndex;
    }

    /**
     * Shared by tags 0 and 1. Tag 0 needs a vertical Arrangement and a horizontal Alignment; tag 1
     * needs the horizontal and vertical ones. Both are held as Object, so only the cast in invoke
     * checks them.
     */
    public b(final Modifier modifier, final LazyListState lazyListState, final PaddingValues paddingValues, final boolean flag, final Object arrangement, final Object alignment, final FlingBehavior behavior, final Function1 content, final int firstIndex, final int lastIndex, final int branch) {
        this.a = branch;
        this.h = modifier;
        this.i = lazyListState;
        this.j = paddingValues;
        this.k = flag;
        this.p = arrangement;
        this.q = alignment;
        this.l = behavior;
        this.m = content;
        this.n = firstIndex;
        this.o = lastIndex;
    }

    /**
     * Shared by tags 4 and 5. pickerState must be a DatePickerState under 4 and a
     * DateRangePickerState under 5. behavior and content go to q and l and are passed in that
     * order, followed by the flag and the FocusRequester.
     */
    public b(final Object pickerState, final Modifier modifier, final DatePickerFormatter formatter, final DatePickerColors colors, final Function2 behavior, final Function2 content, final boolean flag, final FocusRequester focusRequester, final int firstIndex, final int lastIndex, final int branch) {
        this.a = branch;
        this.i = pickerState;
        this.h = modifier;
        this.j = formatter;
        this.p = colors;
        this.q = behavior;
        this.l = content;
        this.k = flag;
        this.m = focusRequester;
        this.n = firstIndex;
        this.o = lastIndex;
    }

    /**
     * Tag 3. The Modifier is stored in h but passed fifth, after the action in j and the two
     * Strokes in p and q.
     */
    public b(final ToggleableState state, final Function0 action, final Stroke stroke, final Stroke stroke2, final Modifier modifier, final boolean flag, final CheckboxColors colors, final MutableInteractionSource source, final int firstIndex, final int lastIndex) {
        this.a = 3;
        this.i = state;
        this.j = action;
        this.p = stroke;
        this.q = stroke2;
        this.h = modifier;
        this.k = flag;
        this.l = colors;
        this.m = source;
        this.n = firstIndex;
        this.o = lastIndex;
    }

    /**
     * o is cast to Composer and o2 is unboxed to int, so a null o2 throws NullPointerException.
     * The chosen call's result is returned unchanged.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.a) {
            // Tag 12 ends here, as does any tag value that has no case below.
            default: {
                return KSportTopBarKt.updateKSportTopBar((String)this.h, (String)this.i, (String)this.j, this.k, (String)this.p, (Function0)this.q, (Function1)this.m, (ThemeManager)this.l, this.n, this.o, (Composer)o, (int)o2);
            }
            case 11: {
                return PromotionPopupKt.updatePromotionDialog(this.k, (List)this.h, (UserBenefit)this.i, (Function1)this.m, (Function0)this.j, (Function0)this.p, (Function0)this.q, (Function0)this.l, this.n, this.o, (Composer)o, (int)o2);
            }
            case 10: {
                return CreateNewPasswordFormKt.recomposeCreateNewPasswordForm(this.k, (String)this.h, (String)this.i, (String)this.j, (ThemeManager)this.p, (Function1)this.m, (Function1)this.q, (Function1)this.l, this.n, this.o, (Composer)o, (int)o2);
            }
            case 9: {
                return HistoryCardKt.historyCardUpdate((Modifier)this.h, (HistoryCardDisplayItem)this.i, this.k, (Function1)this.m, (Function1)this.j, (Function1)this.p, (Function1)this.q, (ThemeManager)this.l, this.n, this.o, (Composer)o, (int)o2);
            }
            case 8: {
                return VerticalOddCardKt.renderVerticalOddCard((ColumnScope)this.h, (String)this.i, (String)this.j, (MatchOdd)this.p, (SelectionType)this.q, this.k, (Function1)this.m, (ThemeManager)this.l, this.n, this.o, (Composer)o, (int)o2);
            }
            case 7: {
                // Example: with branch 7, the constructor's first argument (the NumberType, in h)
                // is passed second here, right after the flag in k.
                return ResultScreenKt.resultContentLambda(this.k, (NumberType)this.h, (String)this.i, (List)this.j, (List)this.p, (Function1)this.m, (Function1)this.q, (Function1)this.l, this.n, this.o, (Composer)o, (int)o2);
            }
            case 6: {
                // i goes before h, so the action stored in i comes first and the Modifier second,
                // which is the reverse of the order of the fields.
                return IconButtonKt.s((Function0)this.i, (Modifier)this.h, this.k, (Shape)this.j, (IconButtonColors)this.p, (BorderStroke)this.q, (MutableInteractionSource)this.l, (Function2)this.m, this.n, this.o, (Composer)o, (int)o2);
            }
            case 5: {
                return DateRangePickerKt.e((DateRangePickerState)this.i, (Modifier)this.h, (DatePickerFormatter)this.j, (DatePickerColors)this.p, (Function2)this.q, (Function2)this.l, this.k, (FocusRequester)this.m, this.n, this.o, (Composer)o, (int)o2);
            }
            case 4: {
                return DatePickerKt.D((DatePickerState)this.i, (Modifier)this.h, (DatePickerFormatter)this.j, (DatePickerColors)this.p, (Function2)this.q, (Function2)this.l, this.k, (FocusRequester)this.m, this.n, this.o, (Composer)o, (int)o2);
            }
            case 3: {
                return CheckboxKt.c((ToggleableState)this.i, (Function0)this.j, (Stroke)this.p, (Stroke)this.q, (Modifier)this.h, this.k, (CheckboxColors)this.l, (MutableInteractionSource)this.m, this.n, this.o, (Composer)o, (int)o2);
            }
            case 2: {
                // Reads the same slots as tag 6, but p, q and m are cast to the Card types instead
                // of the IconButton ones.
                return CardKt.f((Function0)this.i, (Modifier)this.h, this.k, (Shape)this.j, (CardColors)this.p, (CardElevation)this.q, (MutableInteractionSource)this.l, (Function3)this.m, this.n, this.o, (Composer)o, (int)o2);
            }
            case 1: {
                return LazyDslKt.a((Modifier)this.h, (LazyListState)this.i, (PaddingValues)this.j, this.k, (Arrangement.Horizontal)this.p, (Alignment.Vertical)this.q, (FlingBehavior)this.l, (Function1)this.m, this.n, this.o, (Composer)o, (int)o2);
            }
            case 0: {
                return LazyDslKt.d((Modifier)this.h, (LazyListState)this.i, (PaddingValues)this.j, this.k, (Arrangement.Vertical)this.p, (Alignment.Horizontal)this.q, (FlingBehavior)this.l, (Function1)this.m, this.n, this.o, (Composer)o, (int)o2);
            }
        }
    }
}
