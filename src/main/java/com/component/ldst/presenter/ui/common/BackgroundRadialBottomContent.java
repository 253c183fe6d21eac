package com.component.ldst.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;

/**
 * Holds the arguments for one of three radial background views. The colors field is shared by
 * type: it holds a Color for variants 0 and 1, and a Pair[] for every other variant. The constructor
 * used therefore decides which branches are valid.
 */
public final class BackgroundRadialBottomContent implements Function2 {
    // Selects which function invoke() forwards to.
    public final int variant;
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final long centerColor;
    public final Object colors;
    public final float radius;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Always sets variant 2, so invoke() takes the default branch and casts colors back to Pair[].
     */
    public BackgroundRadialBottomContent(Modifier modifier, long startColor, long endColor, long centerColor, Pair[] colorStops, float radius, Function2 content, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.centerColor = centerColor;
        this.colors = colorStops;
        this.radius = radius;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * variant must be 0 or 1 here. Any other value sends invoke() to the default branch, which
     * casts colors to Pair[] and fails on a Color. The parameter order also differs from the other
     * constructor: color comes before centerColor.
     */
    public BackgroundRadialBottomContent(Modifier modifier, long startColor, long endColor, Color color, long centerColor, float radius, Function2 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.colors = color;
        this.centerColor = centerColor;
        this.radius = radius;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                long startColor = this.startColor;
                long endColor = this.endColor;
                long centerColor = this.centerColor;
                Color color = (Color) this.colors;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Variants 0 and 1 pass color before centerColor, matching this constructor's
                // parameter order.
                return BackgroundRadialBottomViewKt.backgroundRadialBottomViewRecompose(this.modifier, startColor, endColor, color, centerColor, this.radius, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                long startColor = this.startColor;
                long endColor = this.endColor;
                long centerColor = this.centerColor;
                Color color = (Color) this.colors;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return com.component.lodemd5.presenter.ui.common.BackgroundRadialBottomViewKt.backgroundRadialBottomViewRecompose(this.modifier, startColor, endColor, color, centerColor, this.radius, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            // In this branch centerColor comes before the stops, the order the Pair[]-taking view
            // expects. This is not the order used by the two branches above.
            default: {
                long startColor = this.startColor;
                long endColor = this.endColor;
                long centerColor = this.centerColor;
                Pair[] colorStops = (Pair[]) this.colors;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return android.component.lode3m.presenter.ui.common.BackgroundRadialViewKt.backgroundRadialViewRecompose(this.modifier, startColor, endColor, centerColor, colorStops, this.radius, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
