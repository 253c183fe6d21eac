/*
 * Sealed set of two singleton actions, ShareBe and BeMore, that a when can match exhaustively.
 */
package com.component.sb.presenter.ui.history

sealed class HistoryAction {
    object ShareBe: HistoryAction()
    object BeMore: HistoryAction()
}
