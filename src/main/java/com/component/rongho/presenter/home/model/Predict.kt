/*
 * Holds three optional road flags, each null unless set.
 */
package com.component.rongho.presenter.home.model

data class Predict(
    val bigEyeBoy: Boolean? = null,
    val smallRoad: Boolean? = null,
    val cockroachPig: Boolean? = null,
)
