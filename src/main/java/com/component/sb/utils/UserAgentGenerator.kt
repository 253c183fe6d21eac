package com.component.sb.utils

import android.os.Build
import java.util.Locale

object UserAgentGenerator {

    /**
     * Generates a dynamic User-Agent string
     *
     * @param appName Application name
     * @param appVersion Application version
     * @return Formatted User-Agent string
     */
    fun generateUserAgent(
        appName: String,
        appVersion: String
    ): String {
        // Device information
        val androidVersion = Build.VERSION.RELEASE ?: "Unknown"
        val deviceModel = Build.MODEL ?: "Unknown"
        val deviceBrand = Build.BRAND ?: "Unknown"

        // Locale information
        val language = Locale.getDefault().language
        val country = Locale.getDefault().country

        // Construct User-Agent
        return buildString {
            // App info
            append(appName)
            append("/")
            append(appVersion)

            // Android platform
            append(" (Linux; Android ")
            append(androidVersion)

            // Device info
            append("; ")
            append(deviceBrand)
            append(" ")
            append(deviceModel)

            // Locale info
            append("; ")
            append(language)
            append("-")
            // If the default locale has no country, the string ends with a bare hyphen, as in
            // "en-)".
            append(country)

            append(")")
        }
    }
}
