/*
 * Adapts a ProfileViewModel into a one-argument callback whose kind, set at construction, picks
 * the target: kind 0 forwards a ProfileAction to sendProfileAction, and any other kind forwards a
 * TopBarAction to onTopBarAction.
 */
package com.component.sb.presenter.ui.profile;

import com.component.sb.presenter.components.topbar.TopBarAction;

import kotlin.jvm.functions.Function1;

public final class ProfileScreenLambda implements Function1 {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileScreenLambda(ProfileViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The argument is cast to the type the chosen branch needs; passing the other action type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ProfileScreenKt.sendProfileAction(this.viewModel, (ProfileAction)p0);
            default:
                return ProfileScreenKt.onTopBarAction(this.viewModel, (TopBarAction)p0);
        }
    }
}
