package com.component.mega645.data.manager

/**
 * What the game asks the lobby to do: NativeBridgeObserver turns DEPOSIT into "openDeposit" and
 * CLOSE into "gameClosed".
 */
enum class CallbackAction {
    DEPOSIT,
    CLOSE,
}
