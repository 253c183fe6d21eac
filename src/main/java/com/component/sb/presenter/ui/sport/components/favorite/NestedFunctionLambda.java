/*
 * Wraps another Function0 so three call sites can share one class. invoke passes the wrapped
 * callback to the helper chosen by the id and returns that helper's result.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

// Shared lambda body wrapping another callback; lambdaId selects which callback runs.
public final class NestedFunctionLambda implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The parameters come as lambdaId first, then the wrapped action. This order differs from the
     * other wrapper classes here.
     */
    public NestedFunctionLambda(int lambdaId, kotlin.jvm.functions.Function0 action) {
        this.lambdaId = lambdaId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 pick specific helpers. Id 2, or any other value, goes to the league
        // checkable click helper.
        switch (this.lambdaId) {
            case 0:
                return FavoriteOddSettingBottomSheetKt$ObbSettingContent$3.onCloseClick(this.action);
            case 1:
                return EventSettingPageContentKt.invokeAction(this.action);
            default:
                return LeagueSettingCheckableKt.invokeClickAction(this.action);
        }
    }
}
