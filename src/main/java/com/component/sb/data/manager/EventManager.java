package com.component.sb.data.manager;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import com.component.sb.data.model.menu.MenuCounter;
import com.component.sb.network.model.TimeRangeEnum;
import com.component.sb.presenter.ui.favorite.model.FavoriteData;
import com.component.sb.presenter.ui.league.model.LeagueDetailNav;
import com.component.sb.presenter.ui.match.model.MatchDetailNav;
import com.component.sb.presenter.ui.profile.component.Category;

import proto.EventPayload;

/**
 * This holds selection state and exposes event streams. The companion adds one error-code stream
 * shared by every implementation.
 */
public interface EventManager {

    Companion COMPANION = Companion.$$INSTANCE;

    void reset();

    TimeRangeEnum getTimeRange();

    Category getSelectedCategory();

    void updateFavorite(FavoriteData favoriteData);

    boolean getFirstLoadEvent();

    void updateFirstLoad(boolean f);

    Flow getFirstLoadEventFlow();

    Flow getEventData();

    Flow getEventDetail();

    Flow getSportEvents();

    Flow getGsEvents();

    Flow getHotEvents();

    Flow getFavoriteData();

    Flow getPlStateFlow();

    void updateMatchSelection(MatchDetailNav selected);

    MatchDetailNav getSelectedMatch();

    void updateLeagueSelection(LeagueDetailNav selected);

    LeagueDetailNav getSelectedLeague();

    void updateEventData(String rawData);

    void updateMenuCounter(MenuCounter menuCounter);

    void onDataUpdated(EventPayload dataCollection);

    void updatePLState(boolean isLoad);

    public static final class Companion {

        private static final MutableSharedFlow _errorInterceptorFlow;

        private static final Flow errorInterceptorFlow;

        static final EventManager.Companion $$INSTANCE;

        static {
            EventManager.Companion eventmanager = new EventManager.Companion();
            $$INSTANCE = eventmanager;
            // No replay, one buffered slot; the oldest error code is dropped when the buffer is full
            _errorInterceptorFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
            // Callers only get the adapter, and the mutable flow stays private. So sendErrorCode
            // is the only way to publish an error code.
            errorInterceptorFlow = FlowKt.asSharedFlow(EventManager.Companion._errorInterceptorFlow);
        }

        /**
         * The constructor is private, so the single $$INSTANCE, exposed as COMPANION, is the only
         * companion.
         */
        private Companion() {
        }

        public final Flow getErrorInterceptorFlow() {
            return EventManager.Companion.errorInterceptorFlow;
        }

        /**
         * With one slot and drop-oldest, a backlog keeps only the newest code. For example,
         * sending 401 then 500 before a read leaves 500.
         */
        public final void sendErrorCode(int code) {
            EventManager.Companion._errorInterceptorFlow.send(code);
        }
    }
}
