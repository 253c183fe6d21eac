/*
 * Packs twelve different one-argument behaviours into one Function1 type: an int selector picks
 * the behaviour, and three captured objects supply its extra arguments. Cases 0 to 9 cast the
 * captures and the invoke argument to the types their target method needs and forward to it. Case
 * 10 routes an image state to one of three optional callbacks, and the default case swaps the
 * painter inside loading or error states.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import com.component.sb.presenter.ui.topperformer.TopPerformerScreenKt;
import com.component.sb.presenter.ui.topperformer.TopPerformerScreenState;
import com.component.sb.presenter.widget.hot.HotMatchState;
import com.component.sb.presenter.widget.hot.HotMatchWidgetKt;
import com.component.sb.presenter.widget.top.TopLeagueViewModel;
import com.component.sb.presenter.widget.top.TopLeagueWidgetKt;
import com.component.sb.theme.ThemeManager;
import com.component.sicbo.data.model.BeType;
import com.component.sicbo.presenter.ui.widget.SBWidgetKt;
import com.component.sicbo.presenter.ui.widget.SBWidgetViewModel;
import com.component.taixiujp.presenter.widget.TXJPWidgetKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel;
import com.component.xocdia.presenter.ui.widget.XDWidgetKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetViewModel;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel;

import kotlin.NoWhenBranchMatchedException;

import io.ktor.client.plugins.cache.HttpCacheKt;
import io.ktor.http.content.OutgoingContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.ImageEmptyState;
import p0.ImageErrorState;
import p0.ImageLoadingState;
import p0.ImageState;
import p0.ImageSuccessState;

import kotlin.Unit;

import z0.ImageErrorResult;
import z0.NullDataException;

public final class FavoriteScopeContentLambda implements Function1 {
    public final int selector;
    /**
     * The captures have no fixed type; a value of the wrong type for the selector fails with
     * ClassCastException only when invoke runs, not when the instance is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public FavoriteScopeContentLambda(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        switch (selector) {
            // Cases 0 to 3 receive a list or grid scope as the invoke argument and pass it last to
            // a builder method, with the ThemeManager always supplied as the third capture.
            case 0: return LeagueSettingPageContentKt.populateLeagueItems((SnapshotStateList) first, (SnapshotStateList) second, (ThemeManager) third, (LazyListScope) input);
            case 1: return TopPerformerScreenKt.populateTopPerformerList((TopPerformerScreenState) first, (Function1) second, (ThemeManager) third, (LazyListScope) input);
            case 2: return HotMatchWidgetKt.buildHotEventItems((HotMatchState.ViewState.Content) first, (Function1) second, (ThemeManager) third, (LazyListScope) input);
            case 3: return TopLeagueWidgetKt.buildLeagueGrid((State) first, (TopLeagueViewModel) second, (ThemeManager) third, (LazyGridScope) input);
            // Cases 4 to 7 share one shape (a String, a view model and a State), but each expects
            // the BeType class from its own package, so an instance built for one widget cannot
            // take another widget's BeType.
            case 4: return SBWidgetKt.onBeClick((String) first, (SBWidgetViewModel) second, (State) third, (BeType) input);
            case 5: return TXJPWidgetKt.onBetClick((String) first, (TXJPWidgetViewModel) second, (State) third, (com.component.taixiujp.data.model.BeType) input);
            case 6: return XDWidgetKt.onBeClick((String) first, (XDWidgetViewModel) second, (State) third, (com.component.xocdia.data.model.BeType) input);
            case 7: return XDJPWidgetKt.onBeClick((String) first, (XDJPWidgetViewModel) second, (State) third, (com.component.xocdiajp.data.model.BeType) input);
            case 8: return PreviewAnimationClock.c((Transition) first, (Function0) second, (PreviewAnimationClock) third, input);
            case 9: return HttpCacheKt.a((OutgoingContent) first, (Function1) second, (Function1) third, (String) input);
            case 10: {
                Function1 onPrimary = (Function1) first;
                Function1 onSecondary = (Function1) second;
                Function1 onDefault = (Function1) third;
                ImageState event = (ImageState) input;
                // Callbacks are matched in the order loading, success, error; any of them may be
                // null, in which case that state is consumed without effect.
                if (event instanceof ImageLoadingState) {
                    if (onPrimary != null) onPrimary.invoke(event);
                } else if (event instanceof ImageSuccessState) {
                    if (onSecondary != null) onSecondary.invoke(event);
                } else if (event instanceof ImageErrorState) {
                    if (onDefault != null) onDefault.invoke(event);
                } else if (event instanceof ImageEmptyState) {
                    // no callback for this type
                } else {
                    // Any ImageState subtype other than the four checked above ends here with an
                    // exception instead of being ignored.
                    throw new NoWhenBranchMatchedException();
                }
                // Returns Unit whichever branch ran, so callers cannot tell from the result
                // whether a callback fired.
                return Unit.INSTANCE;
            }
            default: {
                Painter primaryPainter = (Painter) first;
                Painter secondaryPainter = (Painter) second;
                Painter fallbackPainter = (Painter) third;
                ImageState value = (ImageState) input;
                // Only loading and error states are rewritten; success, empty and any other state
                // pass through unchanged.
                if (value instanceof ImageLoadingState) {
                    if (primaryPainter != null) {
                        // A non-null first painter gives a new loading state carrying that
                        // painter; with a null painter the original object is returned.
                        value = new ImageLoadingState(primaryPainter);
                    } else {
                        value = (ImageLoadingState) value;
                    }
                } else if (value instanceof ImageErrorState) {
                    ImageErrorState dynamicValue = (ImageErrorState) value;
                    value = dynamicValue;
                    ImageErrorResult dynamicProvider = dynamicValue.result;
                    // Error states choose a painter by cause: a NullDataException selects the
                    // second painter, and any other throwable selects the third. The error result
                    // is carried into the new state unchanged.
                    if (dynamicProvider.throwable instanceof NullDataException) {
                        // When the cause is NullDataException but the second painter is null, the
                        // original state is returned; the third painter is not tried, even when it
                        // is set.
                        if (secondaryPainter != null) {
                            value = new ImageErrorState(secondaryPainter, dynamicProvider);
                        }
                    } else if (fallbackPainter != null) {
                        value = new ImageErrorState(fallbackPainter, dynamicProvider);
                    }
                }
                return value;
            }
        }
    }
}
