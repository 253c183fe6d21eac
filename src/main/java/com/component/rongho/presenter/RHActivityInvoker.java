/*
 * Packs an activity and an index into one no-argument function that runs one of three
 * finish-activity tasks and returns that task's result.
 */
package com.component.rongho.presenter;

import kotlin.jvm.functions.Function0;

// Runs one of the activity's finish tasks, chosen by index.
public final class RHActivityInvoker implements Function0
{
    public final int index;
    public final RHActivity activity;
    
    public RHActivityInvoker(final RHActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        switch (this.index) {
            // Any index other than 0 or 1, such as 2 or -1, runs this task, so an unknown index
            // does not throw.
            default: {
                return RHActivity$onCreate$1$3$1$2.invoke$lambda$8$finishActivityTask(this.activity);
            }
            case 1: {
                return RHActivity$onCreate$1$3.invoke$lambda$2$finishActivityTask(this.activity);
            }
            case 0: {
                return RHActivity$onCreate$1.invoke$lambda$1$finishActivityTask(this.activity);
            }
        }
    }
}
