/*
 * Decides whether a fetched result is handed to an SVG decoder. It returns a ComposableLambdas
 * built with SvgParserFunction, the default pool and both flags set to true, or null when the mime
 * type is not image/svg+xml and either content check fails.
 */
package app.svg

import app.image.decode.j
import app.image.decode.k
import app.image.fetch.i
import coil3.request.Options

class SvgDecoderFactory : j {

    private val parser = SvgParserFunction
    private val pool = ComposableLambdas.DEFAULT_POOL

    private val cacheEnabled = true

    private val useFallback = true

    override fun a(
        result: i,
        options: Options,
    ): k? {
        val source = result.a
        if (result.b != "image/svg+xml") {
            // Without the SVG mime type, sniff the first bytes of the content
            val buffered = source.c()
            if (
                !buffered.A(0L, BCWidgetBeViewRestartLambda.START_BYTES) ||
                buffered.D(1024L, BCWidgetBeViewRestartLambda.SVG_MARKER) == -1L
            ) return null
        }
        return ComposableLambdas(
            source,
            options,
            parser,
            pool,
            cacheEnabled,
            useFallback,
        )
    }
}
