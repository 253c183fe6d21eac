/*
 * Turns a one-argument function into a Ktor ProgressListener. Each progress report hands the
 * function the bytes sent so far, boxed as a Long, ignores the content length and returns Unit
 * without suspending.
 */
package app.auth.transport;

import io.ktor.client.content.ProgressListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ProgressCallbackAdapter implements ProgressListener {
    public final Function1 listener;

    public ProgressCallbackAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public Object onProgress(long bytesSentTotal, Long contentLength, Continuation continuation) {
        Long progress = new Long(bytesSentTotal);
        listener.invoke(progress);
        return Unit.INSTANCE;
    }
}
