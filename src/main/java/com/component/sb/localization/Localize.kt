/*
 * Looks up a key in the current string table, then fills placeholders with String.format, so the
 * text follows whichever language was last switched to.
 */
package com.component.sb.localization

fun String.localized(vararg formatArgs: Any?): String {
    val localizedString = LocalizationManager.currentAppStrings.get(this)
    return String.format(localizedString, *formatArgs)
}

fun AppStringKey.localized(vararg formatArgs: Any?): String {
    val localizedString = LocalizationManager.currentAppStrings.get(this)
    return String.format(localizedString, *formatArgs)
}

/**
 * Both top-level overloads share the JVM name localizedKey, which works because their parameter
 * types differ.
 */
@JvmName("localizedKey")
fun localized(key: String, vararg formatArgs: Any?): String = key.localized(*formatArgs)

@JvmName("localizedKey")
fun localized(key: AppStringKey, vararg formatArgs: Any?): String = key.localized(*formatArgs)
