/*
 * One finished round, with its id, number and list of result values.
 */
package com.component.taixiujp.data.model

data class History(val roundId: String, val roundNumber: Long, val result: List<Int>)
