/*
 * Kotlin Function0 used as a lazy default for composition locals; BCActivityKt passes index 1,
 * which reaches requirePlayerEffectManager and throws.
 */
package com.component.baucua.presenter;

import kotlin.jvm.functions.Function0;

// Supplies a composition local's default value, chosen by index.
public final class ProvidedValueSupplier implements Function0 {
    public final int index;
    
    public ProvidedValueSupplier(int index) {
        this.index = index;
    }
    
    @Override
    public final Object invoke() {
        // Only index 0 has its own case; every other value uses requirePlayerEffectManager.
        switch (index) {
            case 0:
                return BCActivity$onCreate$1$3$1$2.defaultValue();
            default:
                return BCActivityKt.requirePlayerEffectManager();
        }
    }
}
