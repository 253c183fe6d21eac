/*
 * Holds the arguments of a composable call so that Compose can re-run it as a Function2 taking a
 * Composer and an Integer of changed flags. Variant 0 re-enters updateChatInputView with the
 * stored modifier, two Function1 slots, a long value and an int. Variant 1 calls z1.e.a with the
 * modifier, the long value, a Function0 and a Function2. The slots are typed loosely as
 * kotlin.Function, so the constructor a caller uses decides which casts in invoke will succeed.
 */
package com.component.common.ui.bottomdetails.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ChatContentComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Typed as kotlin.Function so both variants can share it. invoke casts it back to Function1 or
     * Function0 according to variant.
     */
    public final kotlin.Function firstSlot;
    /**
     * Passed unchanged to the target, as its third argument in variant 0 and its second in variant
     * 1.
     */
    public final long seed;
    public final kotlin.Function secondSlot;
    /**
     * Variant 0 forwards this value as is. Variant 1 treats it as the stored changed flags and
     * sets bit 1 before use.
     */
    public final int changedFlags;

    /**
     * Variant 0: both slots hold kotlin.jvm.functions.Function1, seed carries contentPadding and changedFlags carries id.
     */
    public ChatContentComposable(Modifier modifier, kotlin.jvm.functions.Function1 onTogglePanel, long contentPadding, kotlin.jvm.functions.Function1 isPanelVisible, int id) {
        this.variant = 0;
        this.modifier = modifier;
        this.firstSlot = onTogglePanel;
        this.seed = contentPadding;
        this.secondSlot = isPanelVisible;
        this.changedFlags = id;
    }

    /**
     * Variant 1: firstSlot holds a kotlin.jvm.functions.Function0 and secondSlot a kotlin.jvm.functions.Function2.
     */
    public ChatContentComposable(Modifier modifier, long seed, kotlin.jvm.functions.Function0 firstSlot, kotlin.jvm.functions.Function2 secondSlot, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.seed = seed;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.jvm.functions.Function2 function2;
        Modifier modifier;
        switch (this.variant) {
            case 0:
                kotlin.jvm.functions.Function1 onTogglePanel = (kotlin.jvm.functions.Function1) this.firstSlot;
                kotlin.jvm.functions.Function1 isPanelVisible = (kotlin.jvm.functions.Function1) this.secondSlot;
                Composer composer = (Composer) composerArg;
                // Variant 0 forwards the Integer it receives together with the stored fields.
                int intValue = ((Integer) changedArg).intValue();
                return ChatViewKt.updateChatInputView(this.modifier, onTogglePanel, this.seed, isPanelVisible, this.changedFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is unboxed only for its cast and then ignored. The
                // flags sent on come from the stored value with the low bit set: a stored 4
                // becomes 4 | 1 = 5 before updateChangedFlags adjusts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function0 firstSlot = (kotlin.jvm.functions.Function0) this.firstSlot;
                function2 = (kotlin.jvm.functions.Function2) this.secondSlot;
                modifier = this.modifier;
                long contentPadding = this.seed;
                z1.e.a(modifier, contentPadding, firstSlot, function2, composer2, updateChangedFlags);
                // Unit is returned explicitly because the result of the call is not used, while
                // Function2 must still return a value.
                return Unit.INSTANCE;
        }
    }
}
