/*
 * Packs a modifier, title, count, changed value and a kind selector into one two-argument
 * callback. When invoked with a Composer and an Integer flag, it passes the four stored values
 * plus those two arguments to the recompose function picked by kind. It then returns that
 * function's result. Because every field is final, an instance always calls the same target with
 * the same stored values.
 */
package com.component.lodemd5.presenter.ui.root.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.ui.common.LoadingViewKt;
import com.component.mega645.presenter.ui.home.component.TextTitleSmallContentKt;
import com.component.mega645.presenter.ui.information.InformationScreenKt;
import com.component.mega645.presenter.ui.information.component.HtmlTextContentKt;
import com.component.sb.presenter.components.loader.SBLoadingViewKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable callback that forwards to one of several restart functions, chosen by {@code kind}.
 */
public final class ComposableDispatcher implements Function2 {
    /**
     * The first argument is cast to Composer and the second to Integer, so an argument of another
     * type throws ClassCastException before any target runs. Every branch passes modifier, count,
     * title, composer, changed and flags in that order, so all targets must accept that one
     * parameter list.
     */
    @Override public final Object invoke(Object composer, Object flags) {
        // Kinds 0 to 7 select explicit targets; any other value, negatives included, reaches the
        // default branch.
        switch (kind) {
            case 0: return LDMD5HeaderKt.recomposeLDMD5Header(modifier, count, title, (Composer) composer, changed, (Integer) flags);
            case 1: return LoadingViewKt.recomposeLoadingView(modifier, count, title, (Composer) composer, changed, (Integer) flags);
            case 2: return TextTitleSmallContentKt.recomposeTextTitleSmallContent(modifier, count, title, (Composer) composer, changed, (Integer) flags);
            case 3: return InformationScreenKt.recomposeInformationScreen(modifier, count, title, (Composer) composer, changed, (Integer) flags);
            case 4: return HtmlTextContentKt.recomposeHtmlTextContent(modifier, count, title, (Composer) composer, changed, (Integer) flags);
            // Cases 5 to 7 call same-named functions from the mega655 packages, which differ from
            // the imported mega645 ones in cases 1, 2 and 4, hence the fully qualified names.
            case 5: return com.component.mega655.presenter.ui.common.LoadingViewKt.recomposeLoadingView(modifier, count, title, (Composer) composer, changed, (Integer) flags);
            case 6: return com.component.mega655.presenter.ui.home.component.TextTitleSmallContentKt.recomposeTextTitleSmallContent(modifier, count, title, (Composer) composer, changed, (Integer) flags);
            case 7: return com.component.mega655.presenter.ui.information.component.HtmlTextContentKt.recomposeHtmlTextContent(modifier, count, title, (Composer) composer, changed, (Integer) flags);
            // For example, a kind of 8 or -1 lands here and calls the SB loading view.
            default: return SBLoadingViewKt.recomposeSBLoadingView(modifier, count, title, (Composer) composer, changed, (Integer) flags);
        }
    }

    /**
     * Set once in the constructor, so it fixes which target this instance will call.
     */
    private final int kind;
    /**
     * The two constructors differ only in whether the modifier or the title comes first, and both
     * set the same five fields. Passing null for both of the first two arguments matches both
     * overloads and will not compile.
     */
    public ComposableDispatcher(Modifier modifier, String title, int count, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.count = count;
        this.changed = changed;
    }
    /**
     * Title-first variant; the stored state is identical to that of the other constructor.
     */
    public ComposableDispatcher(String title, Modifier modifier, int count, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.count = count;
        this.changed = changed;
    }
    private final int changed;
    private final int count;
    private final Modifier modifier;
    private final String title;
}
