package android.component.lode3m.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fire-and-forget on IO; nothing is returned to the caller.
 */
internal fun LD3MHomeRepositoryImpl.confirmBeV2(scope: CoroutineScope, token: String) {
    scope.launch(Dispatchers.IO) {
        confirmBeV2Inner(token)
    }
}
