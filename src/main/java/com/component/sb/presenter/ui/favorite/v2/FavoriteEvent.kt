/*
 * Sealed favourite events; the one subclass, View, carries a HotEventType.
 */
package com.component.sb.presenter.ui.favorite.v2

import com.component.sb.presenter.widget.hot.HotEventType

sealed class FavoriteEvent {
    data class View(val type: HotEventType): FavoriteEvent()
}
