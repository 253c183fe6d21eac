/*
 * Builds an OddRatio from a JSON object by reading the MA, IN, DE and HK keys as strings, using an
 * empty string for any value not read, including when the object itself is null.
 */
package com.component.sb.data.model.event.parser;

import com.component.sb.data.model.event.OddRatioField;
import com.component.sb.data.model.odd.OddRatio;

import org.json.JSONObject;

public final class EventParserKt {

    public static final OddRatio parseOddRatio(JSONObject object) {
        String ma;
        // Holds the empty fallback until the HK value is read
        String hk = "";
        // org.json's optString returns an empty string rather than null for a missing key, so
        // these null checks mainly catch a null object.
        if (object == null || (ma = object.optString(OddRatioField.MA.getKey())) == null) {
            ma = hk;
        }
        String inValue;
        if (object == null || (inValue = object.optString(OddRatioField.IN.getKey())) == null) {
            inValue = null;
        }

        String de;
        if (object == null || (de = object.optString(OddRatioField.DE.getKey())) == null) {
            de = hk;
        }
        String hkRaw;
        if (object == null || (hkRaw = object.optString(OddRatioField.HK.getKey())) == null) {
            hkRaw = null;
        }

        if (hkRaw != null) {
            hk = hkRaw;
        }

        // Every argument is non-null here: MA and DE fall back to the empty hk seed, IN through
        // the ternary, and HK keeps its empty start unless a value was read.
        return new OddRatio(ma, inValue == null ? "" : inValue, de, hk);
    }
}
