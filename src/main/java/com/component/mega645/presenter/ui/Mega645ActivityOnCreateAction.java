/*
 * Wraps one of two activity actions as a Kotlin Function0, so it can be passed as a no-argument
 * callback whose action is picked by variant at invoke time.
 */
package com.component.mega645.presenter.ui;

import kotlin.jvm.functions.Function0;

public final class Mega645ActivityOnCreateAction implements Function0 {
    public final int variant;
    public final Mega645Activity activity;

    public Mega645ActivityOnCreateAction(Mega645Activity mega645Activity, int i) {
        this.variant = i;
        this.activity = mega645Activity;
    }

    @Override
    public final Object invoke() {
        // Variant 0 calls depositAndFinish; any other value calls finishActivity.
        switch (this.variant) {
            case 0:
                return Mega645Activity$onCreate$1$1.depositAndFinish(this.activity);
            default:
                return Mega645Activity$onCreate$1$1.finishActivity(this.activity);
        }
    }
}
