/*
 * Holds the five arguments of a number-keyboard composable. When invoked with a Composer and a
 * change mask, it passes them unchanged and in the same order to one of three keyboard functions
 * chosen by kind.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.home.components.KeyboardNumberViewKt;

public final class KeyboardComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 content;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final int p1;
    public final int p2;
    public final int kind;

    public KeyboardComposableWrapper(kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function0 nodeFactory, kotlin.jvm.functions.Function0 nodeFactory2, int i10, int i11, int i12) {
        this.kind = i12;
        this.content = valueCallback;
        this.first = nodeFactory;
        this.second = nodeFactory2;
        this.p1 = i10;
        this.p2 = i11;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 targets the confirm-number sheet, 1 the ldst keyboard view, and every other value
        // the lodemd5 keyboard view; the mask is passed on as a boxed Integer without being
        // unboxed here.
        switch (this.kind) {
            case 0:
                return ConfirmNumberBottomSheetKt.keyboardNumberContent(this.content, this.first, this.second, this.p1, this.p2, (Composer) composer, (Integer) changed);
            case 1:
                return KeyboardNumberViewKt.keyboardNumberViewUpdate(this.content, this.first, this.second, this.p1, this.p2, (Composer) composer, (Integer) changed);
            default:
                return com.component.lodemd5.presenter.ui.home.components.KeyboardNumberViewKt.updateKeyboardNumberView(this.content, this.first, this.second, this.p1, this.p2, (Composer) composer, (Integer) changed);
        }
    }
}
