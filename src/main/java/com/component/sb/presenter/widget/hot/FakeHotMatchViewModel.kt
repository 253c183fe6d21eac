/*
 * Supplies a view model that starts from a default HotMatchState and ignores every action it is
 * given.
 */
package com.component.sb.presenter.widget.hot

import app.viewmodel.BaseViewModel

class FakeHotMatchViewModel : BaseViewModel<HotMatchState, HotMatchAction, HotMatchEvent>(HotMatchState()) {
    override fun handleAction(action: HotMatchAction) {
        // No action
    }
}
