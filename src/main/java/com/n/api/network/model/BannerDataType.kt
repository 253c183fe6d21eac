package com.n.api.network.model

enum class BannerDataType {
    GAME,
    PAGE;

    companion object {
        // Fungsi untuk mengonversi String ke Enum
        fun fromString(value: String?): BannerDataType? {
            // Case-insensitive name match; null or unknown text gives null.
            return entries.find { it.name.equals(value, ignoreCase = true) }
        }
    }
}
