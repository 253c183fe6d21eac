/*
 * Holds three optional Boolean flags, each null unless set.
 */
package com.component.baccarat.presenter.home.model

data class Predict(
    val bigEyeBoy: Boolean? = null,
    val smallRoad: Boolean? = null,
    val cockroachPig: Boolean? = null
)
