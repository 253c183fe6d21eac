/*
 * Packages the arguments of one of two composable calls so they can be run later as a two-argument
 * function taking a Composer and an Integer. Each constructor fixes mode, 0 for the button
 * constructor and 1 for the slip constructor, and stores its arguments in shared Object-typed
 * fields. invoke switches on mode and casts those fields back to the types that constructor
 * stored. It then forwards them, with the Composer and the unboxed int, to
 * ButtonWithSoundKt.callButtonWithSound or BeSlipComponentKt.beSlipComponentRecompose. The field
 * names follow the button layout, so in the slip layout most fields hold callbacks rather than
 * what their names say.
 */
package com.component.common.ui.common;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.data.manager.sound.SoundResource;
import com.component.sb.presenter.ui.becomponent.BeSlipComponentKt;
import com.component.sb.presenter.ui.becomponent.BeSlipState;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;

public final class BeSlipOrButtonContent implements Function2 {
    /**
     * Picks the branch in invoke. Only the constructors set it, to 0 or 1, so the casts in each
     * branch match what was stored.
     */
    public final int mode;
    /**
     * Holds the Modifier in the button layout and the BeSlipState in the slip layout.
     */
    public final Object state;
    public final boolean enabled;
    /**
     * In both layouts this is the first Function0 argument, and it is passed through without a
     * cast.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object shape;
    public final Object colors;
    public final Object elevation;
    public final Object border;
    public final Object soundManager;
    public final Object padding;
    public final Object interactionSource;
    public final Object sound;
    /**
     * Holds the Function3 in the button layout and the ThemeManager in the slip layout.
     */
    public final Object theme;
    /**
     * The three trailing ints are copied from the constructor unchanged and handed to the target
     * function in the same order, changedA first.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;

    /**
     * Slip layout: the nine callback arguments fill onClick, shape, colors, elevation, border,
     * soundManager, padding, interactionSource and sound in argument order. The default branch of
     * invoke reads them back in that same order, so reordering either side would pass callbacks to
     * the wrong parameters.
     */
    public BeSlipOrButtonContent(BeSlipState beSlipState, boolean z, kotlin.jvm.functions.Function0 nodeFactory, kotlin.jvm.functions.Function0 nodeFactory2, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function1 valueCallback2, kotlin.jvm.functions.Function0 nodeFactory3, kotlin.jvm.functions.Function1 valueCallback3, kotlin.jvm.functions.Function1 valueCallback4, kotlin.jvm.functions.Function0 nodeFactory4, kotlin.jvm.functions.Function0 nodeFactory5, ThemeManager themeManager, int i, int i2, int i3) {
        this.mode = 1;
        this.state = beSlipState;
        this.enabled = z;
        this.onClick = nodeFactory;
        this.shape = nodeFactory2;
        this.colors = valueCallback;
        this.elevation = valueCallback2;
        this.border = nodeFactory3;
        this.soundManager = valueCallback3;
        this.padding = valueCallback4;
        this.interactionSource = nodeFactory4;
        this.sound = nodeFactory5;
        this.theme = themeManager;
        this.changedA = i;
        this.changedB = i2;
        this.changedC = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer. A wrong type fails with
        // ClassCastException, and a null obj2 fails with NullPointerException when unboxed.
        switch (mode) {
            case 0:
                Modifier modifier = (Modifier) state;
                Shape shape2 = (Shape) shape;
                ButtonColors buttonColors = (ButtonColors) colors;
                ButtonElevation buttonElevation = (ButtonElevation) elevation;
                BorderStroke borderStroke = (BorderStroke) border;
                PlayerEffectManager playerEffectManager = (PlayerEffectManager) soundManager;
                PaddingValues paddingValues = (PaddingValues) padding;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSource;
                SoundResource soundResource = (SoundResource) sound;
                kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) theme;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The argument order here differs from field order: onClick comes first, then the
                // modifier, then enabled.
                return ButtonWithSoundKt.callButtonWithSound(onClick, modifier, enabled, shape2, buttonColors, buttonElevation, borderStroke, playerEffectManager, paddingValues, mutableInteractionSource, soundResource, function3, changedA, changedB, changedC, composer, intValue);
            default:
                BeSlipState beSlipState = (BeSlipState) state;
                kotlin.jvm.functions.Function0 nodeFactory = (kotlin.jvm.functions.Function0) shape;
                kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) colors;
                kotlin.jvm.functions.Function1 valueCallback2 = (kotlin.jvm.functions.Function1) elevation;
                kotlin.jvm.functions.Function0 nodeFactory2 = (kotlin.jvm.functions.Function0) border;
                kotlin.jvm.functions.Function1 valueCallback3 = (kotlin.jvm.functions.Function1) soundManager;
                kotlin.jvm.functions.Function1 valueCallback4 = (kotlin.jvm.functions.Function1) padding;
                kotlin.jvm.functions.Function0 nodeFactory3 = (kotlin.jvm.functions.Function0) interactionSource;
                kotlin.jvm.functions.Function0 nodeFactory4 = (kotlin.jvm.functions.Function0) sound;
                ThemeManager themeManager = (ThemeManager) theme;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // enabled is passed before onClick here, matching the order of the slip
                // constructor's parameters.
                return BeSlipComponentKt.beSlipComponentRecompose(beSlipState, enabled, onClick, nodeFactory, valueCallback, valueCallback2, nodeFactory2, valueCallback3, valueCallback4, nodeFactory3, nodeFactory4, themeManager, changedA, changedB, changedC, composer2, intValue2);
        }
    }

    /**
     * Button layout: the Function3 parameter named soundEffectManagerState is kept in the theme
     * field, and case 0 of invoke casts it back to Function3.
     */
    public BeSlipOrButtonContent(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PlayerEffectManager soundManager, PaddingValues paddingValues, MutableInteractionSource interactionSource, SoundResource soundResource, kotlin.jvm.functions.Function3 soundEffectManagerState, int changedA, int changedB, int changedC) {
        this.mode = 0;
        this.onClick = onClick;
        this.state = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.soundManager = soundManager;
        this.padding = paddingValues;
        this.interactionSource = interactionSource;
        this.sound = soundResource;
        this.theme = soundEffectManagerState;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
    }
}
