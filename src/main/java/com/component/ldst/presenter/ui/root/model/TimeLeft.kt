/*
 * Pairs a gameId and timeLeft with next, current, last and GameRecord results; lists default to
 * empty, the other fields to null.
 */
package com.component.ldst.presenter.ui.root.model

import androidx.annotation.Keep

@Keep
data class TimeLeft(
    val gameId : Int? = null,
    val timeLeft: Int? = null,
    val next : String? = null,
    val current : String? = null,
    val result : List<GameRecord> = emptyList(),
    val last : List<String> = emptyList(),
)
