/*
 * Pairs a result with its win amounts for each outcome, which may be null.
 */
package com.component.xocdia.data.model

data class WinEvent(
    val results: BeType,
    val win: TableBets?
)
