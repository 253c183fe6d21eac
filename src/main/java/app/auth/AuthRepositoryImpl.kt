/*
 * Wraps three sign-in calls as cold flows. Each collection builds the request, runs the API call
 * through apiResult and emits a single ApiResult. A success is reduced from its BaseData envelope
 * to the inner data, and a failure passes through unchanged. Collecting a flow twice makes the
 * call twice.
 */
package app.auth

import app.auth.result.ApiResult
import app.auth.result.Failure
import app.auth.result.Success
import auth.AuthDiskSource
import auth2.AuthApi
import com.n.api.data.model.request.ForgotPasswordEntity
import com.n.api.data.model.request.LoginEntity
import com.n.api.network.model.AccountResponse
import com.n.api.network.model.LogoutResponse
import com.solbenix.management.core.domain.models.base.BaseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRepositoryImpl(
    diskSource: AuthDiskSource,
    val api: AuthApi,
) : AuthRepository(diskSource, api), auth.AuthRepository {

    /**
     * A success whose BaseData is null, or whose inner data is null, is emitted as Success(null)
     * and not as a failure.
     */
    override fun login(username: String, password: String): Flow<ApiResult<AccountResponse>> = flow {
        emit(apiResult { api.login(LoginEntity(username, password)) }.unwrap())
    }

    override fun forgotPassword(email: String): Flow<ApiResult<LogoutResponse>> = flow {
        emit(apiResult { api.forgotPassword(ForgotPasswordEntity(email)) }.unwrap())
    }

    override fun accountFlow(): Flow<ApiResult<AccountResponse>> = flow {
        emit(apiResult { api.refresh() }.unwrap())
    }

    /**
     * A success carries the reply's data; a failure stays as it is.
     */
    private fun <T> ApiResult<BaseData<T>>.unwrap(): ApiResult<T> = when (this) {
        is Success -> Success(data?.data)
        is Failure -> this
    }
}
