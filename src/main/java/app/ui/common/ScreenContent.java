/*
 * Stores all twenty-one arguments of one DSButton.render call and replays it as a Compose function
 * of a Composer and an Integer. invoke passes every stored value in constructor order. Of the
 * three int flag words, the first gets bit 0 set and goes through updateChangedFlags. The second
 * goes through updateChangedFlags as stored, and the third passes untouched.
 */
package app.ui.common;

import app.compose.modifiers.GradientType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ScreenContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final TextStyle textStyle;
    public final List items;
    public final List options;
    public final ButtonVariant state;
    public final Modifier contentModifier;
    public final float elevation;
    public final int shape;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final boolean visible;
    public final boolean clickable;
    public final boolean selected;
    public final GradientType scale;
    public final Function2 action;
    public final Function0 callback;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Parameter order matches the render call exactly, e.g. the ButtonVariant comes sixth and the
     * GradientType sixteenth. Adding or reordering a field must be mirrored in both places.
     */
    public ScreenContent(Modifier modifier, String str, TextStyle textStyle, List list, List list2, ButtonVariant buttonVariant, Modifier modifier2, float f, int i, float f2, float f3, boolean z, boolean z2, boolean z3, boolean z4, GradientType gradientType, Function2 function2, Function0 nodeFactory, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.title = str;
        this.textStyle = textStyle;
        this.items = list;
        this.options = list2;
        this.state = buttonVariant;
        this.contentModifier = modifier2;
        this.elevation = f;
        this.shape = i;
        this.width = f2;
        this.height = f3;
        this.enabled = z;
        this.visible = z2;
        this.clickable = z3;
        this.selected = z4;
        this.scale = gradientType;
        this.action = function2;
        this.callback = nodeFactory;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed but ignored; the flags come only from the stored fields.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on the first word only, e.g. a stored 0 becomes 1 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // defaultFlags is passed raw, after the composer and the two adjusted words.
        DSButton.render(this.modifier, this.title, this.textStyle, this.items, this.options, this.state, this.contentModifier, this.elevation, this.shape, this.width, this.height, this.enabled, this.visible, this.clickable, this.selected, this.scale, this.action, this.callback, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
