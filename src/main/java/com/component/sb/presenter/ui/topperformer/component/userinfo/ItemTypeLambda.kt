/*
 * Maps an index to contentType of items[index], and the result may be null.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

class ItemTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
