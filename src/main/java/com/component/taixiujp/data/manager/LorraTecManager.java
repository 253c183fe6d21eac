package com.component.taixiujp.data.manager;

import kotlinx.coroutines.flow.StateFlow;

import coroutines.Continuation2;

/**
 * Stream session contract; every operation except getSubscribeModelState completes through the
 * continuation it is given.
 */
public interface LorraTecManager {

    StateFlow getSubscribeModelState();

    Object connect(String str, String str2, String str3, Continuation2 continuation);

    Object release(Continuation2 continuation);

    Object setError(Continuation2 continuation);

    Object startSubscription(Continuation2 continuation);
}
