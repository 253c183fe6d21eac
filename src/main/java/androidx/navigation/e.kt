/*
 * A one-argument function whose mode a picks the call: 0 passes h and the argument, cast to
 * String, to NavGraphNavigator.c, and any other value passes h and a List to
 * AmbiguousColumnResolver.c.
 */
package androidx.navigation

import androidx.room.AmbiguousColumnResolver

import kotlin.jvm.internal.Ref

class e(
    @JvmField val h: Ref.ObjectRef<*>,
    @JvmField val a: Int
) : (Any?) -> Any? {

    override fun invoke(argumentFactory: Any?): Any? {
        return when (a) {
            0 -> NavGraphNavigator.c(h, argumentFactory as String)
            else -> AmbiguousColumnResolver.c(h, argumentFactory as List<*>)
        }
    }
}
