package util

/**
 * This channel argument as a token: the text itself, or no token ("") when it is the text "null"
 * that a missing argument turns into.
 */
fun String.toToken(): String = if (this == "null") "" else this
