/*
 * Renders a sports radar page from a remote site inside a WebView, both inline and in a full-width
 * expanded dialog. SportRada lays out the inline card and opens ExpandedSportRadaDialog on demand,
 * and both delegate to SportRadaView, which sets up a StateWebView once and loads the radar URL.
 * In the dialog, a JavaScript snippet is injected after the page finishes; it logs a size message
 * that the Chrome client parses to resize the container and reveal the page. StateWebView.isLoaded
 * is the shared flag that keeps one web view from being configured twice.
 */
package com.component.sb.presenter.ui.match.component

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import palette.ColorPalette
import com.component.sb.extension.shimmerBackground
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.RadaRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.backgroundNormalWithDefaults as backgroundNormal

/**
 * Must match the message text the injected script logs exactly, since onConsoleMessage detects the
 * size report by this prefix and then strips it to get the "width/height" part.
 */
private const val LOAD_SUCCESS_PREFIX = "Load success: "

// Shows a loader, trims the tracker page and reports the loaded content size through the console.
private val expandedScript = """
const createLoader = () => {
    const loader = document.createElement('div')
    loader.innerHTML = `
                <svg width="40" height="40" viewBox="0 0 100 100" xmlns="http://www.w3.org/2000/svg" fill="none">
                  <circle cx="50" cy="50" r="40" stroke="#3498db" stroke-width="8" stroke-linecap="round" stroke-dasharray="200" stroke-dashoffset="100">
                    <animateTransform
                      attributeName="transform"
                      type="rotate"
                      repeatCount="indefinite"
                      dur="1s"
                      values="0 50 50;360 50 50"
                      keyTimes="0;1" />
                  </circle>
                </svg>
              `
    return loader
}

const showLoading = () => {
    const loadingWrapperNode = document.createElement('div')
    const loaderNode = createLoader()
    loadingWrapperNode.append(loaderNode)
    loadingWrapperNode.id = 'loading_wrapper'
    loadingWrapperNode.style.position = 'fixed'
    loadingWrapperNode.style.inset = '0'
    loadingWrapperNode.style.display = 'flex'
    loadingWrapperNode.style.justifyContent = 'center'
    loadingWrapperNode.style.alignItems = 'center'
    loadingWrapperNode.style.backgroundColor = 'white'
    loadingWrapperNode.style.zIndex = '9999'

    document.body.append(loadingWrapperNode)
}

const hideLoading = () => {
    const loadingWrapperNode = document.getElementById('loading_wrapper')

    if (loadingWrapperNode) {
        loadingWrapperNode.remove()
    }
}

const hideSomeEls = () => {
    document.getElementById('video-content').style.flex = '1'
    document.getElementById('video-content').style.justifyContent = 'center'
    document.getElementById('iframe-live-match-tracker').style.padding = '0'
    document.querySelector('.main-color-bg').style.display = 'none'
    document.querySelector('.widget-live-match-tracker').style.width = '100%'
    //    document.querySelector('.widget-live-match-tracker').style.zoom = '0.6'
    document.querySelector('.srm-scoreboard').style.zoom = '0.6'
    document.querySelector('.srm-momentum').style.zoom = '0.6'
    document.querySelector('.sr-lmt-plus__segment-tabs').style.zoom = '0.6'
    document.querySelector('.list-live-stream').style.display = 'none'

    window.dispatchEvent(new Event('resize'))
}

showLoading()

const id = setInterval(() => {
    const contentEl = document.querySelector('.srm-fullyloaded')

    if (contentEl) {
        try { hideSomeEls() } catch (e) {}

        const { width, height } = contentEl.getBoundingClientRect()
        const message = `Load success: ${'$'}{width}/${'$'}{height}`
        console.log(message)
        window.Android?.postMessage(message)
        window.webkit?.messageHandlers?.postMessage?.postMessage(message)

        hideLoading()
        clearInterval(id)
    }
}, 1000)


""".trimIndent()

