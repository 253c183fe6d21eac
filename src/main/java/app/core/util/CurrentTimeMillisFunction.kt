/*
 * A singleton function object that returns the wall-clock time in milliseconds wherever a () ->
 * Long clock is expected.
 */
package app.core.util

object CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
