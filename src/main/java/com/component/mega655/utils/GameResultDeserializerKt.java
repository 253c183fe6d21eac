/*
 * Parses a JSON array into a list of PeriodsResponse through Gson, building a fresh Gson on each
 * call with GameResultDeserializer registered for each element. Null input, empty input and any
 * parse exception all return null, so callers cannot tell them apart.
 */
package com.component.mega655.utils;

import com.component.mega655.network.model.response.PeriodsResponse;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GameResultDeserializerKt {

    @Nullable
    public static final List<PeriodsResponse> parseJsonList(@Nullable String json) {
        try {
            if (json == null || json.length() == 0) {
                return null;
            }
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(PeriodsResponse.class, new GameResultDeserializer());
            // The anonymous TypeToken subclass keeps the generic list type, which erasure would
            // strip from a plain List.class.
            return gsonBuilder.create().fromJson(json, new TypeToken<List<? extends PeriodsResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
