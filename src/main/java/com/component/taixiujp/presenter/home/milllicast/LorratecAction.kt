/*
 * Actions the Lorratec view model handles; ConnectToStream carries connection parameters.
 */
package com.component.taixiujp.presenter.home.milllicast

sealed interface LorratecAction {
    data class ConnectToStream(
        val streamName:String,
        val accountId: String,
        val livestreamHost: String
    ) : LorratecAction
}
