package com.component.taixiujp.data.manager;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

/**
 * Stream session contract; every operation except getSubscribeModelState completes through the
 * continuation it is given.
 */
public interface LorraTecManager {

    StateFlow getSubscribeModelState();

    Object connect(String str, String str2, String str3, Continuation continuation);

    Object release(Continuation continuation);

    Object setError(Continuation continuation);

    Object startSubscription(Continuation continuation);
}
