/*
 * Turns a per-item content-type callback into a lookup by index over a fixed list.
 */
package com.component.sb.presenter.ui.league.v2.setting

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
