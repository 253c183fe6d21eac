/*
 * Forwards one argument to a hot event handler together with a stored HotEventDisplay, and the
 * constructor used fixes the kind. With the three-argument constructor, kinds 0 to 5 pass a
 * BeDisplayItem to the odd-click helper of the BB, Combat, Soccer, TableTennis, VolleyBall or
 * HotEventCard component. With the view model constructor, kind 6 takes a Boolean and calls
 * HotEventCardKt.toggleFavorite.
 */
package com.component.sb.presenter.components.hotevent;

import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;

import kotlin.jvm.functions.Function1;
import app.viewmodel.BaseViewModel;

public final class HotEventActionMapper implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final HotEventDisplay display;
    // Either a Function1 or a BaseViewModel, depending on kind.
    public final Object target;

    public HotEventActionMapper(HotEventDisplay hotEventDisplay, BaseViewModel baseViewModel) {
        this.kind = 6;
        this.display = hotEventDisplay;
        this.target = baseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 5 cast target to Function1. The view model constructor never reaches them
        // because it fixes kind 6.
        switch (this.kind) {
            case 0:
                return BBEventListCardKt$BBEventListCard$3$1$1$2.onOddClick((Function1) this.target, this.display, (BeDisplayItem) obj);
            case 1:
                return CombatEventListCardKt$CombatEventListCard$3$1$1$2.onOddClick((Function1) this.target, this.display, (BeDisplayItem) obj);
            case 2:
                return SoccerEventListCardKt$SoccerEventListCard$3$1$1$2.onOddClick((Function1) this.target, this.display, (BeDisplayItem) obj);
            case 3:
                return TableTennisEventListCardKt$TableTennisEventListCard$3$1$1$2.onOddClick((Function1) this.target, this.display, (BeDisplayItem) obj);
            case 4:
                return VolleyBallEventListCardKt$VolleyBallEventListCard$3$1$1$2.dispatchOddAction((Function1) this.target, this.display, (BeDisplayItem) obj);
            case 5:
                return HotEventCardKt.dispatchOddClick((Function1) this.target, this.display, (BeDisplayItem) obj);
            default:
                // The Boolean is unboxed before the call, so a null argument throws
                // NullPointerException here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return HotEventCardKt.toggleFavorite(this.display, (BaseViewModel) this.target, booleanValue);
        }
    }

    /**
     * Kinds 0 to 5 belong with this constructor. A larger or negative kind falls to the default
     * branch, which casts target to BaseViewModel and throws ClassCastException for a Function1.
     */
    public HotEventActionMapper(Function1 callback, HotEventDisplay hotEventDisplay, int i) {
        this.kind = i;
        this.target = callback;
        this.display = hotEventDisplay;
    }
}
