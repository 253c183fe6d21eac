/*
 * Kotlin no-arg function whose invoke() returns LDMD5Activity$onCreate$1$1.provideValue() on each
 * call.
 */
package com.component.lodemd5.presenter;

import kotlin.jvm.functions.Function0;

public final class LDMD5ActivityOnCreateAction implements Function0 {
    @Override
    public final Object invoke() {
        return LDMD5Activity$onCreate$1$1.provideValue();
    }
}
