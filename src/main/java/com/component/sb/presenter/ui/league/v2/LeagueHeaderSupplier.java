/*
 * No-argument callback that wraps another NodeFactory and, depending on index, passes it to
 * LeagueHeader's click helper or its launch helper.
 */
package com.component.sb.presenter.ui.league.v2;

// Shared lambda class; index selects which body runs.
public final class LeagueHeaderSupplier implements functions.NodeFactory {
    @Override
    public final java.lang.Object invoke() {
        switch (this.index) {
            case 0:
                return LeagueHeaderKt.runClickAction(value);
            default:
                // Every index other than 0 lands here.
                return LeagueHeaderKt.runLaunchAction(value);
        }
    }
    public final int index;
    public final functions.NodeFactory value;
    /**
     * Takes index before the wrapped factory, the reverse of LeagueDetailSupplier's argument
     * order.
     */
    public LeagueHeaderSupplier(int index, functions.NodeFactory kNodeFactory) {
        this.index = index;
        this.value = kNodeFactory;
    }
}
