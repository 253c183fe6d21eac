/*
 * Adapts two callbacks that take two arguments to a single function type: one sends an order
 * update through the view model, and the other builds a key for an odds-list section from a
 * captured index.
 */
package com.component.sb.presenter.ui.match.v2;

import com.component.sb.presenter.ui.match.MatchDetailViewModel;
import com.component.sb.presenter.ui.match.model.OddSection;

// Two-argument lambdas over one captured value; kind selects the body.
public final class MatchDetailIndexLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a MatchDetailViewModel for kind 0 and an Integer for any other kind; a mismatch makes
     * the cast in invoke throw ClassCastException.
     */
    public final Object subject;
    public final int kind;

    public MatchDetailIndexLambda(Object subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0:
                return MarketGroupMatchDetailScreenKt.sendOrderUpdate((MatchDetailViewModel) subject, (Integer) param1, (Integer) param2);
            default:
                return OddListContentKt.buildSectionKey((Integer) subject, (Integer) param1, (OddSection) param2);
        }
    }
}
