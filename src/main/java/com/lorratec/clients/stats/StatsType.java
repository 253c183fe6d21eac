/*
 * Kinds of statistics entries, from codec and RTP stream records to media sources and ICE
 * candidate pairs; getEntries returns the constants as a Kotlin EnumEntries list.
 */
package com.lorratec.clients.stats;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StatsType {
    CODEC,
    OUTBOUND_RTP,
    INBOUND_RTP,
    REMOTE_INBOUND_RTP,
    REMOTE_OUTBOUND_RTP,
    VIDEO_SOURCE,
    AUDIO_SOURCE,
    RTC_ICE_CANDIDATE_PAIR;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
