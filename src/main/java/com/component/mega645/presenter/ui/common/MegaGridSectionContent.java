/*
 * Keeps every argument of a grid section call, including the item list, the per-item and click
 * callbacks, the layout numbers, and the header, footer, empty and load-more slots. On invoke, it
 * calls RenderGridSection with all of them plus the Composer and int it receives. variant 0 picks
 * the mega645 RenderGridSection and any other value the mega655 one; both get the same twenty
 * arguments in the same order. Nothing is computed here: each invoke replays the captured call.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

/** Restart lambda for the grid section; {@code variant} selects the mega645 or mega655 grid. */
public final class MegaGridSectionContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Only the reference is stored, so if the list is mutable, changes made to it before invoke
     * runs are what the grid receives.
     */
    public final List items;
    public final kotlin.jvm.functions.Function3 itemContent;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final int columns;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final PaddingValues contentPadding;
    public final float itemSize;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final kotlin.jvm.functions.Function2 headerContent;
    public final kotlin.jvm.functions.Function2 footerContent;
    public final kotlin.jvm.functions.Function2 emptyContent;
    public final kotlin.jvm.functions.Function0 onLoadMore;
    public final int changedFlags;
    /**
     * changedFlags then changedFlags1 are passed in that order just before defaultFlags; swapping
     * them would put each value in the other's slot.
     */
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * variant is last; the other eighteen parameters map one to one onto the fields of the same
     * name.
     */
    public MegaGridSectionContent(Modifier modifier, List items, kotlin.jvm.functions.Function3 itemContent, kotlin.jvm.functions.Function1 onItemClick, int columns,
            float horizontalSpacing, float verticalSpacing, PaddingValues contentPadding, float itemSize,
            boolean userScrollEnabled, boolean reverseLayout, kotlin.jvm.functions.Function2 headerContent, kotlin.jvm.functions.Function2 footerContent,
            kotlin.jvm.functions.Function2 emptyContent, kotlin.jvm.functions.Function0 onLoadMore, int changedFlags, int changedFlags1, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
        this.columns = columns;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.contentPadding = contentPadding;
        this.itemSize = itemSize;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.onLoadMore = onLoadMore;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = variant;
        // The Composer cast runs once before the switch, so a non-Composer first argument throws
        // ClassCastException whichever variant is set.
        Composer composer = (Composer) o;
        switch (kind) {
            case 0:
                {
                    // Unboxed inside each branch; a null second argument throws
                    // NullPointerException here.
                    int intValue = (Integer) o1;
                    return DSMegaGridSectionKt.RenderGridSection(modifier, items, itemContent, onItemClick, columns,
                            horizontalSpacing, verticalSpacing, contentPadding, itemSize, userScrollEnabled,
                            reverseLayout, headerContent, footerContent, emptyContent, onLoadMore, changedFlags,
                            changedFlags1, defaultFlags, composer, intValue);
                }
            default:
                {
                    int intValue = (Integer) o1;
                    return com.component.mega655.presenter.ui.common.DSMegaGridSectionKt.RenderGridSection(modifier,
                            items, itemContent, onItemClick, columns, horizontalSpacing, verticalSpacing,
                            contentPadding, itemSize, userScrollEnabled, reverseLayout, headerContent, footerContent,
                            emptyContent, onLoadMore, changedFlags, changedFlags1, defaultFlags, composer, intValue);
                }
        }
    }
}
