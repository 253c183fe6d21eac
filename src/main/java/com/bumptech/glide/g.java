/*
 * ContextWrapper on the application context that bundles the engine, registry, pool, cache map,
 * factory list, memory cache and settings it is given. k is a shared a_2 that holds the default
 * option factory. a() returns the value from LazyValue.get(), created over the EmptyActionHandler,
 * cast to j.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import app.cache.EmptyActionHandler;
import app.engine.Engine;
import app.memory.MemoryCache;
import app.options.OptionFactories;
import app.request.RequestDefaults;
import app.settings.Settings;
import app.util.LazyValue;

import com.google.android.gms.measurement.internal.q_2;
import com.google.common.base.s0_2;

import java.util.List;

public final class g extends ContextWrapper {
    public static final a_2 k;
    public RequestDefaults j;
    public final Engine a;
    public final q_2 c;
    public final s0_2 d;
    public final List e;
    public final ArrayMap f;
    public final MemoryCache g;
    public final Settings h;
    public final int i;
    public final LazyValue b_2;

    static {
        // k holds OptionFactories.DEFAULT, so it equals any other a_2 holding that same factory.
        a_2 options = new a_2();
        options.a = OptionFactories.DEFAULT;
        k = options;
    }

    public g(Context context, Engine engine, EmptyActionHandler emptyActionHandler, q_2 registry, s0_2 pool, ArrayMap cache, List factories, MemoryCache memoryCache, Settings settings) {
        // The constructor wraps the application context rather than the given one, so this object
        // never keeps an activity or other short-lived context alive.
        super(context.getApplicationContext());
        this.a = engine;
        this.c = registry;
        this.d = pool;
        this.e = factories;
        this.f = cache;
        this.g = memoryCache;
        this.h = settings;
        this.i = 4;
        this.b_2 = new LazyValue(emptyActionHandler);
    }

    public final j a() {
        return (j) b_2.get();
    }
}
