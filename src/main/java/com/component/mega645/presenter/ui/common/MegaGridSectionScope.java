package com.component.mega645.presenter.ui.common;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;

/** Lazy grid content builder; {@code variant} selects the mega645 or mega655 grid. */
public final class MegaGridSectionScope implements kd.c_2 {
    /**
     * 0 builds the mega645 grid and any other value the mega655 grid. Both targets take the same
     * arguments in the same order, though the functions are named differently.
     */
    public final int variant;
    public final kd.e headerContent;
    /**
     * The list is stored by reference here, so changes made to it after construction are visible
     * the next time the builder runs.
     */
    public final List items;
    public final boolean selectable;
    public final kd.e footerContent;
    public final kd.c_2 onItemClick;
    public final int columns;
    public final float spacing;
    public final kd.f itemContent;
    public final kd.e emptyContent;

    public MegaGridSectionScope(kd.e headerContent, List items, boolean selectable, kd.e footerContent,
            kd.c_2 onItemClick, int columns, float spacing, kd.f itemContent, kd.e emptyContent, int variant) {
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
                    kd.e emptyContent = this.emptyContent;
                    // The argument must be a LazyGridScope; anything else throws
                    // ClassCastException before any grid content is built.
                    LazyGridScope scope = (LazyGridScope) o;
                    return DSMegaGridSectionKt.BuildGridContent$lambda$1(headerContent, items, selectable,
                            footerContent, onItemClick, columns, spacing, itemContent, emptyContent, scope);
                }
            default:
                {
                    kd.e emptyContent = this.emptyContent;
                    LazyGridScope scope = (LazyGridScope) o;
                    return com.component.mega655.presenter.ui.common.DSMegaGridSectionKt.buildGridContent(
                            headerContent, items, selectable, footerContent, onItemClick, columns, spacing,
                            itemContent, emptyContent, scope);
                }
        }
    }
}
