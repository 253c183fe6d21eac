/*
 * Lets one Function0 class stand in for several BCActivity onCreate callbacks, so each callback
 * site passes the activity and a fixed index.
 */
package com.component.baucua.presenter;

import kotlin.jvm.functions.Function0;

// Runs one of the activity's onCreate lambdas, chosen by index.
public final class ActivityCreateSupplier implements Function0 {
    public final int index;
    public final BCActivity activity;
    
    public ActivityCreateSupplier(BCActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        // Indexes 0 and 1 select their own callbacks; any other value, including a negative one,
        // falls to the default branch.
        switch (index) {
            case 0:
                return BCActivity$onCreate$1.create(activity);
            case 1:
                return BCActivity$onCreate$1$3.create(activity);
            default:
                return BCActivity$onCreate$1$3$1$2.create(activity);
        }
    }
}
