/*
 * Shows a web game in a Compose screen: an AndroidView hosts a WebView that is configured once in
 * its factory, and a LaunchedEffect loads gameUrl (rewritten with ru=/) as soon as that WebView
 * exists. The WebView lives in webViewState, which the factory, the load effect and the dispose
 * effect all share. WebViewClient callbacks set isPageLoaded, which controls the centered spinner;
 * they also report main-frame errors, inject the fullscreen-hiding and caller scripts, and call
 * onClose on navigations that are not allowed through. Optional top or bottom bars hold a close
 * control placed by closePosition, and a second overload maps activity-style parameter names onto
 * the main one.
 */
package com.component.sb.presenter.ui.web

import keyboard.listenKeyboard
import android.annotation.SuppressLint
import urls.normalizedUrl
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.modifiers.debounceClickable
import app.compose.modifiers.hideKeyboardOnTap
import app.ui.common.DSAsyncImage
import app.webview.WebAppBridge
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeColor
import com.component.sb.theme.toColor
import com.debhappy.dev.R
import keyboard.rememberKeyboardVisibility as keyboardOpenState
import timber.log.Timber

/**
 * Draws the bottom close bar only when showClose is set and fromString yields BOTTOM_LEFT or
 * BOTTOM_RIGHT, so it never shows together with the top bar; the close control sits at the start
 * for BOTTOM_LEFT and at the end otherwise.
 */
@Composable
fun BuildBottomNavigationBar(
    showClose: Boolean,
    closePosition: String?,
    closeText: String?,
    onClose: () -> Unit
) {
    val cpe = ClosePositionEnum.fromString(closePosition)
    if (showClose && (cpe == ClosePositionEnum.BOTTOM_LEFT || cpe == ClosePositionEnum.BOTTOM_RIGHT)) {
        Box(
            modifier = Modifier
                .background(Color(0xFF1B1B20))
                .padding(horizontal = 14.dp, vertical = 0.dp)
                .fillMaxWidth()
                .height(56.dp),
            contentAlignment = if (cpe == ClosePositionEnum.BOTTOM_LEFT) Alignment.CenterStart else Alignment.CenterEnd
        ) {
            BuildImageClose(closeText, onClose)
        }
    }
}

/**
 * Close control shared by both bars: closeText is treated as an image URL when non-empty,
 * otherwise the ic_back drawable is shown; both paths call onClose through debounceClickable.
 */
@Composable
private fun BuildImageClose(closeText: String?, onClose: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (closeText?.isNotEmpty() == true) {
            DSAsyncImage(
                url = closeText,
                modifier = Modifier.size(24.dp).debounceClickable {
                    onClose()
                }
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "icon close",
                modifier = Modifier.size(24.dp).debounceClickable {
                    onClose()
                },
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = "ACME-PLAY",
            style = AppTypography.headingH3().copy(
                color = ThemeColor.neutral.c500.toColor()
            )
        )
    }
}

/**
 * Draws the top close bar when showClose is set and the parsed position is null, TOP_LEFT or
 * TOP_RIGHT, so a missing or unparsed closePosition falls back to a top bar; only TOP_RIGHT aligns
 * the control to the end.
 */
@Composable
fun BuildTopNavigationBar(
    showClose: Boolean,
    closePosition: String?,
    closeText: String?,
    onClose: () -> Unit
) {
    val cpe = ClosePositionEnum.fromString(closePosition)
    if (showClose && (cpe == null || cpe == ClosePositionEnum.TOP_LEFT || cpe == ClosePositionEnum.TOP_RIGHT)) {
        Box(
            modifier = Modifier
                .background(Color(0xFF1B1B20))
                .padding(horizontal = 14.dp, vertical = 0.dp)
                .fillMaxWidth()
                .height(56.dp),
            contentAlignment = if (cpe == ClosePositionEnum.TOP_RIGHT) Alignment.CenterEnd else Alignment.CenterStart
        ) {
            BuildImageClose(closeText, onClose)
        }
    }
}

