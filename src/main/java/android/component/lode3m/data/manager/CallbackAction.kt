package android.component.lode3m.data.manager

/**
 * What the game asks the lobby to do: NativeBridgeObserver turns CLOSE into "gameClosed" and
 * DEPOSIT into "openDeposit".
 */
enum class CallbackAction {
    CLOSE,
    DEPOSIT,
}
