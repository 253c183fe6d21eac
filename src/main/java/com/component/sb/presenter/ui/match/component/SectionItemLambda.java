/*
 * A one-argument function holding two untyped values. With id 0, they are treated as a
 * StateWebView and a String, and the call argument as a Context. With any other id, they are an
 * OddSection and a Function1, with a BeDisplayItem argument.
 */
package com.component.sb.presenter.ui.match.component;

import android.content.Context;

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.presenter.ui.match.model.OddSection;

import kotlin.jvm.functions.Function1;

public final class SectionItemLambda implements Function1<Object, Object> {

    /**
     * The selector is the first parameter here, before the two captured values. Nothing checks
     * that target and extra match the id, so a mismatch fails only at invoke time with
     * ClassCastException.
     */
    public SectionItemLambda(int i, Object obj, Object obj2) {
        this.switchId = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchId) {
            case 0:
                Object invoke = LiveSectionKt.initWebView(
                        (StateWebView) target,
                        (String) extra,
                        (Context) obj
                );

                return invoke;
            default:
                Object result = OddCollapsibleListKt.onMatchSelected(
                        (OddSection) target,
                        (Function1) extra,
                        (BeDisplayItem) obj
                );

                return result;
        }
    }

    public final Object target;

    public final int switchId;

    public final Object extra;

}
