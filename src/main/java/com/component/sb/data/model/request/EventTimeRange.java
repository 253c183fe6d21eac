/*
 * Maps each time range (live, today, early and pre-matches) to an int code from 0 to 3, which
 * getType returns; each code equals that constant's ordinal.
 */
package com.component.sb.data.model.request;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum EventTimeRange {
    LIVE(0), TODAY(1), EARLY(2), PRE_MATCHES(3);

    /**
     * The code is stored per constant, so callers that read getType instead of ordinal() keep the
     * same codes even if the constants are reordered.
     */
    private final int type;
    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    EventTimeRange(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    static {
        EventTimeRange[] entriesArr = EventTimeRange.values();
        entries = EnumEntriesKt.enumEntries(entriesArr);
    }
}
