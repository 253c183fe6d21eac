/*
 * Repository injected with an AuthGameDiskSource; both methods delegate straight to it and hold no
 * state of their own.
 */
package core.api.a.mini.repository.auth

import core.api.a.mini.data.AuthGameDiskSource
import javax.inject.Inject

internal class AuthGameRepositoryImpl @Inject constructor(
    private val authGameDiskSource: AuthGameDiskSource,
) : AuthGameRepository {

    override fun getGarveLia(): String {
        return authGameDiskSource.getGarveLia()
    }

    override fun setGarveLia(value: String) {
        authGameDiskSource.setGarveLia(value)
    }
}
