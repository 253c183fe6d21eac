package com.lorratec.clients;

import cd.a_2;

import com.bumptech.glide.e;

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

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() once when the class loads, so a newly added preference is included with
     * no other change.
     */
    private static final a_2 $ENTRIES = e.k(values());

}
