/*
 * Wraps three no-argument calls in one Function0, and id decides how target is read: ids 0 and 1
 * treat it as a Function0 handed to BCWidgetViewKt, and any other id treats it as a String passed
 * to handleText.
 */
package com.component.baucua.presenter.ui.widget;

public final class BCWidgetViewLambda implements kotlin.jvm.functions.Function0 {

    public final int id;
    public final Object target;

    public BCWidgetViewLambda(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BCWidgetViewKt.callFirstAction((kotlin.jvm.functions.Function0) obj);
            case 1:
                return BCWidgetViewKt.callSecondAction((kotlin.jvm.functions.Function0) obj);
            default:
                return BCWidgetKt$BCWidget$3.handleText((String) obj);
        }
    }
}
