package com.component.ldst.data.repository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import zc.c_2;

public interface LDSTGameRepository {

    MutableStateFlow getCurrentGameId();
    void setCurrentGameId(MutableStateFlow gameId);

    /**
     * Overloads the no-argument getTimeLeft below. This one takes an explicit game id and a
     * continuation.
     */
    Object getTimeLeft(int gameId, c_2 continuation);

    StateFlow getTimeLeft();

    Flow getUserInfo();
    Object fetchUser(String userId, c_2 continuation);

    Flow isRoundEnded();

    Flow getLastRound();
}
