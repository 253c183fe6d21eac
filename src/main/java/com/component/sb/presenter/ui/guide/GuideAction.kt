/*
 * Intents the guide view model handles: choosing a main or sub tab by index.
 */
package com.component.sb.presenter.ui.guide

sealed class GuideAction {
    data class SelectMainTab(val index: Int) : GuideAction()
    data class SelectSubTab(val index: Int) : GuideAction()
}
