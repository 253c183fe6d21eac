/*
 * Keeps the API base URL in a @Volatile field, null until set.
 */
package app.token

class TokenRepositoryImpl : TokenRepository {

    @Volatile
    override var apiBaseUrl: String? = null
}
