package util

/**
 * The game token that the lobby handed over, as the game builders take it: the text itself.
 */
fun String.toToken(): String = this
