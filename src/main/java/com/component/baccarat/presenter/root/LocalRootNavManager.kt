/*
 * Holds the root NavHostController in a composition local and adds a navigate helper for
 * BaccaratRootRoute; navigateReplace passes its options builder to navigateReplaceOptions, which
 * calls popUpTo(0) and marks it inclusive through inclusivePopUpTo.
 */
package com.component.baccarat.presenter.root

import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.component.baccarat.presenter.navigation.BaccaratRootRoute

@SuppressLint("CompositionLocalNaming")
val RootNavController: ProvidableCompositionLocal<NavHostController> = staticCompositionLocalOf<NavHostController> {
   // Reading RootNavController where no value was provided throws IllegalStateException with this
   // message.
   error("No NavController provided")
}


// Clears the whole back stack so the new route replaces everything.
@Suppress("NOTHING_TO_INLINE")
private inline fun navigateReplaceOptions(builder: NavOptionsBuilder) {
   builder.popUpTo(0) {
      inclusivePopUpTo()
   }
}


@Suppress("NOTHING_TO_INLINE")
private inline fun PopUpToBuilder.inclusivePopUpTo() {
   // Inclusive means the popUpTo target destination is removed as well, not kept below the new
   // route.
   inclusive = true
}

internal fun NavHostController.navigateReplace(route: BaccaratRootRoute) {
   navigate(route) {
      navigateReplaceOptions(this)
   }
}
