package status

/**
 * The status of a reward shop item; a status string that names no entry reads as UNDEFINED.
 */
enum class BCWidgetBeViewRestartLambda {
    UNDEFINED,
}
