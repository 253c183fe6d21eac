package auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sign-in screens' state holder as the singleton component exposes it.
 */
interface ActionManager {
    /** Asks the host for the sign-in screen in [mode]. */
    fun setMode(mode: com.n.api.data.model.AuthenticationScreenMode)

    /** The wallet screen asked for (a DSWalletType), null before the first ask. */
    val loadingState: MutableStateFlow<Any?>

    /** Sign-in events ([AuthEvent]) as they happen. */
    val stateFlow: MutableSharedFlow<Any?>

    /** The scope that outlives the screens that start work in it. */
    val scope: CoroutineScope

    /** Ends the session: its listeners hear [AuthEvent.SignedOut]. */
    suspend fun resetAuthentication() {
        stateFlow.emit(AuthEvent.SignedOut)
    }
}
