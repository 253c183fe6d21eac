package com.component.sb.presenter.ui.home.components;

import kd.NodeFactory;

/**
 * Dispatches to one of the CollapsibleSection lambdas selected by kind.
 */
public final class CollapsibleSectionLambda implements NodeFactory {
    /**
     * Only 0 has its own branch. Any other kind, including negative ones, runs the
     * invoke$lambda$4$lambda$3 branch.
     */
    public final int kind;
    public final NodeFactory target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CollapsibleListKt$CollapsibleSection$7.invoke$lambda$1(this.target);
            default:
                return CollapsibleListKt$CollapsibleSection$7.invoke$lambda$4$lambda$3(this.target);
        }
    }

    /**
     * The kind comes first here, the reverse of the order CollapsibleListLambda's constructor
     * uses.
     */
    public CollapsibleSectionLambda(int i2, NodeFactory nodeFactory) {
        this.kind = i2;
        this.target = nodeFactory;
    }
}
