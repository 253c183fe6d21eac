package app.token

/**
 * Where the lobby's REST server is: the API base URL the lobby hands over (Meta.apiBaseUrl).
 */
interface TokenRepository {

    var apiBaseUrl: String?
}
