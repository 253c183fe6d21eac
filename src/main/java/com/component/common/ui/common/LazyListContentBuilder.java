/*
 * Builds lazy-list content: invoke receives a LazyListScope and hands it, with the stored items,
 * offset and callbacks, to either the chips row (mode 0) or the top-teams row (mode 1). Both
 * constructors fill the same fields but with different types. For the chips row, stateHolder,
 * sound and state hold a PlayerEffectManager, a Function2 and a MutableState. For the teams row
 * they hold an EventFavoriteStateState, a ThemeManager and a Function1.
 */
package com.component.common.ui.common;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.sb.presenter.ui.favorite.EventFavoriteStateState;
import com.component.sb.presenter.ui.league.v2.team.TopTeamsViewKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LazyListContentBuilder implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final List items;
    public final float offset;
    public final Object stateHolder;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final Object sound;
    public final Object state;

    /**
     * Teams-row layout: the ThemeManager is kept in the field named sound and the second callback
     * in state, and the default branch casts them back.
     */
    public LazyListContentBuilder(List list, float f, EventFavoriteStateState eventFavoriteStateState, kotlin.jvm.functions.Function1 valueCallback, ThemeManager themeManager, kotlin.jvm.functions.Function1 valueCallback2) {
        this.mode = 1;
        this.items = list;
        this.offset = f;
        this.stateHolder = eventFavoriteStateState;
        this.onItemClick = valueCallback;
        this.sound = themeManager;
        this.state = valueCallback2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                PlayerEffectManager playerEffectManager = (PlayerEffectManager) stateHolder;
                Function2 function2 = (Function2) sound;
                MutableState mutableState = (MutableState) state;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // The chips row takes onItemClick before offset, while the teams row takes offset
                // before the state holder and callback.
                return ChipsAndBeViewKt.chipsRowContent(items, onItemClick, offset, playerEffectManager, function2, mutableState, lazyListScope);
            default:
                EventFavoriteStateState eventFavoriteStateState = (EventFavoriteStateState) stateHolder;
                ThemeManager themeManager = (ThemeManager) sound;
                kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) state;
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                return TopTeamsViewKt.populateTeamRow(items, offset, eventFavoriteStateState, onItemClick, themeManager, valueCallback, lazyListScope2);
        }
    }

    /**
     * Chips-row layout: the callback comes second here, and the remaining fields take the
     * chips-specific types cast back in case 0.
     */
    public LazyListContentBuilder(List list, kotlin.jvm.functions.Function1 valueCallback, float f, PlayerEffectManager playerEffectManager, Function2 function2, MutableState mutableState) {
        this.mode = 0;
        this.items = list;
        this.onItemClick = valueCallback;
        this.offset = f;
        this.stateHolder = playerEffectManager;
        this.sound = function2;
        this.state = mutableState;
    }
}
