/*
 * Lists the error dialogs the app can show as a closed set. None means no dialog. Each WithContent
 * object bundles the icon, message and button label resources that a dialog renderer would pass
 * on.
 */
package com.component.mega645.presenter.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.component.mega645.R

sealed class DialogError {

    object None : DialogError()

    /**
     * None of the four objects overrides reloadWebView or timeReConnect, so every shown case has
     * false and 10. A new case has to pass its own values to change them.
     */
    sealed class WithContent(
        @DrawableRes val centerImage: Int,
        @StringRes val text: Int,
        @StringRes val btnText: Int,
        val reloadWebView: Boolean = false,
        val timeReConnect: Int = 10,
    ) : DialogError() {

        object AuthenticateFail : WithContent(
            centerImage = R.drawable.ic_authenticate_failure,
            text = R.string.account_verification_failed,
            btnText = R.string.mega_confirm
        )

        object InitEnvError : WithContent(
            centerImage = R.drawable.ic_lose_connect_internet,
            text = R.string.error_connect_to_server,
            btnText = R.string.mega_close
        )

        object LostConnection : WithContent(
            centerImage = R.drawable.ic_lose_connect_internet,
            text = R.string.mega_lose_connect_to_server,
            btnText = R.string.close
        )

        object TokenConflict : WithContent(
            centerImage = R.drawable.ic_authenticate_failure,
            text = R.string.mega_text_live_stream_token_conflict,
            btnText = R.string.mega_confirm
        )
    }
}
