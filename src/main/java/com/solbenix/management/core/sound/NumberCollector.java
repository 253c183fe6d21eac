/*
 * Flow collector that reads each emitted value as a Number's float, discards it and returns Unit;
 * a non-Number value throws ClassCastException.
 */
package com.solbenix.management.core.sound;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class NumberCollector implements FlowCollector {
    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((Number) value).floatValue();
        return Unit.INSTANCE;
    }
}
