/*
 * Models the dialog states as a closed set. None carries no content, while each WithContent object
 * bundles resource ids for its image, message and button label. Because the hierarchy is sealed, a
 * when over DialogError can be exhaustive without an else branch.
 */
package com.component.mega655.presenter.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.component.mega655.R

sealed class DialogError {
    object None : DialogError()

    /**
     * reloadWebView and timeReConnect have defaults, and none of the four objects below passes
     * them, so each one gets false and 10.
     */
    sealed class WithContent(
        @DrawableRes val centerImage: Int,
        @StringRes val text: Int,
        @StringRes val btnText: Int,
        val reloadWebView: Boolean = false,
        val timeReConnect: Int = 10,
    ) : DialogError() {
        // authenticate fail
        object AuthenticateFail : WithContent(
            centerImage = R.drawable.ic_authenticate_failure,
            text = R.string.account_verification_failed,
            btnText = R.string.mega_confirm
        )

        // errorInitEnv
        object InitEnvError : WithContent(
            centerImage = R.drawable.ic_lose_connect_internet,
            text = R.string.error_connect_to_server,
            btnText = R.string.mega_close
        )

        object TokenConflict : WithContent(
            centerImage = R.drawable.ic_authenticate_failure,
            text = R.string.mega_text_live_stream_token_conflict,
            btnText = R.string.mega_confirm
        )

        object LostConnection : WithContent(
            centerImage = R.drawable.ic_lose_connect_internet,
            text = R.string.mega_lose_connect_to_server,
            btnText = R.string.close
        )
    }
}
