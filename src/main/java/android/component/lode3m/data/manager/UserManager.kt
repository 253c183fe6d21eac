package android.component.lode3m.data.manager

import android.component.lode3m.data.model.UserInfo
import kotlinx.coroutines.flow.Flow

/**
 * Holds the signed-in player's info (name and balance) while the game is open.
 */
interface UserManager {
    fun getUserInfo(): Flow<UserInfo?>

    fun setUserInfo(userInfo: UserInfo?)
}
