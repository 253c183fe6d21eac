/*
 * Models the favourite component's inputs as a sealed hierarchy: a start signal, a data string and
 * changed search text.
 */
package com.component.sb.presenter.ui.favorite.v2

sealed class FavoriteAction {
    data object StartComponent : FavoriteAction() {
        override fun toString(): String = "StartComponent"
    }

    data class Data(val data: String): FavoriteAction()

    sealed class Internal: FavoriteAction()
    data class OnSearchChanged(val text: String): FavoriteAction()
}