/**
 * Full-width dialog that shows the radar with the trimming script and sizes its card to the page's
 * reported content ratio. Tapping the close icon or the outer box dismisses it, and the box's
 * click uses a null indication so no ripple is drawn.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
private fun ExpandedSportRadaDialog(
    colorManager: ThemeManager = LocalColorsManager.current,
    token: String = "",
    agentId: String = "25",
    sportId: String = "1",
    route: RadaRoute = RadaRoute.FULL_RADA,
    radaId: Long = 0L,
    onDismissRequest: () -> Unit = { },
) {
    val context = LocalContext.current
    // A separate web view from the inline card's, created per dialog composition, so the dialog
    // gets its own clients and script; it is destroyed when the dialog leaves composition.
    val radaWebView = remember { StateWebView(context) }
    DisposableEffect(radaWebView) {
        onDispose { radaWebView.destroy() }
    }
    // Starts at 16:9 until the script reports a size. For example, a reported 320/240 becomes
    // 1.333 and the card reshapes.
    var aspectRatio by remember { mutableFloatStateOf(16f / 9f) }

    // usePlatformDefaultWidth = false lets the content use the full window width instead of the
    // platform dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    remember { MutableInteractionSource() },
                    null,
                    onClick = onDismissRequest,
                )
        ) {
            Column {
                IconCircle(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 8.dp, bottom = 8.dp),
                    imageAsset = "common/ic_close.svg",
                    size = 24.dp,
                    filled = colorManager.icon.neutral.normal,
                    padding = 8.dp,
                    colorManager = colorManager,
                    onClick = { onDismissRequest() },
                )
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    SportRadaView(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .aspectRatio(aspectRatio),
                        token = token,
                        agentId = agentId,
                        sportId = sportId,
                        route = route,
                        radaId = radaId,
                        script = expandedScript,
                        webView = radaWebView,
                        onRatioUpdated = { width, height ->
                            aspectRatio = width / height
                        }
                    )
                }
            }
        }
    }
}

/**
 * Inline radar card with a fixed height and an Expand button that opens the dialog; the caller
 * owns the web view, so it can survive across recompositions of this card.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SportRada(
    colorManager: ThemeManager = LocalColorsManager.current,
    height: Dp = 224.dp,
    token: String = "",
    agentId: String = "25",
    sportId: String = "1",
    route: RadaRoute = RadaRoute.FULL_RADA,
    radaId: Long = 0L,
    visible: Boolean = true,
    webView: StateWebView,
) {
    // Set by SportRadaView's onLoaded; once true it stays true for as long as this composable
    // stays in composition.
    var showExpandButton by remember { mutableStateOf(false) }
    var showExpandRadaDialog by remember { mutableStateOf(false) }

    // When not visible the card collapses to 0 dp, turns transparent and drops behind siblings
    // instead of leaving composition, so the SportRadaView and its web view remain in the tree.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (visible) height else 0.dp)
            .alpha(if (visible) 1f else 0f)
            .zIndex(if (visible) 1f else -999f),
        contentAlignment = Alignment.TopStart
    ) {
        // Always uses MATCH_RADA and passes no script, so isVisible starts true and the page is
        // shown as soon as it renders; the route parameter is only forwarded to the dialog.
        SportRadaView(
            modifier = Modifier
                .aspectRatio(16f / 9f, false)
                .align(Alignment.Center)
                .padding(16.dp),
            token = token,
            agentId = agentId,
            sportId = sportId,
            route = RadaRoute.MATCH_RADA,
            radaId = radaId,
            webView = webView,
            onLoaded = { showExpandButton = true },
        )

        if (showExpandButton)
            // Modifier order matters: the outer paddings leave a margin, the overlay background
            // and click area start inside it, and the last padding adds space between the
            // clickable edge and the text.
            Row(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .align(Alignment.BottomCenter)
                    .padding(20.dp)
                    .background(colorManager.background.background.overlay)
                    .clickable(
                        remember { MutableInteractionSource() },
                        ripple(color = MaterialTheme.colorScheme.primary),
                        onClick = { showExpandRadaDialog = true },
                    )
                    .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = localized(AppStringKey.Expand),
                    style = AppTypography.captionMediumRegular()
                        .copy(color = colorManager.fixed.white),
                )
                IconCircle(
                    imageAsset = "home/ic_arrow_down.svg",
                    size = 16.dp,
                    enabled = false,
                    filled = colorManager.fixed.white,
                    backgroundColor = Color.Transparent,
                    padding = 8.dp,
                    colorManager = colorManager,
                )
            }
    }

    /** Dialog expanded radar */
    if (showExpandRadaDialog)
        // Gets the caller's route, unlike the inline view, and reuses the same token, agent, sport
        // and radar id values.
        ExpandedSportRadaDialog(
            token = token,
            agentId = agentId,
            sportId = sportId,
            route = route,
            radaId = radaId,
            onDismissRequest = { showExpandRadaDialog = false },
        )
}

/**
 * Loads the radar URL into the given StateWebView and hides it behind a shimmer until it is ready.
 * With no script, the page counts as ready from the start and again on onPageFinished. With a
 * script, it becomes ready only when the script's size message is parsed, and that parse also
 * yields the ratio passed to onRatioUpdated.
 */
