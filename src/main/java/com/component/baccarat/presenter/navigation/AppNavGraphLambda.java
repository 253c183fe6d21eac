/*
 * Captures the arguments of a navigation-graph composable: a modifier, title, subtitle, back
 * callback and two int masks. When invoked with a Composer and an int, it forwards them to the
 * nav-graph function of one of six packages chosen by dispatchKind. Case 0 goes to
 * BaccaratAppNavGraphKt, and cases 1 to 4 plus the default go to the imported rongho, sicbo,
 * taixiujp, xocdia and xocdiajp graph classes. Unlike the history and instruction dispatchers, no
 * baucua target exists here.
 */
package com.component.baccarat.presenter.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.rongho.presenter.navigation.RHAppNavGraphKt;
import com.component.sicbo.presenter.navigation.SBAppNavGraphKt;
import com.component.taixiujp.presenter.home.navigation.TXJPAppNavGraphKt;
import com.component.xocdia.presenter.navigation.XDAppNavGraphKt;
import com.component.xocdiajp.presenter.navigation.XDJPAppNavGraphKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class AppNavGraphLambda implements Function2 {
    public final int dispatchKind;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function0 onBack;
    public final int changed;
    public final int defaults;

    /**
     * dispatchKind is the last parameter. The title and subtitle strings are stored exactly as
     * given and only read by the target function.
     */
    public AppNavGraphLambda(Modifier modifier, String title, String subtitle, Function0 onBack, int changed, int defaults, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each branch casts o to Composer and unboxes o1, so a null o1 throws NullPointerException
        // before any navigation code runs.
        switch(this.dispatchKind) {
        case 0: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return BaccaratAppNavGraphKt.recomposeNavGraph(this.modifier, this.title, this.subtitle, this.onBack, this.changed, this.defaults, composer, intValue);
        }
        case 1: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return RHAppNavGraphKt.reinvokeRHAppNavGraph(this.modifier, this.title, this.subtitle, this.onBack, this.changed, this.defaults, composer, intValue);
        }
        case 2: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return SBAppNavGraphKt.recomposeSBAppNavGraph(this.modifier, this.title, this.subtitle, this.onBack, this.changed, this.defaults, composer, intValue);
        }
        case 3: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return TXJPAppNavGraphKt.updateAppNavGraph(this.modifier, this.title, this.subtitle, this.onBack, this.changed, this.defaults, composer, intValue);
        }
        case 4: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return XDAppNavGraphKt.updateXDAppNavGraph(this.modifier, this.title, this.subtitle, this.onBack, this.changed, this.defaults, composer, intValue);
        }
        // Every value other than 0 to 4 reaches XDJPAppNavGraphKt.updateNavGraph.
        default: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return XDJPAppNavGraphKt.updateNavGraph(this.modifier, this.title, this.subtitle, this.onBack, this.changed, this.defaults, composer, intValue);
        }
        }
    }
}
