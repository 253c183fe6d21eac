package android.component.lode3m.data.manager

import android.component.lode3m.data.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * In memory: the latest user info, replayed to each new collector.
 */
class UserManagerImpl : UserManager {
    private val userInfo = MutableStateFlow<UserInfo?>(null)

    override fun getUserInfo(): Flow<UserInfo?> = userInfo

    override fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo.value = userInfo
    }
}
