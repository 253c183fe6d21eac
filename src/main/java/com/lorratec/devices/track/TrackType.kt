package com.lorratec.devices.track

/**
 * This enum represents a track type whether it be audio or video
 */
public enum class TrackType {
    Video,
    Audio;

    public companion object {
        /**
         * A helper method to convert a from a string value and returns a corresponding enum
         * @param fromValue The string value representing an enum value
         */
         public fun from(fromValue: String): TrackType {
            // Matching is exact and lowercase: "Audio" or "VIDEO" throws IllegalStateException.
            // The enum's own valueOf takes the capitalised names instead.
            return when (fromValue) {
                "audio" -> Audio
                "video" -> Video
                else -> throw IllegalStateException(
                    "can't call TrackType.from, ${fromValue} is invalid"
                )
            }
        }
    }

}
