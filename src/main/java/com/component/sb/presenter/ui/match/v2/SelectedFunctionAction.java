package com.component.sb.presenter.ui.match.v2;

import functions.NodeFactory;

/** Runs one of the MoreOptionsBottomSheet lambdas, selected by {@link #lambdaId}. */
public final class SelectedFunctionAction implements NodeFactory {
    public final int lambdaId;
    public final NodeFactory first;
    public final NodeFactory second;

    public SelectedFunctionAction(NodeFactory first, NodeFactory second, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return MoreOptionsBottomSheetKt$MoreOptionsBottomSheet$3.invoke$lambda0(first, second);
            default:
                return MoreOptionsBottomSheetKt$MoreOptionsBottomSheet$3.invoke$lambda1(first, second);
        }
    }
}
