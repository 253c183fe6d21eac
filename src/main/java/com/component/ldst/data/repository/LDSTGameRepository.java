/*
 * Declares the game repository contract; methods taking a Continuation are Kotlin suspend
 * functions, seen from Java as returning Object.
 */
package com.component.ldst.data.repository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

public interface LDSTGameRepository {

    MutableStateFlow getCurrentGameId();
    void setCurrentGameId(MutableStateFlow gameId);

    Object getTimeLeft(int gameId, Continuation continuation);

    /**
     * Observable counterpart of the suspending per-game time-left fetch.
     */
    StateFlow getTimeLeft();

    Flow getUserInfo();
    Object fetchUser(String userId, Continuation continuation);

    Flow isRoundEnded();

    Flow getLastRound();
}
