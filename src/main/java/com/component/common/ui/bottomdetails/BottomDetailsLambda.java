/*
 * Packs four single-argument callbacks of the bottom details UI into one class. Two captured
 * objects, payload and context, plus a selector fix their types and the target function; invoke()
 * casts them and forwards the argument.
 */
package com.component.common.ui.bottomdetails;

import android.graphics.Bitmap;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.ui.bottomdetails.model.EmojiDef;
import com.component.common.ui.bottomdetails.model.TipDisplayItem;

import kotlin.jvm.functions.Function1;

public final class BottomDetailsLambda implements Function1 {
    // Chooses which lambda body invoke() runs.
    public final int selector;
    public final Object context;
    public final Object payload;

    /**
     * Payload comes before context in this parameter list, the reverse of the field order.
     */
    public BottomDetailsLambda(int selector, Object payload, Object context) {
        this.selector = selector;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        // Expected types: 0 takes a Function1 payload, a MutableState context and a
        // TipDisplayItem; 1 an EmojiDef, a Bitmap and a DrawScope; 2 a Density, a MutableState and
        // LayoutCoordinates; any other value a Function1, a PlayerEffectManager and a
        // LazyGridScope.
        switch (this.selector) {
            case 0:
                return TipsViewKt$TipsView$4.selectTip((Function1) this.payload, (MutableState) this.context, (TipDisplayItem) object);
            case 1:
                return AnimatedEmojiKt.drawSpriteFrame$lambda$4((EmojiDef) this.payload, (Bitmap) this.context, (DrawScope) object);
            case 2:
                return LivestreamBottomDetailsViewContentKt.onTopViewPositioned$lambda$10((MutableState) this.context, (Density) this.payload, (LayoutCoordinates) object);
            default:
                return TipsViewKt.addTipItems$lambda$3((PlayerEffectManager) this.context, (Function1) this.payload, (LazyGridScope) object);
        }
    }

    /**
     * Shortcut for the default branch: it sets selector 3 with the manager as context and the
     * callback as payload, which matches the casts in that branch.
     */
    public BottomDetailsLambda(PlayerEffectManager manager, Function1 callback) {
        this.selector = 3;
        this.context = manager;
        this.payload = callback;
    }
}
