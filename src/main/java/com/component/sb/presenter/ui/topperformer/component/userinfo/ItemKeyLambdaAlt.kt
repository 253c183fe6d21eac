/*
 * Maps an index to the result of key on items[index], and an out-of-range index throws.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

class ItemKeyLambdaAlt(
     private val key: (Any?) -> Any,
     private val items: List<*>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
