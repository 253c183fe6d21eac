/*
 * Turns menu-count JSON into TimeRangeData in four layouts. Each parser builds its keys by turning
 * an enum's type code into a decimal string and reads counts with optInt, which gives 0 for a
 * missing or non-numeric key. Every count is passed through orZero, and the TimeRangeData
 * constructor always receives live, total, early in that order, although the reads are written
 * early first.
 */
package com.component.sb.presenter.ui.home;

import com.component.sb.network.model.SubMenuFBType;
import com.component.sb.network.model.SubMenuType;
import com.component.sb.network.model.TimeRangeData;

import org.json.JSONObject;

import extensions.NumberExtensionsKt;

public final class HomeViewModel_ExtKt {
    /**
     * Flat layout keyed by SubMenuType codes, unlike parseMainMenuData, which uses SubMenuFBType
     * codes. The two enums can map the same meaning to different keys. A null object leaves all
     * three counts null before orZero.
     */
    public static final TimeRangeData parseOtherMenuData(JSONObject menuJson) {
        Integer earlyCount;
        // Each of the three reads repeats the null test; with a non-null object every count is a
        // boxed int, never null.
        if (menuJson != null) {
            earlyCount = Integer.valueOf(menuJson.optInt(String.valueOf(SubMenuType.TOTAL_EARLY_MATCH.getType())));
        } else {
            earlyCount = null;
        }
        Integer totalCount;
        if (menuJson != null) {
            totalCount = Integer.valueOf(menuJson.optInt(String.valueOf(SubMenuType.TOTAL_MATCH.getType())));
        } else {
            totalCount = null;
        }
        Integer liveCount;
        if (menuJson != null) {
            liveCount = Integer.valueOf(menuJson.optInt(String.valueOf(SubMenuType.TOTAL_LIVE_MATCH.getType())));
        } else {
            liveCount = null;
        }
        return new TimeRangeData(NumberExtensionsKt.orZero(liveCount), NumberExtensionsKt.orZero(totalCount), NumberExtensionsKt.orZero(earlyCount));
    }

    /**
     * Nested layout: the EARLY, TODAY and LIVE codes each name an inner object, and each inner
     * object supplies exactly one count. For example, with only the TODAY object present and
     * holding 12 under the TOTAL_MATCH key, total is 12 while live and early reach orZero as null.
     */
    public static final TimeRangeData parseSubLeagueMenuData(JSONObject menuJson) {
        JSONObject earlyObject;
        if (menuJson != null) {
            earlyObject = menuJson.optJSONObject(String.valueOf(SubMenuFBType.EARLY.getType()));
        } else {
            earlyObject = null;
        }
        JSONObject todayObject;
        if (menuJson != null) {
            todayObject = menuJson.optJSONObject(String.valueOf(SubMenuFBType.TODAY.getType()));
        } else {
            todayObject = null;
        }
        JSONObject liveObject;
        if (menuJson != null) {
            liveObject = menuJson.optJSONObject(String.valueOf(SubMenuFBType.LIVE.getType()));
        } else {
            liveObject = null;
        }
        // The ternaries guard each inner object separately, so a missing LIVE object affects only
        // the live count.
        return new TimeRangeData(NumberExtensionsKt.orZero(liveObject != null ? Integer.valueOf(liveObject.optInt(String.valueOf(SubMenuFBType.TOTAL_LIVE_MATCH.getType()))) : null), NumberExtensionsKt.orZero(todayObject != null ? Integer.valueOf(todayObject.optInt(String.valueOf(SubMenuFBType.TOTAL_MATCH.getType()))) : null), NumberExtensionsKt.orZero(earlyObject != null ? Integer.valueOf(earlyObject.optInt(String.valueOf(SubMenuFBType.TOTAL_EARLY_MATCH.getType()))) : null));
    }

    /**
     * Reads the GS keys from a flat object. A null object or a missing key gives 0; GS has no live
     * count, so live is always 0.
     */
    public static final TimeRangeData parseGSMenuData(JSONObject menuJson) {
        // Same flat layout as parseMainMenuData, but with the GS-specific key codes for early and
        // total.
        Integer earlyCount;
        if (menuJson != null) {
            earlyCount = Integer.valueOf(menuJson.optInt(String.valueOf(SubMenuFBType.TOTAL_GS_EARLY_MATCH.getType())));
        } else {
            earlyCount = null;
        }
        Integer totalCount;
        if (menuJson != null) {
            totalCount = Integer.valueOf(menuJson.optInt(String.valueOf(SubMenuFBType.TOTAL_GS_MATCH.getType())));
        } else {
            totalCount = null;
        }
        Integer liveCount;
        if (menuJson != null) {
            liveCount = Integer.valueOf(0);
        } else {
            liveCount = null;
        }
        return new TimeRangeData(NumberExtensionsKt.orZero(liveCount), NumberExtensionsKt.orZero(totalCount), NumberExtensionsKt.orZero(earlyCount));
    }

    /**
     * Flat layout keyed by SubMenuFBType codes. For example, an object with 3 under the
     * TOTAL_LIVE_MATCH key, 20 under TOTAL_MATCH and no early key gives optInt results 3, 20 and
     * 0, so the result is TimeRangeData(3, 20, 0).
     */
    public static final TimeRangeData parseMainMenuData(JSONObject menuJson) {
        Integer earlyCount;
        if (menuJson != null) {
            earlyCount = Integer.valueOf(menuJson.optInt(String.valueOf(SubMenuFBType.TOTAL_EARLY_MATCH.getType())));
        } else {
            earlyCount = null;
        }
        Integer totalCount;
        if (menuJson != null) {
            totalCount = Integer.valueOf(menuJson.optInt(String.valueOf(SubMenuFBType.TOTAL_MATCH.getType())));
        } else {
            totalCount = null;
        }
        Integer liveCount;
        if (menuJson != null) {
            liveCount = Integer.valueOf(menuJson.optInt(String.valueOf(SubMenuFBType.TOTAL_LIVE_MATCH.getType())));
        } else {
            liveCount = null;
        }
        return new TimeRangeData(NumberExtensionsKt.orZero(liveCount), NumberExtensionsKt.orZero(totalCount), NumberExtensionsKt.orZero(earlyCount));
    }
}
