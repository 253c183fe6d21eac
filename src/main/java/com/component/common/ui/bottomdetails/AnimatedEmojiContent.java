/*
 * Holds the arguments of an animated emoji composable. As a Function2 taking a Composer and an
 * int, it passes all of them to one of two AnimatedEmojiKt functions, picked by selector.
 */
package com.component.common.ui.bottomdetails;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import com.component.common.data.manager.sound.PlayerEffectManager;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class AnimatedEmojiContent implements Function2 {
    // Chooses which lambda body invoke() runs.
    public final int selector;
    public final float size;
    public final Bitmap bitmap;
    public final PlayerEffectManager playerEffectManager;
    public final List items;
    public final long duration;
    public final Function0 onFinished;
    /**
     * changed and defaults are passed unchanged to the target function, together with the Composer
     * and the int argument.
     */
    public final int changed;
    public final int defaults;

    public AnimatedEmojiContent(float size, Bitmap bitmap, PlayerEffectManager playerEffectManager, List items, long duration, Function0 onFinished, int changed, int defaults, int selector) {
        this.selector = selector;
        this.size = size;
        this.bitmap = bitmap;
        this.playerEffectManager = playerEffectManager;
        this.items = items;
        this.duration = duration;
        this.onFinished = onFinished;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Selector 0 runs invokeAnimatedEmoji$lambda$3 and any other value runs
        // invokeAnimatedEmojiRestart$lambda$6. arg0 must be a Composer and arg1 a non-null
        // Integer, because intValue() on null throws NullPointerException.
        switch (this.selector) {
            case 0:
                return AnimatedEmojiKt.invokeAnimatedEmoji$lambda$3(this.size, this.bitmap, this.playerEffectManager, this.items, this.duration, this.onFinished, this.changed, this.defaults, (Composer) arg0, ((Integer) arg1).intValue());
            default:
                return AnimatedEmojiKt.invokeAnimatedEmojiRestart$lambda$6(this.size, this.bitmap, this.playerEffectManager, this.items, this.duration, this.onFinished, this.changed, this.defaults, (Composer) arg0, ((Integer) arg1).intValue());
        }
    }
}
