package com.component.taixiujp.data.manager;

import functions.NodeFactory;

public final class LorraTecConnectAction implements NodeFactory {
    public final LorraTecManagerImpl manager;

    public LorraTecConnectAction(LorraTecManagerImpl lorraTecManagerImpl) {
        this.manager = lorraTecManagerImpl;
    }

    @Override
    public final Object invoke() {
        return LorraTecManagerImpl$connect$2$2.isNotDisconnected(this.manager);
    }
}
