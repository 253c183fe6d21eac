/*
 * Closed set of outcomes reporting whether placing succeeded or failed.
 */
package com.component.sb.presenter.ui.becomponent.pl

sealed class BePLEvent {
    data object PlaceSuccess : BePLEvent()
    data object PlaceFail : BePLEvent()
}
