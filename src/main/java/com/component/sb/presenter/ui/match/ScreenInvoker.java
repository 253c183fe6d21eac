/*
 * A zero-argument function whose kind, fixed at construction, picks the static helper that
 * invoke() calls. Kinds 0 through 4 each map to one MatchDetailScreenKt helper. Any other value,
 * negative ones included, falls through to PLBottomViewKt.unitValue$lambda$0. The helper's result
 * is returned unchanged.
 */
package com.component.sb.presenter.ui.match;

import kotlin.jvm.functions.Function0;

public final class ScreenInvoker implements Function0 {
    public final int kind;

    public ScreenInvoker(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MatchDetailScreenKt.createTitleState$lambda$72();
            case 1:
                return MatchDetailScreenKt.createExpandState$lambda$73();
            case 2:
                return MatchDetailScreenKt.createBottomSheetState$lambda$74();
            case 3:
                return MatchDetailScreenKt.createBeItemState$lambda$75();
            case 4:
                return MatchDetailScreenKt.noOp$lambda$76();
            default:
                return PLBottomViewKt.unitValue$lambda$0();
        }
    }
}
