package com.component.common.ui.bottomdetails.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import vc.z;

/**
 * firstSlot and secondSlot share one declared type, and invoke casts them back by variant. Their
 * runtime types must match the constructor that set variant, or invoke throws ClassCastException.
 */
public final class ChatContentComposable implements kd.e {
    public final int variant;
    public final Modifier modifier;
    public final vc.e firstSlot;
    public final long seed;
    public final vc.e secondSlot;
    public final int changedFlags;

    /**
     * Variant 0: both slots hold kd.c_2, seed carries contentPadding and changedFlags carries id.
     */
    public ChatContentComposable(Modifier modifier, kd.c_2 onTogglePanel, long contentPadding, kd.c_2 isPanelVisible, int id) {
        this.variant = 0;
        this.modifier = modifier;
        this.firstSlot = onTogglePanel;
        this.seed = contentPadding;
        this.secondSlot = isPanelVisible;
        this.changedFlags = id;
    }

    /**
     * Variant 1: firstSlot holds a kd.a_2 and secondSlot a kd.e.
     */
    public ChatContentComposable(Modifier modifier, long seed, kd.a_2 firstSlot, kd.e secondSlot, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.seed = seed;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kd.e function2;
        Modifier modifier;
        switch (this.variant) {
            case 0:
                kd.c_2 onTogglePanel = (kd.c_2) this.firstSlot;
                kd.c_2 isPanelVisible = (kd.c_2) this.secondSlot;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ChatViewKt.updateChatInputView(this.modifier, onTogglePanel, this.seed, isPanelVisible, this.changedFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced on before the update, e.g. changedFlags 6 becomes 7. Variant 0
                // instead hands both raw values to updateChatInputView.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kd.a_2 firstSlot = (kd.a_2) this.firstSlot;
                function2 = (kd.e) this.secondSlot;
                modifier = this.modifier;
                long contentPadding = this.seed;
                z1.e.a(modifier, contentPadding, firstSlot, function2, composer2, updateChangedFlags);
                return z.a;
        }
    }
}
