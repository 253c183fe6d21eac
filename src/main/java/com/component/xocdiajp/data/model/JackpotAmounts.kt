/*
 * Pairs the grandJP and minorJP amounts as one immutable value.
 */
package com.component.xocdiajp.data.model

data class JackpotAmounts(
    val grandJP: Long,
    val minorJP: Long
)
