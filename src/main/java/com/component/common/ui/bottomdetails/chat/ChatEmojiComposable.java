/*
 * Captures an emoji atlas, a bitmap, a sound manager, a message and changed flags, so that one of
 * three ChatViewKt message-item composables can be re-invoked later as a Function2 of Composer and
 * Integer. All three variants receive identical arguments in the same order; only the helper
 * called differs.
 */
package com.component.common.ui.bottomdetails.chat;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.data.model.Message;
import com.component.common.ui.bottomdetails.model.EmojiAtlas;

public final class ChatEmojiComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final EmojiAtlas atlas;
    public final Bitmap bitmap;
    public final PlayerEffectManager soundManager;
    public final Message message;
    /**
     * Flags captured at construction. They are passed to the helper next to the changed value
     * supplied at invoke time and are not combined with it here.
     */
    public final int changedFlags;

    /**
     * Takes variant last. Variant 0 calls redrawMessageItemView, 1 calls replayMessageItemView,
     * and any other value calls updateMessageItemView.
     */
    public ChatEmojiComposable(EmojiAtlas emojiAtlas, Bitmap bitmap, PlayerEffectManager playerEffectManager, Message message, int changedFlags, int variant) {
        this.variant = variant;
        this.atlas = emojiAtlas;
        this.bitmap = bitmap;
        this.soundManager = playerEffectManager;
        this.message = message;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The second argument must be a boxed Integer, or this cast throws.
                int intValue = ((Integer) changedArg).intValue();
                return ChatViewKt.redrawMessageItemView(this.atlas, this.bitmap, this.soundManager, this.message, this.changedFlags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return ChatViewKt.replayMessageItemView(this.atlas, this.bitmap, this.soundManager, this.message, this.changedFlags, composer2, intValue2);
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                return ChatViewKt.updateMessageItemView(this.atlas, this.bitmap, this.soundManager, this.message, this.changedFlags, composer3, intValue3);
        }
    }
}
