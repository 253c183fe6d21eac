package app.webview

/**
 * Where a web game's close button sits: the top positions put it in the top bar, the bottom ones
 * in the bottom bar.
 */
enum class RequestContentSurfStyle {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT;

    companion object {
        /**
         * Matches names case-insensitively; a null or unknown value returns null.
         */
        fun parse(position: String?): RequestContentSurfStyle? {
            return entries.find { it.name.equals(position, ignoreCase = true) }
        }
    }
}
