package app.api

import app.auth.transport.BaseApi
import app.auth.transport.HttpClientHolder
import io.ktor.client.HttpClient

/**
 * The lobby's signed-in API client (singleton binding 32 of ServiceProvider), built like AuthApi over a client with
 * the token headers. No call of the tree reads more of it than the client it holds.
 */
class KtorApi(client: HttpClient) : HttpClientHolder(client), BaseApi
