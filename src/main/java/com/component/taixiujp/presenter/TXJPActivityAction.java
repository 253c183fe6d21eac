/*
 * Function0 that runs one of three TXJPActivity callbacks, chosen by actionId, and returns
 * whatever that callback returns.
 */
package com.component.taixiujp.presenter;

import kotlin.jvm.functions.Function0;

public final class TXJPActivityAction implements Function0 {
    public final int actionId;
    public final TXJPActivity activity;

    public TXJPActivityAction(TXJPActivity tXJPActivity, int i) {
        this.actionId = i;
        this.activity = tXJPActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        TXJPActivity tXJPActivity = this.activity;
        switch (i) {
            case 0:
                return TXJPActivity$onCreate$1.finishActivity(tXJPActivity);
            case 1:
                return TXJPActivity$onCreate$1$3.finishActivity(tXJPActivity);
            // Any actionId other than 0 or 1, including negatives, falls through to this third
            // callback. For example, actionId 2 and actionId -1 both land here.
            default:
                return TXJPActivity$onCreate$1$3$1$2.finishActivity(tXJPActivity);
        }
    }
}
