/*
 * Keys of an amount keyboard, each pairing a shown label with the value it enters, an optional
 * unit suffix and a weight.
 */
package com.component.sb.presenter.widget.volta.component

/**
 * Key values enum for Volta keyboard
 */
enum class VoltaKeyEnum(
    val display: String = "",
    val realValue: String,
    val weight: Float = 1F,
    val currency: String = ""
) {
    _1K(display = "1", realValue = "1"),
    _10K(display = "10", realValue = "10"),
    _50K(display = "50", realValue = "50"),
    _100K(display = "100", realValue = "100"),
    _500K(display = "500", realValue = "500"),
    /**
     * Label and value differ from here on: label 5 with suffix M enters 5000.
     */
    _5M(display = "5", realValue = "5000", currency = "M"),
    _10M(display = "10", realValue = "10000", currency = "M"),
    _50M(display = "50", realValue = "50000", currency = "M"),
    /**
     * Only key with weight 2F; it enters 1000000.
     */
    MAX(display = "Tối đa", realValue = "1000000", weight = 2F)
}
