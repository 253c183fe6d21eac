/*
 * Pairs the round's result integers with an optional TableBets win.
 */
package com.component.sicbo.data.model

data class WinEvent(val results: List<Int>, val win: TableBets?)
