package auth

import app.auth.result.ApiResult
import com.n.api.network.model.AccountResponse
import com.n.api.network.model.LogoutResponse
import kotlinx.coroutines.flow.Flow

/**
 * The lobby account calls; each flow emits one result.
 */
interface AuthRepository {

    fun login(username: String, password: String): Flow<ApiResult<AccountResponse>>

    fun forgotPassword(email: String): Flow<ApiResult<LogoutResponse>>

    /**
     * Refreshes the session and gives the account it belongs to.
     */
    fun accountFlow(): Flow<ApiResult<AccountResponse>>
}
