package unnamed

/** The value's text followed by the suffix: 3.withSuffix(" Trận đấu") gives "3 Trận đấu". */
fun Any?.withSuffix(suffix: String): String = "$this$suffix"

fun appendSuffix(text: String, suffix: String): String = text + suffix

object PathText {
    /** The path followed by the separator: segment("a", "/") gives "a/". */
    fun segment(path: String, separator: String): String = path + separator
}
