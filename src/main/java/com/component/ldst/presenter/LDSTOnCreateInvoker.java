package com.component.ldst.presenter;

import node.NodeFactory;

public final class LDSTOnCreateInvoker implements NodeFactory {
    @Override
    public final Object invoke() {
        // Holds no state. Every invoke delegates to LDSTActivity$onCreate$1$1.initialValue().
        return LDSTActivity$onCreate$1$1.initialValue();
    }
}
