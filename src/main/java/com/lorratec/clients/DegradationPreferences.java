package com.lorratec.clients;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DegradationPreferences {

    /**
     * No degraded mode. Bitrate settings if given will still be applied.
     */
    DISABLED,
    /**
     * Video scaling to prioritze resolution. Adjusts frame rate if needed
     */
    MAINTAIN_RESOLUTION,
    /**
     * Drops frame rate to maintain the resolution. Doesn't touch bitrate
     */
    MAINTAIN_FRAMERATE,
    /**
     * Keep the balance between frame rate and resolution. Could change both. Touches bitrate
     */
    BALANCED;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() once when the class loads, so a newly added preference is included with
     * no other change.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
