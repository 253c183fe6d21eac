/*
 * Maps a UserInfo stream to home-screen actions by collecting upstream through a
 * UserInfoMapCollector each time collect runs.
 */
package com.component.baucua.presenter.ui.home

import com.component.common.data.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInfoMapFlow(
    private val upstream: Flow<UserInfo>
) : Flow<HomeScreenAction> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction>) {
        upstream.collect(UserInfoMapCollector(collector))
    }
}
