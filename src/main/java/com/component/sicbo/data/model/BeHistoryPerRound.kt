/*
 * Holds one round's record, with bets sorted into per-category BeItem lists; anyTriple is a single
 * nullable entry rather than a list.
 */
package com.component.sicbo.data.model

/**
 * Total and payment stay strings, and result may be null.
 */
data class BeHistoryPerRound(

    val status: Status,

    val roundNumber: String,

    val time: String,

    val listEvenOdd: List<BeItem>,

    val anyTriple: BeItem?,

    val listSumPoint: List<BeItem>,

    val listOneDice: List<BeItem>,

    val listTwoDice: List<BeItem>,

    val listBigSmall: List<BeItem>,

    val listPair: List<BeItem>,

    val listTriple: List<BeItem>,

    val total: String,

    val result: List<Int>?,

    val payment: String,

    val multiplier: List<Multiplier>

)
