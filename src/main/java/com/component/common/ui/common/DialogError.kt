/*
 * Lists the error states a dialog can show: None means no error, and each WithContent case pairs
 * an image name with a string resource for its message. The private constructor and the sealed
 * classes keep the set of cases fixed here, so a when over them can be exhaustive.
 */
package com.component.common.ui.common

import androidx.annotation.StringRes
import com.component.common.R

sealed class DialogError {
    object None : DialogError()
    sealed class WithContent private constructor(
        val centerImage: String,
        @StringRes val text: Int
    ) : DialogError() {
        object AuthenticateFail : WithContent(
            centerImage = "img_bc_fail_authen",
            text = R.string.text_live_stream_fail_authen_account
        )

        object URLIsNotCorrect : WithContent(
            centerImage = "img_bc_fail_authen",
            text = R.string.text_livestream_wrong_url
        )

        object TransactionProhibited : WithContent(
            centerImage = "img_bc_fail_authen",
            text = R.string.text_livestream_transaction_prohibited
        )

        object TokenConflict : WithContent(
            centerImage = "img_bc_fail_authen",
            text = R.string.text_live_stream_token_conflict
        )

        /**
         * Only this case uses a different image; the other four share one.
         */
        object LostConnection : WithContent(
            centerImage = "img_bc_lost_connection",
            text = R.string.text_livestream_lost_connection
        )
    }
}
