/*
 * Holds the arguments for either the chips-and-be view (mode 0) or the forgot-password form (mode
 * 1) and replays them when invoked with a Composer and an Integer. Both constructors fill the same
 * fields. In mode 0, items, brush, soundManager and content hold a List, Brush,
 * PlayerEffectManager and Function2. In mode 1 they hold four Function0 callbacks. invoke casts
 * them back per branch and forwards the single stored count, plus the Composer and the unboxed
 * Integer.
 */
package com.component.common.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.sb.presenter.ui.bottomsheet.authenticate.ForgotPasswordFormKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChipsOrFormDispatcher implements Function2 {
    public final int mode;
    /**
     * A Modifier in mode 0, the form's String in mode 1.
     */
    public final Object modifierOrText;
    public final boolean enabled;
    public final boolean flagB;
    public final Object items;
    public final kotlin.jvm.functions.Function0 onA;
    public final kotlin.jvm.functions.Function0 onB;
    public final Object brush;
    public final Object soundManager;
    /**
     * Typed as kotlin.Function so it can carry both the Function2 of mode 0 and a Function0 of
     * mode 1.
     */
    public final kotlin.Function content;
    public final kotlin.jvm.functions.Function1 onC;
    public final int count;

    /**
     * Form layout: the six Function0 arguments go to onA, onB, items, brush, soundManager and
     * content in that order, which is the order the default branch passes them on.
     */
    public ChipsOrFormDispatcher(boolean z, boolean z2, String str, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function0 nodeFactory, kotlin.jvm.functions.Function0 nodeFactory2, kotlin.jvm.functions.Function0 nodeFactory3, kotlin.jvm.functions.Function0 nodeFactory4, kotlin.jvm.functions.Function0 nodeFactory5, kotlin.jvm.functions.Function0 nodeFactory6, int i) {
        this.mode = 1;
        this.enabled = z;
        this.flagB = z2;
        this.modifierOrText = str;
        this.onC = valueCallback;
        this.onA = nodeFactory;
        this.onB = nodeFactory2;
        this.items = nodeFactory3;
        this.brush = nodeFactory4;
        this.soundManager = nodeFactory5;
        this.content = nodeFactory6;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 takes the form branch, but only the two constructors set mode, and
        // only to 0 or 1.
        switch (mode) {
            case 0:
                Modifier modifier = (Modifier) modifierOrText;
                List list = (List) items;
                Brush brush2 = (Brush) brush;
                PlayerEffectManager playerEffectManager = (PlayerEffectManager) soundManager;
                Function2 function2 = (Function2) content;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // onC is passed near the end here but right after the text in the form branch, so
                // each target receives the callbacks in its own parameter order.
                return ChipsAndBeViewKt.chipsAndBeViewUpdate(modifier, enabled, flagB, list, onA, onB, brush2, playerEffectManager, function2, onC, count, composer, intValue);
            default:
                String str = (String) modifierOrText;
                kotlin.jvm.functions.Function0 nodeFactory = (kotlin.jvm.functions.Function0) items;
                kotlin.jvm.functions.Function0 nodeFactory2 = (kotlin.jvm.functions.Function0) brush;
                kotlin.jvm.functions.Function0 nodeFactory3 = (kotlin.jvm.functions.Function0) soundManager;
                kotlin.jvm.functions.Function0 nodeFactory4 = (kotlin.jvm.functions.Function0) content;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ForgotPasswordFormKt.forwardForgotPasswordFormRestart(enabled, flagB, str, onC, onA, onB, nodeFactory, nodeFactory2, nodeFactory3, nodeFactory4, count, composer2, intValue2);
        }
    }

    public ChipsOrFormDispatcher(Modifier modifier, boolean enabled, boolean flagB, List list, kotlin.jvm.functions.Function0 onA, kotlin.jvm.functions.Function0 onB, Brush brush, PlayerEffectManager soundManager, Function2 content, kotlin.jvm.functions.Function1 onC, int count) {
        this.mode = 0;
        this.modifierOrText = modifier;
        this.enabled = enabled;
        this.flagB = flagB;
        this.items = list;
        this.onA = onA;
        this.onB = onB;
        this.brush = brush;
        this.soundManager = soundManager;
        this.content = content;
        this.onC = onC;
        this.count = count;
    }
}
