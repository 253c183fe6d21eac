/*
 * Page outputs whose single case asks to open a trade for an item.
 */
package com.component.sb.presenter.ui.match.v2.topb

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem

sealed class TopOrderPageEvents{

    data class OpenTrade(val item: BeDisplayItem) : TopOrderPageEvents()
}