/**
 * backHandlerEnabled does more than route system back to onClose: it also turns on keyboard
 * scaling of the web area and suppresses the loading spinner. Together with hideFullScreenButton,
 * it enables listenKeyboard.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SBWebGameScreen(
    gameUrl: String,
    onClose: () -> Unit,
    activity: ComponentActivity? = null,
    closeText: String? = null,
    closePosition: String? = null,
    showClose: Boolean = false,
    backHandlerEnabled: Boolean = false,
    backgroundColor: Color = Color.Black,
    indicatorColor: Color = Color.White,
    backgroundMode: String = "", // "black" hoặc "white"
    hideFullScreenButton: Boolean = false,
    showCustomContent: Boolean = false,
    jsScript: String? = null,
    requiredHost: String? = null,
    onLoading: (Boolean) -> Unit = {},
    onLoadingError: (Boolean) -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    Timber.i("WebGameScreen backgroundMode: $backgroundMode")

    // Starts false, and each onPageStarted resets it, so the spinner reappears for every new
    // main-page load until onPageFinished sets it again.
    val isPageLoaded = remember { mutableStateOf(false) }
    val isKeyboardOpen by keyboardOpenState().collectAsState()
    // Animates the web area's scale to 0.3 while the keyboard is open and back to 1 when it
    // closes, over 300 ms; it is applied only in the graphicsLayer below.
    val keyboardScale by animateFloatAsState(
        targetValue = if (isKeyboardOpen) 0.3f else 1f,  // Scale down when keyboard is open
        animationSpec = tween(300),  // Animation duration in ms
        label = "KeyboardScale"
    )

    // Khởi tạo WebView State
    val webViewState = remember { mutableStateOf<WebView?>(null) }

    // Dọn dẹp WebView khi composable bị remove khỏi UI
    DisposableEffect(Unit) {
        // Runs when the screen leaves composition: loading is stopped and history cleared, then
        // about:blank is loaded before destroy(). Nulling the state afterwards keeps later readers
        // from touching a destroyed WebView.
        onDispose {
            webViewState.value?.apply {
                stopLoading()
                clearHistory()
                loadUrl("about:blank")
                destroy()
            }
            webViewState.value = null
        }
    }

    // Keyed on the WebView as well as the URL, so the effect reruns once the factory stores the
    // WebView in state; this is where the page is loaded, since the factory never calls loadUrl
    // itself.
    LaunchedEffect(gameUrl, webViewState.value) {
        Timber.i("webgame gameUrl $gameUrl ${webViewState.value}")
        // Skips loading when no WebView exists yet or gameUrl is empty; a later change of gameUrl
        // reloads the same WebView.
        if (webViewState.value != null && gameUrl.isNotEmpty()) {
            val url = gameUrl
            webViewState.value?.loadUrl(url.appendOrReplaceRuParam())
        }
    }
    // Xử lý nút back nếu backHandlerEnabled = true
    BackHandler(enabled = backHandlerEnabled) {
        onClose()
    }

    val webModifier: Modifier = Modifier

    // Xác định màu nền của WebView
    val webBackground = if (backgroundMode.isNotEmpty()) {
        // A non-empty backgroundMode overrides backgroundColor: "white" gives white, and any other
        // non-empty value gives black. This colour is applied in the factory, which AndroidView
        // runs once, so later changes are not pushed to the WebView.
        if (backgroundMode == "white") Color.White else Color.Black
    } else {
        backgroundColor
    }

    // Container chính
    Column(
        modifier = Modifier.background(Color(0xFF1B1B20)).navigationBarsPadding().statusBarsPadding()
            .hideKeyboardOnTap(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BuildTopNavigationBar(showClose, closePosition, closeText, onClose)

        // Box chứa WebView (và nội dung custom, nếu có)
        Box(
            modifier = Modifier.graphicsLayer {
                // Scaling is only wired up when backHandlerEnabled is true; transformOrigin (0.5,
                // 0) keeps the top edge fixed, so the page shrinks toward the top.
                if (backHandlerEnabled) {
                    scaleX = keyboardScale
                    scaleY = keyboardScale
                    transformOrigin = TransformOrigin(0.5f, 0f)  // Scale from top center
                }
            }.fillMaxSize().background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            // WebView wrapper bằng AndroidView
            AndroidView(
                factory = { context ->
                    FrameLayout(context).apply {
                        // Everything in this block runs once per AndroidView creation. Lambdas
                        // captured here, such as onClose, jsScript and gameUrl, keep the values
                        // from that first composition.
                        val webView = WebView(context).apply {

                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true

                            // Support viewport tag (e.g., <meta name="viewport" content="width=device-width, initial-scale=1">)
                            settings.loadWithOverviewMode = true
                            // useWideViewPort together with loadWithOverviewMode makes the page
                            // honour its viewport meta tag and start zoomed out to fit the width.
                            settings.useWideViewPort = true

                            // Mở popup / new window trong WebView (ví dụ: link target="_blank")
                            settings.setSupportMultipleWindows(true)
                            settings.javaScriptCanOpenWindowsAutomatically = true

                            // Trang file URL (file:///...) không được đọc file khác hay origin khác
                            settings.allowFileAccessFromFileURLs = false
                            settings.allowUniversalAccessFromFileURLs = false

                            // ✅ Đảm bảo WebView có thể nhận sự kiện touch
                            isClickable = true

                            // Tắt scroll bar để tối ưu UI
                            isHorizontalScrollBarEnabled = false
                            isVerticalScrollBarEnabled = false

                            setLayerType(View.LAYER_TYPE_HARDWARE, null)
                            // Uses webBackground rather than backgroundColor, so backgroundMode
                            // decides what shows behind a transparent or still-loading page.
                            setBackgroundColor(webBackground.toArgb())
                            webViewClient = object : WebViewClient() {
                                override fun onPageFinished(
                                    view: WebView?,
                                    url: String?
                                ) {
                                    super.onPageFinished(view, url)
                                    // Marks the page as loaded before the injected scripts run, so
                                    // the spinner hides even if a script fails.
                                    isPageLoaded.value = true
                                    // The fullscreen-hiding script runs before the caller's
                                    // jsScript on every finished page, including in-page
                                    // navigations that reach onPageFinished again.
                                    if (hideFullScreenButton) {
                                        removeFullScreenButtonIfExisted(view)
                                    }
                                    jsScript?.let {
                                        view?.evaluateJavascript(it, null)
                                    }
                                    // Only false is reported here; nothing in this screen calls
                                    // onLoading(true).
                                    onLoading(false)
                                }

                                override fun onPageStarted(
                                    view: WebView?,
                                    url: String?,
                                    favicon: Bitmap?
                                ) {
                                    super.onPageStarted(view, url, favicon)
                                    isPageLoaded.value = false
                                }

                                override fun onReceivedError(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                    error: WebResourceError?
                                ) {
                                    // Subresource failures such as images or scripts are ignored;
                                    // only a failed main document reaches onLoadingError.
                                    if (request?.isForMainFrame == true) {
                                        Timber.i("webgame load error1: $gameUrl ${error?.errorCode}  ${error?.description} ")
                                        onLoadingError(true)
                                    }
                                }

                                override fun shouldOverrideUrlLoading(
                                    view: WebView?, request: WebResourceRequest?
                                ): Boolean {
                                    // A null request gives an empty string, and the host check
                                    // below then fails, so the navigation takes the onClose path.
                                    val newUrl = request?.url?.toString() ?: ""
                                    val required = requiredHost.orEmpty()
                                    val shouldCheckHost = required.isNotEmpty()

                                    // URL on the required host that differs from the game page: let the WebView load it
                                    if (shouldCheckHost && request?.url?.isOnHost(required) == true && newUrl.length >= 50 && newUrl.normalizedUrl() != gameUrl.normalizedUrl()) {
                                        return false
                                    }

                                    // Mặc định: không override load, gọi onClose()
                                    onClose()
                                    return false
                                }
                            }
                            // A plain WebChromeClient that only supplies default behaviour.
                            webChromeClient = WebChromeClient()
                            // The bridge is exposed to page scripts as window.Android only when an
                            // activity was passed; otherwise pages get no native interface.
                            activity?.apply {
                                addJavascriptInterface(WebAppBridge(this), "Android")
                            }

                        }
                        // Writing the state here triggers recomposition, which restarts the
                        // LaunchedEffect so the game URL is loaded.
                        webViewState.value = webView
                        // Width and height of -1 are MATCH_PARENT, so the WebView fills the
                        // FrameLayout.
                        addView(webViewState.value, -1, -1)

                        // The keyboard listener is attached to the FrameLayout only when both
                        // flags are set, and its callback closes the screen.
                        if (backHandlerEnabled && hideFullScreenButton) {
                            listenKeyboard(this, context) {
                                onClose()
                            }
                        }
                    }
                },
                modifier = webModifier.background(backgroundColor).fillMaxSize()
            )
            // Hiển thị nội dung custom (nếu cần) ở trên WebView
            if (showCustomContent) {
                // Drawn after AndroidView inside the same Box, so the custom content sits on top
                // of the WebView.
                content()
            }
        }
        // Placed after the web Box, which uses fillMaxSize, so the bottom bar gets whatever height
        // the Column has left.
        BuildBottomNavigationBar(showClose, closePosition, closeText, onClose)
    }

    // Hiển thị ProgressBar khi trang chưa load xong
    if (!isPageLoaded.value && !backHandlerEnabled) {
        // Drawn outside the Column so it overlays the whole screen, centered. It is hidden when
        // backHandlerEnabled is true.
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp), color = indicatorColor
            )
        }
    }
}

/**
 * Matches only http and https URLs whose host equals the expected host or is a subdomain of it,
 * compared case-insensitively. For example, required "example.com" matches "games.example.com" but
 * not "badexample.com", because of the leading dot.
 */
