package app.coroutines.scope;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine that passes its unhandled exceptions to the exception handling
 * of its context and always reports them as handled.
 */
public class ErrorReporter extends BCWidgetBeViewRestartLambda {

    public ErrorReporter(CoroutineContext parentContext, boolean topOfContext, boolean reportsExceptions) {
        super(parentContext, topOfContext, reportsExceptions);
    }

    /**
     * Final, so subclasses cannot bypass the context's exception handling.
     */
    @Override
    public final boolean handleError(Throwable event) {
        // Pass the exception to the context's exception handling.
        CoroutineExceptionHandling.handleCoroutineException(context, event);
        // Always reports the exception as handled, once the context's exception handling has
        // received it.
        return true;
    }
}
