/*
 * Captures the inputs for building a lazy grid: header and footer slots, the items, a selection
 * flag, the click callback, the column count, the spacing, and the item and empty slots. When
 * applied to a LazyGridScope, it hands them with that scope to a grid-building function. variant 0
 * calls BuildGridContent$lambda$1 in the mega645 grid file, and any other value calls
 * buildGridContent in the mega655 one, with the same argument order.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;

/** Lazy grid content builder; {@code variant} selects the mega645 or mega655 grid. */
public final class MegaGridSectionScope implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 headerContent;
    public final List items;
    public final boolean selectable;
    public final kotlin.jvm.functions.Function2 footerContent;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final int columns;
    /**
     * A single spacing value, whereas the grid section call carries separate horizontal and
     * vertical spacing.
     */
    public final float spacing;
    public final kotlin.jvm.functions.Function3 itemContent;
    public final kotlin.jvm.functions.Function2 emptyContent;

    public MegaGridSectionScope(kotlin.jvm.functions.Function2 headerContent, List items, boolean selectable, kotlin.jvm.functions.Function2 footerContent,
            kotlin.jvm.functions.Function1 onItemClick, int columns, float spacing, kotlin.jvm.functions.Function3 itemContent, kotlin.jvm.functions.Function2 emptyContent, int variant) {
        this.variant = variant;
        this.headerContent = headerContent;
        this.items = items;
        this.selectable = selectable;
        this.footerContent = footerContent;
        this.onItemClick = onItemClick;
        this.columns = columns;
        this.spacing = spacing;
        this.itemContent = itemContent;
        this.emptyContent = emptyContent;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function2 emptyContent = this.emptyContent;
                    // The argument must be a LazyGridScope; anything else throws
                    // ClassCastException before the builder runs.
                    LazyGridScope scope = (LazyGridScope) o;
                    // The scope goes last, after the nine captured values.
                    return DSMegaGridSectionKt.BuildGridContent$lambda$1(headerContent, items, selectable,
                            footerContent, onItemClick, columns, spacing, itemContent, emptyContent, scope);
                }
            default:
                {
                    kotlin.jvm.functions.Function2 emptyContent = this.emptyContent;
                    LazyGridScope scope = (LazyGridScope) o;
                    return com.component.mega655.presenter.ui.common.DSMegaGridSectionKt.buildGridContent(
                            headerContent, items, selectable, footerContent, onItemClick, columns, spacing,
                            itemContent, emptyContent, scope);
                }
        }
    }
}
