/*
 * Extension that wraps any String in a new StringText.
 */
package app.ui.util

fun String.toStringText(): StringText {
    return StringText(this)
}
