/*
 * A stateless singleton that returns null for every item, whatever the argument.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

object NullTypeLambda : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
