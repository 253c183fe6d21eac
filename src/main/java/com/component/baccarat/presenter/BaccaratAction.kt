package com.component.baccarat.presenter

internal sealed class BaccaratAction {
    /**
     * garveLia is empty, not null, when the launching intent has no TP_TOKEN extra.
     */
    data class StartComponent(val garveLia: String) : BaccaratAction()
}
