/*
 * Adapts parseSvg into a function object from BufferedSource to Svg.
 */
package app.svg

import coil3.svg.Svg
import okio.BufferedSource
import t1.parseSvg

object SvgParserFunction : (BufferedSource) -> Svg {
    override fun invoke(source: BufferedSource): Svg {
        return parseSvg(source)
    }
}
