/*
 * Sends authentication requests through the injected Ktor client to four /api/v1 endpoints and
 * decodes each reply into a BaseData wrapper around its response model.
 */
package auth2

import com.solbenix.management.core.domain.models.base.BaseData
import com.n.api.data.model.request.ForgotPasswordEntity
import com.n.api.data.model.request.LoginEntity
import com.n.api.network.model.AccountResponse
import com.n.api.network.model.LogoutResponse
import com.n.api.network.model.GarveLiaResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

import app.auth.transport.BaseApi
import app.auth.transport.HttpClientHolder

class AuthApi(client: HttpClient) : HttpClientHolder(client), BaseApi {
    suspend fun forgotPassword(entity: ForgotPasswordEntity?): BaseData<LogoutResponse> =
        client.post("/api/v1/email/forgot-password") {
            setBody(entity)
        }.body()

    /**
     * body() takes its target type from the declared return type, so changing
     * BaseData<AccountResponse> changes how the reply is decoded.
     */
    suspend fun login(entity: LoginEntity?): BaseData<AccountResponse> =
        client.post("/api/v1/login") {
            setBody(entity)
        }.body()

    /**
     * Takes no input; the POST carries only an empty string body plus whatever the client adds
     * itself.
     */
    suspend fun refresh(): BaseData<AccountResponse> =
        client.post("/api/v1/refresh") {
            setBody("")
        }.body()

    suspend fun getToken(): BaseData<GarveLiaResponse> =
        client.get("/api/v1/token").body()

}
