package com.component.ldst.data.repository;

import app.flow.d1_2;
import app.flow.m_2;
import app.flow.t1_2;

import zc.c_2;

public interface LDSTGameRepository {

    d1_2 getCurrentGameId();
    void setCurrentGameId(d1_2 gameId);

    /**
     * Overloads the no-argument getTimeLeft below. This one takes an explicit game id and a
     * continuation.
     */
    Object getTimeLeft(int gameId, c_2 continuation);

    t1_2 getTimeLeft();

    m_2 getUserInfo();
    Object fetchUser(String userId, c_2 continuation);

    m_2 isRoundEnded();

    m_2 getLastRound();
}
