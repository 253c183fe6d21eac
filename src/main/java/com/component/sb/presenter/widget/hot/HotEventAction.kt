/*
 * Defines the actions a hot event UI can raise. Each carries the HotEventDisplay it concerns,
 * except the search case, which carries a SearchEvent.
 */
package com.component.sb.presenter.widget.hot

import com.component.sb.network.model.search.SearchEvent
import com.component.sb.presenter.components.hotevent.model.EventAction
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem

sealed class HotEventAction {
    /**
     * action defaults to null, so a plain detail request needs only the item.
     */
    data class Detail(
        val item: HotEventDisplay,
        val action: EventAction? = null,
    ) : HotEventAction()

    /**
     * Carries both the event and a BeDisplayItem tied to it.
     */
    data class Odd(
        val item: HotEventDisplay,
        val bsItem: BeDisplayItem,
    ) : HotEventAction()

    data class Favorite(
        val item: HotEventDisplay,
    ) : HotEventAction()

    data class OpenDetailFromSearch(
        val item: SearchEvent,
    ) : HotEventAction()
}
