/*
 * Turns a JSON array string into a list of PeriodsResponse objects, sending every element through
 * GameResultDeserializer.
 */
package com.component.mega645.utils;

import com.component.mega645.network.model.response.PeriodsResponse;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GameResultDeserializerKt {
    public static final List<PeriodsResponse> parseJsonList(String json) {
        // Null or empty input returns null before any Gson is built.
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            // A new Gson is built on every call.
            return new GsonBuilder().registerTypeAdapter(PeriodsResponse.class, new GameResultDeserializer()).create().fromJson(json, new TypeToken<List<? extends PeriodsResponse>>() {
            }.getType());
        } catch (Exception e) {
            // Any parse or adapter exception is printed and turned into null, so null means either
            // absent or unparseable input.
            e.printStackTrace();
            return null;
        }
    }
}
