/*
 * Defers a call to one of two ChatViewKt helpers as a Function0. The constructor that is used
 * fixes the variant, and invoke passes the stored SoftwareKeyboardController and two callbacks to
 * the matching helper, returning its result.
 */
package com.component.common.ui.bottomdetails.chat;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ChatActionLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final SoftwareKeyboardController controller;
    public final kotlin.jvm.functions.Function0 onFirst;
    public final kotlin.jvm.functions.Function0 onSecond;

    /**
     * Sets variant 0. Both constructors take the same three types, so only the parameter order,
     * controller first, tells them apart.
     */
    public ChatActionLambda(SoftwareKeyboardController controller, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond) {
        this.variant = 0;
        this.controller = controller;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                kotlin.jvm.functions.Function0 onFirst = this.onFirst;
                kotlin.jvm.functions.Function0 onSecond = this.onSecond;
                return ChatViewKt.hideKeyboardAndDispatch(this.controller, onFirst, onSecond);
            default:
                SoftwareKeyboardController controller = this.controller;
                onSecond = this.onSecond;
                return ChatViewKt.hideKeyboardAndRun(controller, this.onFirst, onSecond);
        }
    }

    /**
     * Sets variant 1, which routes invoke to hideKeyboardAndRun. The two constructors set variant
     * only to 0 or 1, so no other value arises.
     */
    public ChatActionLambda(kotlin.jvm.functions.Function0 onFirst, SoftwareKeyboardController controller, kotlin.jvm.functions.Function0 onSecond) {
        this.variant = 1;
        this.onFirst = onFirst;
        this.controller = controller;
        this.onSecond = onSecond;
    }
}
