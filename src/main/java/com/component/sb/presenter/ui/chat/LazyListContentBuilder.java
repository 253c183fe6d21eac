/*
 * Captures an item list, a theme and four callbacks, then acts as the content lambda of a lazy
 * list. invoke receives the LazyListScope and passes everything, in one fixed order, to either the
 * chat or the history populate function. The selector is not a constructor parameter; each
 * overload fixes it, so which list is built depends only on which constructor was called.
 */
package com.component.sb.presenter.ui.chat;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.sb.presenter.ui.history.HistoryScreenKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

// Fills a LazyListScope with chat items (selector 0) or history items (selector 1).
public final class LazyListContentBuilder implements kotlin.jvm.functions.Function1 {
    public final int selector;
    /**
     * A raw List held by reference, so the populate function sees the list as it is at invoke
     * time, not as it was at construction.
     */
    public final List items;
    public final ThemeManager themeManager;
    public final kotlin.jvm.functions.Function1 onItem;
    public final kotlin.jvm.functions.Function1 onHeader;
    public final kotlin.jvm.functions.Function1 onFooter;
    public final kotlin.jvm.functions.Function1 onEmpty;

    /**
     * Theme second and callbacks after it: this overload sets selector 0 and so builds chat items.
     */
    public LazyListContentBuilder(List items, ThemeManager themeManager,
                                  kotlin.jvm.functions.Function1 onItem, kotlin.jvm.functions.Function1 onHeader,
                                  kotlin.jvm.functions.Function1 onFooter, kotlin.jvm.functions.Function1 onEmpty) {
        this.selector = 0;
        this.items = items;
        this.themeManager = themeManager;
        this.onItem = onItem;
        this.onHeader = onHeader;
        this.onFooter = onFooter;
        this.onEmpty = onEmpty;
    }

    /**
     * Same parameters with the theme moved last: this overload sets selector 1, so argument order
     * alone decides whether history or chat items are built.
     */
    public LazyListContentBuilder(List items,
                                  kotlin.jvm.functions.Function1 onItem, kotlin.jvm.functions.Function1 onHeader,
                                  kotlin.jvm.functions.Function1 onFooter, kotlin.jvm.functions.Function1 onEmpty,
                                  ThemeManager themeManager) {
        this.selector = 1;
        this.items = items;
        this.onItem = onItem;
        this.onHeader = onHeader;
        this.onFooter = onFooter;
        this.onEmpty = onEmpty;
        this.themeManager = themeManager;
    }

    @Override
    public final Object invoke(Object scope) {
        // Both branches pass the fields in the same order, so the two populate functions share one
        // parameter layout whichever constructor was used.
        switch (this.selector) {
            case 0:
                return ChatScreenKt.populateChatItems(
                        this.items, this.themeManager,
                        this.onItem, this.onHeader, this.onFooter, this.onEmpty,
                        (LazyListScope) scope
                );
            // Any selector other than 0 reaches this branch, so the history path is the default.
            default:
                return HistoryScreenKt.populateHistoryItems(
                        this.items, this.themeManager,
                        this.onItem, this.onHeader, this.onFooter, this.onEmpty,
                        (LazyListScope) scope
                );
        }
    }
}
