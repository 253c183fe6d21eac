package com.component.ldst.presenter.ui.home.model

/**
 * Represents a betting number with its associated data
 * @param number The number string
 * @param amount The bet amount
 * @param rate The payout rate for this number
 * @param payNumber The pay number of the lottery
 * @param isEditing Whether this number is currently being edited
 */
data class BeNumber(
    val number: String,
    val amount: String,
    val rate: Float,
    val payNumber: Int,
    val isEditing: Boolean = false
)
