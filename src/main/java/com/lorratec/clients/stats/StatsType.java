package com.lorratec.clients.stats;

import cd.a_2;

import com.bumptech.glide.e;

public enum StatsType {
    CODEC,
    OUTBOUND_RTP,
    INBOUND_RTP,
    REMOTE_INBOUND_RTP,
    REMOTE_OUTBOUND_RTP,
    VIDEO_SOURCE,
    AUDIO_SOURCE,
    RTC_ICE_CANDIDATE_PAIR;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Taken from values(), so its order matches the declaration order above.
     */
    private static final a_2 $ENTRIES = e.k(values());
}
