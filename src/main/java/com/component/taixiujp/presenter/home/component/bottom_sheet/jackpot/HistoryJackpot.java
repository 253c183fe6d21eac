/*
 * Defines a single-instance serializable type whose only behavior is handing out a
 * kotlinx.serialization serializer for itself. serializer() reads a lazily built value whose
 * initializer is JackpotComposableSupplier(4). That supplier's case 4 calls back into
 * createSerializer() here, which builds a fresh serializer on each direct call.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class HistoryJackpot {
    public static final int $stable = 0;
    /**
     * The only instance, because the private constructor stops any other code from creating one.
     */
    public static final HistoryJackpot INSTANCE = new HistoryJackpot();
    // The object serializer is created lazily once and then cached.
    private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new JackpotComposableSupplier(4));

    private HistoryJackpot() {
    }

    private static final KSerializer<Object> buildSerializer() {
        return new b1_2("com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.HistoryJackpot", INSTANCE, new Annotation[0]);
    }

    /**
     * Builds a new serializer on every call, while serializer() returns the cached one. With
     * PUBLICATION mode, concurrent first reads may each build a serializer, but only the first
     * result published is kept.
     */
    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }
}
