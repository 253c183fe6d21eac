package app.garvelia

import app.prefs.EncryptedPreferencesStorage
import app.auth.AuthRepositoryCall
import app.auth.AuthRepositoryImpl
import app.nav.NavOptionsInit
import app.auth.result.Success
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * id 0 follows tokenState. Any other id fetches a fresh token once and saves it.
 */
class SaveGarveLiaJob(val owner: GarveLiaStore, val id: Int) {

    suspend fun run() {
        when (id) {
            0 -> owner.tokenState.collectLatest(com.google.firebase.datastorage.c_2(owner, null, 2))
            else -> {
                val repository = owner.storage as AuthRepositoryImpl
                // first() takes only the first emission. A result that is not Success leaves both
                // disk and state unchanged.
                val result = repository.flowApiCall(AuthRepositoryCall(repository, null, 1), NavOptionsInit(7)).first()
                if (result is Success) {
                    val token = result.data?.garveLia ?: ""
                    val agentId = result.data?.agentId ?: ""
                    (repository.diskSource as AuthDiskStorage).putEncryptedString("solbeNixSecureStorage:app_tp_token", token)
                    // Disk is written before the state update, so the stored token is already
                    // current when collectors see the new value.
                    owner.garveLiaState.update { value -> value.copy(garveLia = token, agentId = agentId) }
                }
            }
        }
    }
}
