/*
 * Holds one bet entry: number, amount, rate, payNumber and an editing flag.
 */
package com.component.lodemd5.presenter.ui.home.model

data class BeNumber(
    val number: String,
    val amount: String,
    val rate: Float,
    val payNumber: Int,
    val isEditing: Boolean = false,
)
