/*
 * A stateless singleton that ignores its argument and always returns null.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

object NullKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
