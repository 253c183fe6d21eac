/*
 * Holds the arguments for building a game's winning-animation view. When invoked with a Context,
 * it calls one of seven packages' createAnimationView functions with the stored values plus that
 * Context. The stored context and the one passed to invoke are separate parameters, and both reach
 * the factory. Variants 0 to 5 map to fixed targets, and any other value goes to the last.
 */
package com.component.baccarat.presenter.home.component;

import android.content.Context;

public final class WinningAnimationContextFunction implements kotlin.jvm.functions.Function1 {
    // Selects which game's animation view factory invoke() calls.
    public final int variant;

    public final Context context;

    public final String name;

    public final w8.a_2 animation;

    public final o5.h listener;

    public final String tag;

    /**
     * Stores references only and validates nothing, so a null context or listener surfaces only
     * inside the chosen factory.
     */
    public WinningAnimationContextFunction(Context context, String name, w8.a_2 animation, o5.h listener, String tag, int variant) {
        this.variant = variant;
        this.context = context;
        this.name = name;
        this.animation = animation;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the single argument to Context, so invoking with a non-Context object
        // throws ClassCastException whatever the variant.
        switch (this.variant) {
            case 0:
                return WinningAnimationViewKt.createAnimationView(this.context, this.name, this.animation, this.listener, this.tag, (Context) obj);
            case 1:
                return com.component.baucua.presenter.ui.home.components.WinningAnimationViewKt.createAnimationView(this.context, this.name, this.animation, this.listener, this.tag, (Context) obj);
            case 2:
                return com.component.rongho.presenter.home.component.WinningAnimationViewKt.createAnimationView(this.context, this.name, this.animation, this.listener, this.tag, (Context) obj);
            case 3:
                return com.component.sicbo.presenter.ui.home.component.WinningAnimationViewKt.createAnimationView(this.context, this.name, this.animation, this.listener, this.tag, (Context) obj);
            case 4:
                return com.component.taixiujp.presenter.home.component.WinningAnimationViewKt.createAnimationView(this.context, this.name, this.animation, this.listener, this.tag, (Context) obj);
            case 5:
                return com.component.xocdia.presenter.ui.home.component.WinningAnimationViewKt.createAnimationView(this.context, this.name, this.animation, this.listener, this.tag, (Context) obj);
            // Variant 6 and every value outside 0 to 5, for example 9 or -1, fall through to this
            // branch.
            default:
                return com.component.xocdiajp.presenter.ui.home.component.WinningAnimationViewKt.createAnimationView(this.context, this.name, this.animation, this.listener, this.tag, (Context) obj);
        }
    }
}
