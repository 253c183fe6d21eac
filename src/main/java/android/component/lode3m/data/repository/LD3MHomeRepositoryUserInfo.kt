/*
 * Loads a token's user info, stores the parsed result in userManager, and emits Success, or
 * Error("Invalid token") when parsing fails or yields null.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.data.model.UserInfo
import android.component.lode3m.data.parser.HomeParser
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.Flow

// --- userInfo ------------------------------------------------------------------------

fun LD3MHomeRepositoryImpl.getUserInfo(token: String): Flow<DataState<UserInfo>> {
    return flowApiCallException<UserInfo> {
        val response = ld3MHomeApi.getUserInfo(token)
        val user = runCatching { with(HomeParser) { response.toUserInfo() } }.getOrNull()
        // Called before emitting and even with null, so a failed parse stores null; an exception
        // from the API call skips this and is emitted as Error.
        userManager.setUserInfo(user)
        if (user != null) {
            emit(DataState.Success(data = user))
        } else {
            emit(DataState.Error("Invalid token"))
        }
    }
}
