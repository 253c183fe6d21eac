package android.component.lode3m.presenter.ui.history

/**
 * The two counts joined by the divider with the separator on each side: (3, 10, " ", "/") gives
 * "3 / 10".
 */
fun joinIntsWithSeparators(first: Int, second: Int, separator: String, divider: String): String =
    "$first$separator$divider$separator$second"

/**
 * The three texts one after another.
 */
fun concatThree(first: String, second: String, third: String): String = first + second + third

/**
 * The number between a prefix and a suffix: 5.concatWithInt("(", "s)") gives "(5s)".
 */
fun Int.concatWithInt(prefix: String, suffix: String): String = "$prefix$this$suffix"
