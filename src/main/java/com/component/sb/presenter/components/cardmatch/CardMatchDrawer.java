/*
 * Turns a ThemeManager and a flag into a one-argument draw callback. Variant 0 draws through
 * CardMatchKt.drawCardMatchBackground with a DrawScope, 1 through BOddInfoKt.drawCornerBackground,
 * and any other value through BSOddInfoV2Kt.drawHighlightBorder, the last two with a
 * ContentDrawScope.
 */
package com.component.sb.presenter.components.cardmatch;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.component.sb.presenter.ui.becomponent.component.BOddInfoKt;
import com.component.sb.presenter.ui.becomponent.component.BSOddInfoV2Kt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function1;

public final class CardMatchDrawer implements Function1 {
    public final int variant;
    public final ThemeManager themeManager;
    public final boolean flag;

    public CardMatchDrawer(ThemeManager themeManager, boolean flag) {
        this.variant = 0;
        this.themeManager = themeManager;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return CardMatchKt.drawCardMatchBackground(this.themeManager, this.flag, (DrawScope) value);
            case 1:
                return BOddInfoKt.drawCornerBackground(this.flag, this.themeManager, (ContentDrawScope) value);
            default:
                return BSOddInfoV2Kt.drawHighlightBorder(this.flag, this.themeManager, (ContentDrawScope) value);
        }
    }

    /**
     * The first constructor always sets 0, but this one takes variant from the caller, so it can
     * reach any of the three branches.
     */
    public CardMatchDrawer(boolean flag, ThemeManager themeManager, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.themeManager = themeManager;
    }
}
