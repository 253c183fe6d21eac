/*
 * A one-argument function that applies the fixed string h to its argument, with mode a choosing
 * how. Modes 0 and 1 hand both to NavControllerImpl, and 2 hands them to the Room auto-closing
 * database. Mode 3 labels a semantics node as an image described by h, and mode 4 sets a request's
 * URL. Mode 5 merges text, and any other mode cuts a substring of h. The argument must match the
 * mode's type, or the cast throws.
 */
package androidx.navigation.internal

import unnamed.ComposeUtils
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url


class c_2(@JvmField val h: String, @JvmField val a: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> NavControllerImpl.a(h, p1 as String)
            1 -> NavControllerImpl.c(h, p1 as String)
            2 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.P(h, p1 as SupportSQLiteDatabase)
            3 -> {
                p1 as SemanticsPropertyReceiver
                p1.contentDescription = h
                p1.role = Role.Image
                // Modes 3 and 4 return Unit, since they only change the receiver.
                Unit
            }
            4 -> {
                p1 as HttpRequestBuilder
                p1.url(h)
                Unit
            }
            5 -> {
                p1 as String
                val blank = p1.isBlank()
                // A blank value gives way to the stored text when that is longer
                if (blank) {
                    // Example: p1 with two spaces against h of "abc" returns "abc", while five
                    // spaces against "abc" returns the spaces.
                    if (p1.length < h.length) {
                        h
                    } else {
                        p1
                    }
                } else {
                    ComposeUtils.combine(h, p1)
                }
            }
            else -> {
                p1 as IntRange
                // IntRange bounds are both included, so "hello" with 1..3 gives "ell"; a range
                // outside h throws.
                h.substring(p1)
            }
        }
    }
}
