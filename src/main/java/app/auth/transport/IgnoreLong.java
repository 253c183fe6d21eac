/*
 * A shared function that reads its argument as a Number's long value, discards it and returns
 * Unit.
 */
package app.auth.transport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreLong implements Function1 {
    public static final IgnoreLong INSTANCE = new IgnoreLong();
    @Override
    public Object invoke(Object value) {
        ((Number) value).longValue();
        return Unit.INSTANCE;
    }
}
