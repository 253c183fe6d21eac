/*
 * Screen that passes a string extra from its launch intent to the view model for caching, then
 * shows the navigation graph with a density based on the screen's horizontal dpi. All three graph
 * callbacks close the activity, and the balance one first sends a deposit callback action through
 * the view model.
 */
package android.component.lode3m.presenter

import android.component.lode3m.data.manager.CallbackAction
import android.component.lode3m.presenter.screen.LD3MAppNavGraph
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LD3MActivity : Hilt_LD3MActivity() {

    private val viewModel by viewModels<LD3MViewModel>()

    companion object {
        const val TP_TOKEN = "tp_token"
    }

    private fun startComponent() {
        // A missing extra becomes an empty string, so a start action is sent on every creation.
        val garveLia = intent.getStringExtra(TP_TOKEN) ?: ""
        viewModel.trySendAction(LD3MAction.StartComponent(garveLia))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        startComponent()
        enableEdgeToEdge()
        setContent {
            // Density is horizontal dots per inch divided by 160; for example, xdpi 320 gives
            // density 2.
            val density = LocalContext.current.resources.displayMetrics.xdpi.div(160f)
            // Font scale is fixed at 1, so text sizes do not follow the user's font size setting.
            CompositionLocalProvider(LocalDensity provides Density(density, 1f)) {
                val onTransitionToDepositScreen = remember(::finish) {
                    {
                        // Handled directly, before the activity closes.
                        viewModel.handleAction(LD3MAction.ExecuteAction(CallbackAction.DEPOSIT))
                        finish()
                    }
                }
                val onValueChange: (String) -> Unit = remember(::finish) { { finish() } }
                val onDone = remember(::finish) { { finish() } }
                // onRefreshFetchUrls takes the String callback, which ignores its value and just closes the
                // screen.
                LD3MAppNavGraph(
                    modifier = Modifier.fillMaxSize(),
                    onBalanceClick = onTransitionToDepositScreen,
                    onRefreshFetchUrls = onValueChange,
                    onNavigateBack = onDone
                )
            }
        }
    }
}
