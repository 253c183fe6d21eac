/*
 * Adapts a set of two-argument functions to Function2, with the function called fixed by the kind
 * given at construction. Kind 0 takes two Doubles for the confirm-number amount slider, and kind 4
 * takes a LazyGridItemSpanScope and an Integer. Every other kind takes a SaverScope first and,
 * second, a value of one Compose state or text-style type. invoke casts both arguments and returns
 * the target's result unchanged.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

import java.util.List;

public final class SaverDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * The only state, so one instance always calls the same target.
     */
    public final int kind;

    public SaverDispatcher(int i10) {
        this.kind = i10;
    }

    /**
     * Despite its name, the second argument is never a Composer: it is a value of the type each
     * branch casts it to, a Double for kind 0 or an Integer for kind 4.
     */
    @Override
    public final Object invoke(Object obj, Object composer) {
        // Kinds 0 to 28 each have their own branch, and any other value reaches the default; a
        // kind paired with a value of the wrong type fails with ClassCastException only when
        // invoke runs.
        switch (this.kind) {
            case 0:
                return ConfirmNumberBottomSheetKt.onAmountSliderChanged((Double) obj, (Double) composer);
            case 1:
                // Kinds 1 to 3 all take a LazyListState and kinds 5 to 7 a LazyGridState, so the
                // value's type alone does not pick the branch; the kind has to.
                return LazyListState.b((SaverScope) obj, (LazyListState) composer);
            case 2:
                return ((LazyListState.Companion) null).c((SaverScope) obj, (LazyListState) composer);
            case 3:
                return ((LazyListState.Companion) null).a((SaverScope) obj, (LazyListState) composer);
            case 4:
                return LazyGridIntervalContent.j((LazyGridItemSpanScope) obj, (Integer) composer);
            case 5:
                return LazyGridState.a((SaverScope) obj, (LazyGridState) composer);
            case 6:
                return ((LazyGridState.Companion) null).b((SaverScope) obj, (LazyGridState) composer);
            case 7:
                return ((LazyGridState.Companion) null).a((SaverScope) obj, (LazyGridState) composer);
            case 8:
                return LazyStaggeredGridState.a((SaverScope) obj, (LazyStaggeredGridState) composer);
            case 9:
                return SelectionRegistrarImpl.d((SaverScope) obj, (SelectionRegistrarImpl) composer);
            case 10:
                // Kinds 10 to 12 take material3 carousel and pull-to-refresh states.
                return CarouselPagerState.g((SaverScope) obj, (CarouselPagerState) composer);
            case 11:
                return CarouselState.c((SaverScope) obj, (CarouselState) composer);
            case 12:
                return PullToRefreshStateImpl.a((SaverScope) obj, (PullToRefreshStateImpl) composer);
            case 13:
                // Kinds 13 to 28 and the default all call into the ui.text SaversKt, one per text
                // type, such as AnnotatedString, decoration, geometric transform, indent and
                // weight.
                return SaversKt.n((SaverScope) obj, (AnnotatedString) composer);
            case 14:
                return SaversKt.p((SaverScope) obj, (TextDecoration) composer);
            case 15:
                return SaversKt.g((SaverScope) obj, (TextGeometricTransform) composer);
            case 16:
                return SaversKt.e((SaverScope) obj, (TextIndent) composer);
            case 17:
                return SaversKt.W((SaverScope) obj, (FontWeight) composer);
            case 18:
                // Kind 18 takes LinkAnnotation.Url while the default takes
                // LinkAnnotation.Clickable, so the two link kinds cannot share one instance.
                return SaversKt.Y((SaverScope) obj, (LinkAnnotation.Url) composer);
            case 19:
                return SaversKt.Z((SaverScope) obj, (BaselineShift) composer);
            case 20:
                // The raw List cast checks only that the value is a List; because of erasure,
                // element types are not checked here.
                return SaversKt.g0((SaverScope) obj, (List) composer);
            case 21:
                return SaversKt.X((SaverScope) obj, (TextRange) composer);
            case 22:
                return SaversKt.v((SaverScope) obj, (Shadow) composer);
            case 23:
                return SaversKt.C((SaverScope) obj, (TextAlign) composer);
            case 24:
                return SaversKt.h0((SaverScope) obj, (TextDirection) composer);
            case 25:
                return SaversKt.c((SaverScope) obj, (Hyphens) composer);
            case 26:
                return SaversKt.m((SaverScope) obj, (FontStyle) composer);
            case 27:
                return SaversKt.i((SaverScope) obj, (FontSynthesis) composer);
            case 28:
                return SaversKt.N((SaverScope) obj, (TextUnit) composer);
            default:
                return SaversKt.t((SaverScope) obj, (LinkAnnotation.Clickable) composer);
        }
    }
}
