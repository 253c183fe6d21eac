/*
 * Captures a header's arguments so Compose can run it again. invoke receives the Composer and a
 * boxed int, then forwards both, with the four stored values, to either header's recomposeHeader.
 */
package com.component.ldst.presenter.ui.root.components;

import androidx.compose.runtime.Composer;

import com.component.lodemd5.presenter.ui.root.components.LDMD5HeaderKt;

import kotlin.jvm.functions.Function2;

// Recomposes the LDST header (index 0) or the LDMD5 header (any other index).
 public final  class HeaderComposable implements Function2 {


    public final  boolean expanded;
    public final  int first;
    public final  int second;
    public final  int third;
    public final  int index;

    public  HeaderComposable(boolean expanded, int first, int second, int third, int index) {
        this.index = index;
        this.expanded = expanded;
        this.first = first;
        this.second = second;
        this.third = third;

    }

    @Override
    public final Object invoke(Object composer, Object i) {

        switch (index) {
            case 0:
                return LDSTHeaderKt.recomposeHeader(expanded, first, second, third, (Composer) composer, ((Integer) i).intValue());

            default:
                return LDMD5HeaderKt.recomposeHeader(expanded, first, second, third, (Composer) composer, ((Integer) i).intValue());
        }

    }
}
