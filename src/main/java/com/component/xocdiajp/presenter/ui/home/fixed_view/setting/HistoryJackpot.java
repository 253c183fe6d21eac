/*
 * Stateless serializable singleton whose kotlinx serializer is an ObjectSerializer named by the
 * fully qualified class name and built lazily on first use.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import serialization.Serializable;

import serializers.ObjectSerializer;

import core.Lazy;

import core.LazyThreadSafetyMode;

@Serializable
@StabilityInferred(parameters = 1)
public final class HistoryJackpot {
    public static final int $stable = 0;
    public static final HistoryJackpot INSTANCE = new HistoryJackpot();
    /**
     * PUBLICATION mode lets concurrent first callers each build a serializer, but only one is
     * kept. SingletonsDispatchFunction kind 8 routes back to createSerializer.
     */
    private static final Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SingletonsDispatchFunction(8));

    private HistoryJackpot() {
    }

    private static final KSerializer _init_$_anonymous_() {
        // No annotations are attached, so the serializer carries an empty annotation array.
        return new ObjectSerializer("com.component.xocdiajp.presenter.ui.home.fixed_view.setting.HistoryJackpot", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    /**
     * Repeated calls return the one cached instance, whereas createSerializer builds a new one on
     * each call.
     */
    public final KSerializer serializer() {
        return getCachedSerializer();
    }
}
