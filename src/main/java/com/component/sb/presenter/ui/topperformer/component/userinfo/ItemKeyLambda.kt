/*
 * Turns an item function into an index function by looking up items[index].
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {

    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
