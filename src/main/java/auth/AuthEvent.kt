package auth

/**
 * What [ActionManager.stateFlow] tells its listeners.
 */
sealed interface AuthEvent {
    /** The session ended (an expired token, a sign-out). */
    data object SignedOut : AuthEvent
}
