/*
 * Looks up items[index] and returns contentType for it, which may be null, and a bad index throws.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

class ItemTypeLambdaAlt(
   private val contentType: (Any?) -> Any?,
   private val items: List<*>
) : (Int) -> Any? {

   override fun invoke(index: Int): Any? {
       return contentType.invoke(items[index])
   }
}
