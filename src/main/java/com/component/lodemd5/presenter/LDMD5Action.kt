/*
 * Actions for LDMD5ViewModel; StartComponent carries the garveLia string taken from the launch
 * intent.
 */
package com.component.lodemd5.presenter

sealed class LDMD5Action {
    data class StartComponent(
        val garveLia: String
    ): LDMD5Action()
}
