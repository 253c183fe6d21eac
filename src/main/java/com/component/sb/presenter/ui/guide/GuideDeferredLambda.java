/*
 * Defers a call that hands a captured index to a captured one-argument callback until invoke runs
 * with no arguments. Kind 0 routes through GuideScreenKt.invokeSubTabCallback, and any other kind
 * through TableNumbersViewKt.invokeOnClick.
 */
package com.component.sb.presenter.ui.guide;

import com.component.mega655.presenter.ui.common.TableNumbersViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument lambda that passes a captured index to a captured callback; kind selects which body runs.
public final class GuideDeferredLambda implements Function0 {
    public final int kind;
    public final Function1 content;
    public final int index;

    /**
     * The first argument is stored as index and the second as kind, with the callback passed last.
     */
    public GuideDeferredLambda(int i, int i2, Function1 valueCallback) {
        this.kind = i2;
        this.content = valueCallback;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = GuideScreenKt.invokeSubTabCallback(this.content, this.index);
                break;
            default:
                result = TableNumbersViewKt.invokeOnClick(this.content, this.index);
                break;
        }
        return result;
    }
}
