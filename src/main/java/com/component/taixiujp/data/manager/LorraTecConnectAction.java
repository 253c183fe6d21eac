/*
 * Adapts a LorraTecManagerImpl into a no-argument Kotlin function: each invoke call asks
 * isNotDisconnected about the held manager and returns its answer.
 */
package com.component.taixiujp.data.manager;

import kotlin.jvm.functions.Function0;

public final class LorraTecConnectAction implements Function0 {
    public final LorraTecManagerImpl manager;

    public LorraTecConnectAction(LorraTecManagerImpl lorraTecManagerImpl) {
        this.manager = lorraTecManagerImpl;
    }

    @Override
    public final Object invoke() {
        return LorraTecManagerImpl$connect$2$2.isNotDisconnected(this.manager);
    }
}
