/*
 * Implements three unrelated callback interfaces in one class. Each method switches on the same
 * kind to pick a static target, which receives the stored tag string. a forwards to
 * winning-animation functions from six game packages and returns nothing; construct forwards to
 * ConstructorConstructor; then forwards to FirebaseMessaging and returns its Task. The ranges each
 * method tests do not overlap (a uses 0 to 4, construct 8 to 12, then 6), and each method's
 * default catches every other value.
 */
package com.component.baccarat.presenter.home.component;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.c0;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class DispatchingCallback implements q5.b, SuccessContinuation, ObjectConstructor {

    // Selects which callback body runs for each implemented interface.
    public final int kind;

    /**
     * Passed as the first argument in every branch of all three methods.
     */
    public final String tag;

    public DispatchingCallback(String str, int i) {
        this.kind = i;
        this.tag = str;
    }

    @Override
    public void a(o5.h result) {
        // Kinds 0 to 4 each pick one game's animation function. Any other value, including kinds
        // meant for construct or then, reaches the xocdiajp branch.
        switch (this.kind) {
            case 0:
                WinningAnimationViewKt.playAnimationTrack(this.tag, result);
                return;
            case 1:
                com.component.baucua.presenter.ui.home.components.WinningAnimationViewKt.playAnimation(this.tag, result);
                return;
            case 2:
                com.component.rongho.presenter.home.component.WinningAnimationViewKt.playAnimation(this.tag, result);
                return;
            case 3:
                com.component.sicbo.presenter.ui.home.component.WinningAnimationViewKt.setTrackAnimation(this.tag, result);
                return;
            case 4:
                com.component.xocdia.presenter.ui.home.component.WinningAnimationViewKt.setTrackAnimation(this.tag, result);
                return;
            default:
                com.component.xocdiajp.presenter.ui.home.component.WinningAnimationViewKt.setAnimation(this.tag, result);
                return;
        }
    }

    @Override
    public Object construct() {
        // Only kinds 8 to 12 choose a specific branch here.
        switch (this.kind) {
            case 8:
                return ConstructorConstructor.o(this.tag);
            case 9:
                return ConstructorConstructor.n(this.tag);
            case 10:
                return ConstructorConstructor.k(this.tag);
            case 11:
                return ConstructorConstructor.q(this.tag);
            case 12:
                return ConstructorConstructor.d(this.tag);
            // Reached for every kind outside 8 to 12, so kind 0 and kind 13 both end up here.
            default:
                return ConstructorConstructor.u(this.tag);
        }
    }

    @Override
    public Task then(Object input) {
        // The input is cast to c0 in both branches, so a value of another class throws
        // ClassCastException. Kind 6 picks m, and every other kind picks g.
        switch (this.kind) {
            case 6:
                return FirebaseMessaging.m(this.tag, (c0) input);
            default:
                return FirebaseMessaging.g(this.tag, (c0) input);
        }
    }
}
