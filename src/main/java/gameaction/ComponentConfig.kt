package gameaction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.calmebex.cocos.CallbackAction

/**
 * The Cocos games' action bus: what a game asks of the app (sign in, sign up, deposit, toast,
 * close) goes through executeAction and out on actions, where the app's observers take it.
 */
interface ComponentConfig {

    val actions: Flow<CallbackAction>

    /**
     * The scope actions are sent in; it outlives any one screen.
     */
    val scope: CoroutineScope

    suspend fun executeAction(action: CallbackAction)
}
