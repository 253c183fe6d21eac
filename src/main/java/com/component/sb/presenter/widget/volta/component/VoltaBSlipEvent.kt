/*
 * The two outcomes of placing, with no extra data.
 */
package com.component.sb.presenter.widget.volta.component

sealed class VoltaBSlipEvent {
    data object PlaceSuccess: VoltaBSlipEvent()
    data object PlaceFail: VoltaBSlipEvent()
}
