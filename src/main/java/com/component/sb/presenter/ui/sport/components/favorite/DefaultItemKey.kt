package com.component.sb.presenter.ui.sport.components.favorite

/* Returns null for every item of the grid. */
object DefaultItemKey : (Any?) -> Nothing? {
    /**
     * The Nothing? return type admits only null, so no key is ever produced.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
