/*
 * Parses a string into an Android Uri using NavUriUtils.parse.
 */
package androidx.navigation

import android.net.Uri

public fun NavUri(uriString: String): Uri = NavUriUtils.parse(uriString)
