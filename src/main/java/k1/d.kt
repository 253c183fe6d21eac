/*
 * Produces a Drawable and hands it back inside an i result. a runs DispatchCallable(26, this,
 * isRgba) through runInterruptible, passes the drawable through b, and builds i from e1.p.c of
 * that and the flag the block left in isRgba. b returns non-animated drawables as they are; for
 * AnimatedImageDrawable it applies the repeat count from options, runs b2.c_2 on the main
 * dispatcher if either callback is set, and wraps the drawable in h with options.c.
 */
package k1

import kotlinx.coroutines.withContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.Dispatchers
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import com.component.sb.presenter.ui.search.components.DispatchCallable
import app.image.decode.i
import app.image.decode.k
import app.image.decode.p
import kotlin.jvm.internal.Ref
import coil3.request.Options
import app.geometry.h

class d(
    @JvmField val a: p,
    @JvmField val b: Options,
    @JvmField val c: Boolean
) : k {

    override suspend fun a(): i {
        val isRgba = Ref.BooleanRef()

        // The block gets the isRgba holder, so the flag read afterwards is whatever it set; an
        // interrupt cancels the wait.
        val drawable = runInterruptible(block = DispatchCallable(26, this, isRgba)) as Drawable

        val result = b(drawable)

        return i(e1.p.c(result), isRgba.element)
    }

    suspend fun b(drawable: Drawable): Drawable {
        val options = b
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }

        // -2 leaves the drawable's own repeat count
        if ((e1.p.e(options, f.a) as Number).toInt() != -2) {
            // The option is read twice; any value other than -2 replaces the drawable's repeat
            // count.
            drawable.repeatCount = (e1.p.e(options, f.a) as Number).toInt()
        }

        val startCallback = e1.p.e(options, f.c) as Function0<*>?
        val endCallback = e1.p.e(options, f.d) as Function0<*>?

        if (startCallback != null || endCallback != null) {
            Dispatchers.Default
            // Main.immediate runs the block without a dispatch if already on the main thread, and
            // the call suspends until b2.c_2 returns.
            withContext(Dispatchers.Main.immediate, b2.c_2(drawable, startCallback, endCallback, null))
        }

        return h(drawable, options.c)
    }
}
