/*
 * Packs the arguments of a number-view composable call into one object that Compose can run later
 * as a two-argument function taking a Composer and an int mask. invoke picks one of three
 * numberViewContent functions from lambdaId: 0 runs the one in this package, 1 the one in the ldst
 * package, and any other value the one in the lodemd5 package.
 */
package android.component.lode3m.presenter.ui.home.components;

import androidx.compose.runtime.Composer;

public final class BooleanComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;
    public final boolean flag;
    public final int value;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public BooleanComposableLambda(boolean flag, int value, String text, kotlin.jvm.functions.Function0 onClick, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.flag = flag;
        this.value = value;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a boxed Integer. A wrong type throws ClassCastException
        // before any content runs, whatever the id.
        switch (this.lambdaId) {
            case 0:
                return QuickSelectNumberViewKt.numberViewContent(this.flag, this.value, this.text, this.onClick, this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return com.component.ldst.presenter.ui.home.components.QuickSelectNumberViewKt.numberViewContent(this.flag, this.value, this.text, this.onClick, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                return com.component.lodemd5.presenter.ui.home.components.QuickSelectNumberViewKt.numberViewContent(this.flag, this.value, this.text, this.onClick, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
