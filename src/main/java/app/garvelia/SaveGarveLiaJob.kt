/*
 * Refreshes a GarveLiaStore's token. Id 0 watches tokenState and launches id 1 on the IO
 * dispatcher for each true value. Id 1 fetches a token, saves it encrypted and copies the token
 * and agentId into garveLiaState. Launches go to owner.scope, so when collectLatest cancels its
 * block on a new value, fetches already started keep running.
 */
package app.garvelia

import app.prefs.EncryptedPreferencesStorage
import app.auth.AuthRepositoryImpl
import app.auth.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SaveGarveLiaJob(val owner: GarveLiaStore, val id: Int) {

    suspend fun run() {
        when (id) {
            0 -> owner.tokenState.collectLatest { ready ->
                // A null or false state starts nothing.
                if (ready == true) {
                    owner.scope.launch(Dispatchers.IO) { SaveGarveLiaJob(owner, 1).run() }
                }
            }
            else -> {
                val repository = owner.storage as AuthRepositoryImpl
                val result = repository.flowApiCall({ repository.api.getToken() }, { Success(it.data) }).first()
                // Any other result leaves storage and state as they were.
                if (result is Success) {
                    // A null body or field gives an empty string, which is still saved over the
                    // old token.
                    val token = result.data?.garveLia ?: ""
                    val agentId = result.data?.agentId ?: ""
                    (repository.diskSource as EncryptedPreferencesStorage).putEncryptedString("solbeNixSecureStorage:app_tp_token", token)
                    owner.garveLiaState.update { value -> value.copy(garveLia = token, agentId = agentId) }
                }
            }
        }
    }
}