@Composable
private fun SportRadaView(
    modifier: Modifier = Modifier,
    colorManager: ThemeManager = LocalColorsManager.current,
    token: String = "",
    agentId: String = "25",
    sportId: String = "1",
    route: RadaRoute = RadaRoute.FULL_RADA,
    radaId: Long = 0L,
    script: String? = null,
    webView: StateWebView,
    onRatioUpdated: (width: Float, height: Float) -> Unit = { _: Float, _: Float -> },
    onLoaded: () -> Unit = { },
) {
    val scope = rememberCoroutineScope()
    // Read at composition, so the page language is the cached one at that time.
    val language = SBCacheManager.language.code
    val routePath = route.type

    val url =
        "https://radar.example/?token=$token&agentId=$agentId&lng=$language&sportId=$sportId&route=$routePath&m=$radaId"
    // Remembered without a key, so only the script value from the first composition sets the
    // initial visibility.
    var isVisible by remember { mutableStateOf(script == null) }

    // Runs on first composition and again whenever radaId changes, reloading the page for any
    // positive id.
    LaunchedEffect(radaId) {
        if (radaId > 0) {
            webView.loadUrl(
                "https://radar.example/?token=$token&agentId=$agentId&lng=$language&sportId=$sportId&route=${route.type}&m=$radaId"
            )
        }
    }

    Box(
        modifier = shimmerBackground(
            colorManager.backgroundNormal(modifier.fillMaxSize()),
            isVisible,
            listOf(
                colorManager.background.neutral.normal,
                colorManager.background.neutral.accent,
                colorManager.background.neutral.subdued,
            ),
        ),
        contentAlignment = Alignment.Center,
    ) {
        // The view stays laid out but transparent until isVisible is true, so the page can load
        // and measure underneath the shimmer.
        AndroidView(
            modifier = Modifier.alpha(if (isVisible) 1f else 0f),
            factory = {
                if (!webView.isLoaded) {
                    webView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webView.setBackgroundColor(ColorPalette.webViewBackground.toArgb())
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    // JavaScript is required both by the radar page and by evaluateJavascript for
                    // the injected script.
                    webView.settings.apply {
                        domStorageEnabled = true
                        javaScriptEnabled = true
                    }
                    webView.webViewClient = object : WebViewClient() {
                        // Fires after every finished page load, including each reload started by
                        // the LaunchedEffect.
                        override fun onPageFinished(view: WebView?, url: String?) {
                            if (script != null) {
                                // Launched in the composition's scope, so if this view leaves
                                // composition during the delay, the script is never injected.
                                scope.launch {
                                    delay(500L)
                                    webView.evaluateJavascript(script, null)
                                }
                            } else {
                                // Without a script there is no size report to wait for, so the
                                // finished page is shown directly.
                                isVisible = true
                            }
                        }
                    }

                    if (script != null) {
                        // Only installed when a script is given, because the only console output
                        // of interest is the script's size report.
                        webView.webChromeClient = object : WebChromeClient() {
                            override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
                                val consoleMessage: String? = message?.message()

                                if (consoleMessage?.startsWith(prefix = LOAD_SUCCESS_PREFIX) == true) {
                                    runCatching {
                                        // For example, "Load success: 320.5/180" becomes
                                        // "320.5/180", then ["320.5", "180"], then 320.5f and
                                        // 180f. A missing slash or a non-numeric part throws
                                        // inside runCatching and is ignored, and then isVisible
                                        // stays false.
                                        val sizeInfo = consoleMessage.replace(LOAD_SUCCESS_PREFIX, "")
                                        val sizeValues = sizeInfo.split("/")
                                        val width = sizeValues[0].toFloat()
                                        val height = sizeValues[1].toFloat()

                                        onRatioUpdated(width, height)
                                        // Set only after the ratio has been handed to the caller,
                                        // so the page appears with its final shape.
                                        isVisible = true
                                    }
                                }

                                // Every message, including the size report, still goes to the
                                // default handling.
                                return super.onConsoleMessage(message)
                            }
                        }
                    }

                    // With no positive id the web view is configured but nothing is loaded; a
                    // later positive radaId loads it through the LaunchedEffect.
                    if (radaId > 0) {
                        webView.loadUrl(url)
                    }

                    // Set even when nothing was loaded, so a later factory call skips setup for
                    // this web view.
                    webView.isLoaded = true
                }

                // This is called each time the view is created, not when the page has
                // finished. It also runs when radaId is 0 or less and nothing was loaded.
                onLoaded()

                webView
            },
            update = { view -> }
        )
    }
}
