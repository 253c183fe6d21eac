package auth

/**
 * The sign-in screens' state holder as the singleton component exposes it.
 */
interface ActionManager {
    /** Asks the host for the sign-in screen in [mode]. */
    fun setMode(mode: com.n.api.data.model.AuthenticationScreenMode)
}
