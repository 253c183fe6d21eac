package com.component.sb.presenter.ui.history.components

class HistoryCombineContentTypeCallback(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Every in-range index gets a null content type.
     */
    override fun invoke(value: Int): Any? {
        // The lookup still checks the index; no content type is given.
        items[value]
        return null
    }
}
