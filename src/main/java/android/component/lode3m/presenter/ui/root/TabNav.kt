/*
 * Registers the root route in a navigation graph, reads the serialized init data from the back
 * stack entry's arguments, and passes it with the shared view models to RootNavGraph.
 */
package android.component.lode3m.presenter.ui.root

import android.component.lode3m.presenter.navigation.LD3MRootRouter
import android.component.lode3m.presenter.screen.AppNavViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.tabScreen(
    appNavViewModel: AppNavViewModel,
    tabViewModel: RootViewModel,
    onNavigateBack: () -> Unit = {}
) {
    composable<LD3MRootRouter.RootRoute> {
        // A missing bundle or key falls back to an empty string, so RootNavGraph always receives a
        // non-null value.
        val initDataString = it.arguments?.getString("initData") ?: ""
        RootNavGraph(
            appNavViewModel = appNavViewModel,
            viewModel = tabViewModel,
            initData = initDataString,
            onNavigateBack = onNavigateBack
        )
    }
}
