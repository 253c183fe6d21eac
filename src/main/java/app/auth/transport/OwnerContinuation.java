/*
 * Suspension frame for WebSocketConnection.close. Resuming stores the raw result, sets the top bit
 * of label and calls close again on instance with this frame.
 */
package app.auth.transport;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final WebSocketConnection instance;

    public WebSocketConnection owner;
    public Object result;
    public int label;

    public OwnerContinuation(WebSocketConnection webSocketConnection, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.instance = webSocketConnection;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.result = rawResult;
        this.label |= Integer.MIN_VALUE;
        // This frame is passed back so close can read result and label.
        return instance.close(this);
    }
}