private fun Uri.isOnHost(required: String): Boolean {
    val scheme = scheme?.lowercase()
    if (scheme != "http" && scheme != "https") return false
    val actual = host?.lowercase() ?: return false
    // A bare value like "example.com:443/x" has no scheme, so Uri.parse yields no host; the
    // fallback then strips everything from the first '/' and then from the first ':', leaving
    // "example.com".
    val expected = (Uri.parse(required).host
        ?: required.substringBefore('/').substringBefore(':')).lowercase()
    // An empty expected host never matches, so an empty or unparseable requiredHost never allows a
    // URL.
    if (expected.isEmpty()) return false
    return actual == expected || actual.endsWith(".$expected")
}

private fun String.appendOrReplaceRuParam(): String {
    val original = Uri.parse(this)
    val builder = original.buildUpon().clearQuery()
    // queryParameterNames is a set and getQueryParameter returns the first decoded value, so a
    // repeated key is kept only once, with its first value.
    original.queryParameterNames.forEach { key ->
        if (key != "ru") {
            builder.appendQueryParameter(key, original.getQueryParameter(key))
        }
    }
    builder.appendQueryParameter("ru", "/")
    return builder.build().toString()
}

/**
 * Injects JS to hide #div_full_screen immediately + after 5 seconds
 */
