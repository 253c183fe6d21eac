package android.component.lode3m.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Fire-and-forget on IO; nothing is returned to the caller.
 */
internal fun LD3MHomeRepositoryImpl.confirmBeV2(scope: CoroutineScope, token: String) {
    scope.launch(Dispatchers.IO) {
        confirmBeV2Inner(token)
    }
}

/**
 * The refresh after an accepted V2 order: reads the user info again, which stores the new
 * balance in the UserManager.
 */
internal suspend fun LD3MHomeRepositoryImpl.confirmBeV2Inner(token: String) {
    coroutineScope {
        getUserInfo(token).launchIn(this)
    }
}
