/*
 * Maps a list index to the content type of the event at that index, via contentType; indices
 * outside items throw.
 */
package com.component.sb.presenter.ui.league.v2.team

import com.component.sb.presenter.components.hotevent.model.HotEventDisplay

class TeamItemsTypeLookup(
    private val contentType: (HotEventDisplay) -> Any?,
    private val items: List<HotEventDisplay>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
