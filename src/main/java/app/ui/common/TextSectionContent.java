/*
 * Captures the arguments of one DSAnnotatedClickableText call and replays it as a Compose function
 * of a Composer and an Integer. The stored modifier, text, list, style, two colors, enabled flag,
 * line limit and click handler pass through in order.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TextSectionContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final List items;
    public final TextStyle textStyle;
    public final long color;
    public final long backgroundColor;
    public final boolean enabled;
    public final int maxLines;
    public final Function1 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public TextSectionContent(Modifier modifier, String str, List list, TextStyle textStyle, long j, long j2, boolean z, int i, Function1 value, int i2, int i3) {
        this.modifier = modifier;
        this.text = str;
        this.items = list;
        this.textStyle = textStyle;
        this.color = j;
        this.backgroundColor = j2;
        this.enabled = z;
        this.maxLines = i;
        this.onClick = value;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Copying the fields into locals changes nothing about the call; each local equals its
        // field.
        Modifier modifier = this.modifier;
        String str = this.text;
        List list = this.items;
        TextStyle textStyle = this.textStyle;
        long j = this.color;
        long j2 = this.backgroundColor;
        boolean z = this.enabled;
        int i = this.maxLines;
        Function1 value = this.onClick;
        int i2 = this.changedFlags;
        // Only changedFlags is adjusted, by setting bit 0 and then applying updateChangedFlags,
        // e.g. 8 becomes 9 first. defaultFlags goes through as stored.
        HighlightTextKt.DSAnnotatedClickableText(modifier, str, list, textStyle, j, j2, z, i, value, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