private fun removeFullScreenButtonIfExisted(view: WebView?) {
    // The style rule hides the element even if it is added later; the 5-second pass sets inline
    // styles on an element that already exists by then.
    view?.evaluateJavascript(
        """(function() {
    // 1. Inject CSS to force hide #div_full_screen
    const style = document.createElement("style");
    style.textContent = `
      #div_full_screen {
        visibility: hidden !important;
        display: none !important;
      }
    `;
    document.head.appendChild(style);

    // 2. Additionally attempt to hide after timeout (fallback)
    setTimeout(function () {
      const fullscreenEl = document.getElementById("div_full_screen");
      if (fullscreenEl) {
        fullscreenEl.style.visibility = "hidden";
        fullscreenEl.style.display = "none";
      }
    }, 5000);
})();""",
        null
    )
}

/**
 * SBWebGameScreen as SBWebGameActivity calls it: [onFinish] closes, the activity is
 * [lifecycleOwner], [imageClose] is the close button's image, [showNavigationBar] shows the bars
 * that hold it and [showFloatingButton] shows the custom content over the page.
 */
@Composable
fun SBWebGameScreen(
    gameUrl: String,
    onFinish: () -> Unit,
    lifecycleOwner: ComponentActivity? = null,
    imageClose: String? = null,
    closePosition: String? = null,
    showNavigationBar: Boolean = false,
    backgroundMode: String = "",
    showFloatingButton: Boolean = false,
    jsScript: String? = null,
    requiredHost: String? = null,
) = SBWebGameScreen(
    gameUrl = gameUrl,
    onClose = onFinish,
    activity = lifecycleOwner,
    closeText = imageClose,
    closePosition = closePosition,
    showClose = showNavigationBar,
    backgroundMode = backgroundMode,
    showCustomContent = showFloatingButton,
    jsScript = jsScript,
    requiredHost = requiredHost,
)
