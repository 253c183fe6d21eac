/*
 * Puts two kinds of cancellation target behind one cancel method, chosen by type. Type 0 expects a
 * CountdownUpdateScope, and any other type a ConnectionReleaseTrigger. HttpRequestBase stores
 * instances in its cancellation reference.
 */
package http.request;

import com.google.crypto.tink.jwt.f;
import com.google.firebase.crashlytics.internal.metadata.h;

import core.ConditionHolder;
import core.LockHolder;

import http.client.ConnectionReleaseTrigger;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import work.CountdownUpdateScope;

public final class CancelableTask {
    public final int type;
    public final Object target;

    public CancelableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Returns true in every case except when consuming the response throws IOException.
     */
    public final boolean cancel() {
        switch (this.type) {
            case 0:
                CountdownUpdateScope countdownUpdateScope = (CountdownUpdateScope) this.target;
                int i = countdownUpdateScope.state;
                // A scope whose state is 8 is left alone and reported as cancelled.
                if (i != 8) {
                    f owner = (f) countdownUpdateScope.holder;
                    ReentrantLock reentrantLock = ((LockHolder) owner.d).lock;
                    // The flag write and the wake-up both happen under the owner's lock. Because
                    // signalled is set before signalAll, a waiter that checks the flag after it
                    // wakes always finds it set.
                    reentrantLock.lock();
                    try {
                        h state = (h) owner.a;
                        state.a = true;
                        ConditionHolder conditionHolder = (ConditionHolder) state.h;
                        if (conditionHolder != null) {
                            conditionHolder.signalled = true;
                            conditionHolder.condition.signalAll();
                        }
                        return true;
                    } finally {
                        reentrantLock.unlock();
                    }
                } else {
                    return true;
                }
            default:
                // An IOException while consuming the response is not rethrown; it becomes a false
                // result.
                try {
                    ((ConnectionReleaseTrigger) this.target).consumeResponse();
                    return true;
                } catch (IOException unused) {
                    return false;
                }
        }
    }
}
