/*
 * Turns a per-event key function into the index-based key lambda a lazy list takes, looking items
 * up by index.
 */
package com.component.sb.presenter.ui.league.v2.team

import com.component.sb.presenter.components.hotevent.model.HotEventDisplay

class TeamItemsKeyLookup(
    private val key: (HotEventDisplay) -> Any,
    private val items: List<HotEventDisplay>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
