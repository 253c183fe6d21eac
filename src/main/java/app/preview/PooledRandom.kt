/*
 * Draws come from whatever p0_2's get returns, cast to Random on every call.
 */
package app.preview

import com.google.android.gms.common.api.internal.p0_2

import java.util.Random

internal class PooledRandom : BaseRandom() {

    val randomHolder = p0_2(10)

    override fun getRandom(): Random = randomHolder.get() as Random
}
