package com.component.sb.presenter.ui.sport.components.favorite

/* Maps a grid index to the content type of the item at that index. */
class IndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Any?) -> Any? {
    /**
     * A non-Number value throws ClassCastException, and toInt truncates fractions, e.g. 2.9
     * becomes 2.
     */
    override fun invoke(value: Any?): Any? = invoke((value as Number).toInt())
    operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
