package app.auth

import app.auth.transport.BaseApi
import auth.AuthDiskSource

/**
 * The base of the repositories that call a signed-in API with the lobby's stored session.
 */
abstract class AuthRepository(
    val diskSource: AuthDiskSource,
    apiService: BaseApi,
) : BaseRepository(apiService)
