package com.component.sb.presenter.navigation

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.component.sb.presenter.ui.root.RootNavHostContent
import com.component.sb.presenter.ui.root.RootViewModel

/**
 * The home tabs' navigation host (RootNavHostContent) inside [modifier]. The root graph's event
 * handler and context are not used by the home graph.
 */
@Composable
fun SBHomeNavHost(
    navController: NavHostController,
    rootViewModel: RootViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") eventHandler: ((Any?, Any?) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        RootNavHostContent(navController, rootViewModel)()
    }
}
