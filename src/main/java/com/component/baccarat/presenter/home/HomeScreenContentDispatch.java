/*
 * Holds every argument of a home-screen composable so it can be run again through a two-argument
 * call. invoke receives a Composer and an Integer and appends them after all the captured values,
 * then calls one of four per-game rendering functions picked by classId. state is typed as Object
 * because each game has its own HomeState class; it is cast only inside the chosen branch, so
 * classId and the state's real type must agree. The eight Function0 actions, six Function1
 * callbacks and the Function3 content reach every branch in the same order.
 */
package com.component.baccarat.presenter.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposes one game's home screen content; classId picks the game and the type of the state.
public final class HomeScreenContentDispatch implements Function2 {
    public final int classId;
    public final Modifier modifier;
    /**
     * Must be the HomeState of the game that classId selects: this package's HomeState for 0, the
     * rongho one for 1, the sicbo one for 2 and the xocdia one otherwise. A mismatch is not caught
     * here; it throws ClassCastException when invoke runs.
     */
    public final Object state;
    public final Function0 action;
    public final Function1 callback;
    public final Function0 action2;
    public final Function1 callback2;
    public final Function1 callback3;
    public final Function0 action3;
    public final Function0 action4;
    public final Function1 callback4;
    public final Function1 callback5;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final Function1 callback6;
    public final Function0 action8;
    /**
     * Passed through untouched, like every Function field here; this class never invokes any of
     * them itself.
     */
    public final Function3 content;
    /**
     * changedFlags, changedFlags1 and defaults are stored as given and forwarded after content on
     * each call, so repeated invocations reuse the same three values.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaults;

    /**
     * Parameter order matches the field order and the argument order of the rendering functions,
     * except classId, which comes last and is not forwarded.
     */
    public HomeScreenContentDispatch(Modifier modifier, Object state, Function0 action, Function1 callback, Function0 action2, Function1 callback2, Function1 callback3, Function0 action3, Function0 action4, Function1 callback4, Function1 callback5, Function0 action5, Function0 action6, Function0 action7, Function1 callback6, Function0 action8, Function3 content, int changedFlags, int changedFlags1, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.state = state;
        this.action = action;
        this.callback = callback;
        this.action2 = action2;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.action3 = action3;
        this.action4 = action4;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.callback6 = callback6;
        this.action8 = action8;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0, 1 and 2 are named; 3 and any other value, such as 7 or -1, go to the xocdia
        // renderHomeScreenContent.
        switch (this.classId) {
            case 0:
                // obj must be a Composer and obj2 an Integer in every branch, or the cast throws
                // ClassCastException before rendering starts.
                return HomeScreenContentKt.recomposeHomeScreenContent(this.modifier, (HomeState) this.state, this.action, this.callback, this.action2, this.callback2, this.callback3, this.action3, this.action4, this.callback4, this.callback5, this.action5, this.action6, this.action7, this.callback6, this.action8, this.content, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 1:
                return com.component.rongho.presenter.home.HomeScreenContentKt.renderHomeScreen(this.modifier, (com.component.rongho.presenter.home.HomeState) this.state, this.action, this.callback, this.action2, this.callback2, this.callback3, this.action3, this.action4, this.callback4, this.callback5, this.action5, this.action6, this.action7, this.callback6, this.action8, this.content, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 2:
                return com.component.sicbo.presenter.ui.home.HomeScreenContentKt.renderHomeScreen(this.modifier, (com.component.sicbo.presenter.ui.home.HomeState) this.state, this.action, this.callback, this.action2, this.callback2, this.callback3, this.action3, this.action4, this.callback4, this.callback5, this.action5, this.action6, this.action7, this.callback6, this.action8, this.content, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            default:
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.renderHomeScreenContent(this.modifier, (com.component.xocdia.presenter.ui.home.HomeState) this.state, this.action, this.callback, this.action2, this.callback2, this.callback3, this.action3, this.action4, this.callback4, this.callback5, this.action5, this.action6, this.action7, this.callback6, this.action8, this.content, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
