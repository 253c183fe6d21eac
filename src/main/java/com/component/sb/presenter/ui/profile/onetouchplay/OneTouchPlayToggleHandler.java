/*
 * Adapts a two-argument callback into a call to onQueryChanged, adding the key and MutableState
 * captured at construction to the incoming String and Boolean.
 */
package com.component.sb.presenter.ui.profile.onetouchplay;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class OneTouchPlayToggleHandler implements Function2 {
    public final String key;
    public final MutableState state;

    public OneTouchPlayToggleHandler(MutableState mutableState, String str) {
        this.key = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String and the second a non-null Boolean; a null second
        // argument throws NullPointerException when unboxed.
        return OneTouchPlayComponentKt$OneTouchPlayComponent$4.onQueryChanged(this.key, this.state, (String) obj, ((Boolean) obj2).booleanValue());
    }
}
