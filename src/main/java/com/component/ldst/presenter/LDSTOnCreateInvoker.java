/*
 * Zero-argument function that returns LDSTActivity$onCreate$1$1.initialValue() on every invoke.
 */
package com.component.ldst.presenter;

import kotlin.jvm.functions.Function0;

public final class LDSTOnCreateInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return LDSTActivity$onCreate$1$1.initialValue();
    }
}
