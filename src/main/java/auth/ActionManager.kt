package auth

/**
 * The sign-in screens' state holder as the singleton component exposes it.
 */
interface ActionManager
