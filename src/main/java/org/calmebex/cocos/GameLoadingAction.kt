/*
 * Tab-change action carrying the index of the selected tab.
 */
package org.calmebex.cocos

sealed class GameLoadingAction {
    data class OnChangeTab(val selectedIndex: Int) : GameLoadingAction()
}
