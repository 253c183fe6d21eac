package com.component.taixiujp.data.manager;

import app.flow.SubscribeModelState2;

import coroutines.Continuation2;

/**
 * Stream session contract; every operation except getSubscribeModelState completes through the
 * continuation it is given.
 */
public interface LorraTecManager {

    SubscribeModelState2 getSubscribeModelState();

    Object connect(String str, String str2, String str3, Continuation2 continuation);

    Object release(Continuation2 continuation);

    Object setError(Continuation2 continuation);

    Object startSubscription(Continuation2 continuation);
}
