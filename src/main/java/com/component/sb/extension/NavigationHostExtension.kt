/*
 * Pops the back stack when an earlier entry exists, otherwise finishes the activity found from the
 * controller's context, if any.
 */
package com.component.sb.extension

import app.compose.modifiers.findComponentActivity
import androidx.navigation.NavHostController

fun NavHostController.popBackOrFinish() {
    if (previousBackStackEntry != null) {
        popBackStack()
    } else {
        findComponentActivity(this.context)?.finish()
    }
}
