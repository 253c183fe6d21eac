/*
 * Holds the arguments of one DSBulletText call and replays it when invoked as a Compose function
 * of a Composer and an Integer. The stored fields are passed through in constructor order.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {
    public final Function2 content;
    public final Modifier modifier;
    public final long padding;
    public final float weight;
    public final long spacing;
    public final int changedFlags;

    public LabeledContent(Function2 function2, Modifier modifier, long j, float f, long j2, int i) {
        this.content = function2;
        this.modifier = modifier;
        this.padding = j;
        this.weight = f;
        this.spacing = j2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. The flags come from the stored word with bit 0 set,
        // e.g. 2 becomes 3, then go through updateChangedFlags.
        BulletTextKt.DSBulletText(this.content, this.modifier, this.padding, this.weight, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
