package com.component.sb.data.model.request

data class CashOutEntity constructor(
	val ticketId: String, // mã kèo
	val stake: Int, // tiền cược kèo
	val amount: Double, // tiền thanh toán
	val displayOdds: Double // tỷ lệ
) {
	/**
	 * stake goes as an Int; amount and displayOdds go as Doubles.
	 */
	fun toMap() = mapOf(
		"ticketId" to ticketId,
		"stake" to stake,
		"amount" to amount,
		"displayOdds" to displayOdds
	)
}
