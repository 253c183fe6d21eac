/*
 * Builds a FrameLayout holding a configured WebView, with an optional loading overlay. invoke
 * stores the new WebView in webViewState before adding it to the layout, so callers reach it
 * through that state. Page events go to a PageLoadClient whose popup flag is blockPopups, and a
 * WebAppBridge is exposed to scripts as Android only when an activity is given.
 */
package app.webview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.overlay.AppStateHolder
import com.component.xocdia.presenter.ui.home.HomeScreenAction2

class WebViewFactory(
    private val showLoading: Boolean,
    private val blockPopups: Boolean,
    private val backgroundColor: Color,
    private val activity: ComponentActivity?,
    private val webViewState: MutableState<WebView?>,
    private val onLoadFinished: () -> Unit,
    private val initialUrl: String,
    private val onPageUrl: (String) -> Unit,
    private val onExternalLink: (Boolean) -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val overlayColor: Color,
    private val onError: (Boolean) -> Unit
) : (Context) -> FrameLayout {

    override fun invoke(ctx: Context): FrameLayout {
        val root = FrameLayout(ctx)
        val webView = WebView(ctx)
        webViewState.value = webView
        webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Extra windows are allowed only when blockPopups is false, and scripts still cannot
            // open windows without a user gesture.
            settings.setSupportMultipleWindows(!blockPopups)
            settings.javaScriptCanOpenWindowsAutomatically = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            isClickable = true
            isHorizontalScrollBarEnabled = false
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // This colour holds until a page finishes, when PageLoadClient repaints with
            // overlayColor.
            setBackgroundColor(backgroundColor.toArgb())

            // Arguments are matched by position: onLoadFinished becomes onBlank, onPageUrl
            // onNavigate, onExternalLink onError, overlayColor the background and onError
            // onFinished.
            webViewClient = PageLoadClient(blockPopups, onLoadFinished, initialUrl, onPageUrl, onExternalLink, loadingState, overlayColor, onError)
            activity?.let {
                addJavascriptInterface(WebAppBridge(it), "Android")
            }
        }

        // add content
        root.addView(
            webViewState.value,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // attachOverlay receives the root that already holds the WebView, along with a
        // HomeScreenAction2 carrying onLoadFinished.
        if (showLoading) {
            AppStateHolder.attachOverlay(
                root,
                ctx,
                HomeScreenAction2(14, onLoadFinished))
        }

        return root
    }
}
