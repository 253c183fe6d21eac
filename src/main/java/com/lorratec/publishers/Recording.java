package com.lorratec.publishers;

import kotlin.coroutines.Continuation;

/**
 * Both calls return Object and take a continuation, so callers treat them as suspending calls.
 */
public interface Recording {

    /**
     * Request recording
     *
     * Request recording this session
     */
    Object start(Continuation c);

    /**
     * Stop recording
     *
     * Stop recording current request or direct setup
     */
    Object stop(Continuation c);
}
