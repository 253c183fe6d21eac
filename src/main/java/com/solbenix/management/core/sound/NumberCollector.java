package com.solbenix.management.core.sound;

import kotlinx.coroutines.flow.FlowCollector;

import vc.z;

import zc.c_2;

public final class NumberCollector implements FlowCollector {
    @Override
    public final Object emit(Object value, c_2 continuation) {
        ((Number) value).floatValue();
        return z.a;
    }
}
