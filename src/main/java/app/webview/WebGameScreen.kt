/*
 * Shows a web page inside a Compose screen, with a close bar above or below it. WebGameScreen lays
 * out a column: an optional top bar, a Box holding the WebView that takes the remaining height,
 * then an optional bottom bar. The WebView is built once in the AndroidView factory, and its
 * reference is kept in state so the back handler and the url effect can reach it; onRelease stops
 * and destroys it. Page-finished and main-frame errors go to the callbacks, and links with non-web
 * schemes go to onOpenExternal. Both bars parse the same position string, so at most one of them
 * appears, and both draw their icons through BuildImageClose.
 */
package app.webview

import keyboard.rememberKeyboardVisibility
import app.compose.modifiers.keyboardAwarePadding
import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.modifiers.debounceClickable
import app.image.ui.ImageLoader
import app.ui.common.DSAsyncImage
import com.debhappy.dev.R
import timber.log.Timber

/**
 * The screen can be closed in four ways, and each one ends in onClose: a back press with no web
 * history, the page calling bridge.close(), or a tap on any image in either bar. url is loaded
 * when the WebView is created and again by the effect at the end whenever it changes.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebGameScreen(
    activity: ComponentActivity,
    pulseLoader: Boolean,
    bottomNavigationDarkMode: Boolean,
    useWebBackHandling: Boolean,
    immersiveStyle: Boolean = true,
    allowPopupClicksWhileInBackground: Boolean,
    showBottomNavigationBar: Boolean,
    crossfadeImages: Boolean,
    url: String,
    bottomNavIconUrl: String,
    bottomNavIconDescription: String,
    bottomNavigationPosition: String,
    bottomNavigationBackgroundColor: String,
    containerColor: Color,
    bodyColor: Color = Color.White,
    onPageLoaded: (String) -> Unit = {},
    onPageError: (String) -> Unit = {},
    onClose: () -> Unit,
    loadingContent: @Composable () -> Unit = {},
    onOpenExternal: (String) -> Unit = {},
) {
    Timber.d("WebGameScreen backgroundMode: $bottomNavigationBackgroundColor")

    val refreshing = remember { mutableStateOf(false) }
    // keyboardScale animates over 300 ms toward 0.3 while the keyboard is shown and back to 1 when
    // it hides. When pulseLoader is set it becomes the WebView box's alpha, so the page fades to
    // 30% opacity while the user types.
    val keyboardVisible by rememberKeyboardVisibility().collectAsState()
    val keyboardScale by animateFloatAsState(
        targetValue = if (keyboardVisible) 0.3f else 1f,
        animationSpec = tween(durationMillis = 300),
        label = "KeyboardScale"
    )
    // Reference to keep track of the WebView instance
    val webViewRef = remember { mutableStateOf<WebView?>(null) }

    // This runs once when the screen enters composition and passes the activity to
    // UtilityChat.maximizeView when no bar will be shown, either because the bar is turned off or
    // because the position string is empty.
    LaunchedEffect(Unit) {
        if (!showBottomNavigationBar || bottomNavigationPosition.isEmpty()) UtilityChat.maximizeView(activity)
    }

    // Handle back button press
    BackHandler(enabled = useWebBackHandling) {
        // Back presses are only intercepted while useWebBackHandling is true. The WebView's own
        // history is walked first, and onClose runs when the WebView is gone or has no page to go
        // back to.
        val webView = webViewRef.value
        if (useWebBackHandling && webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            onClose()
        }
    }

    // A non-empty string picks the page background: "white" gives White and any other value, such
    // as "dark", gives Black. An empty string falls back to containerColor. The factory reads this
    // value only once, when it creates the WebView.
    val backgroundColor = if(bottomNavigationBackgroundColor.isNotEmpty()){
        if(bottomNavigationBackgroundColor == "white") Color.White else Color.Black
    }else containerColor

    // Keyboard-aware padding is applied only when the web page does not handle back itself.
    Column(
        modifier = Modifier
            .background(containerColor)
            .then(if(useWebBackHandling) Modifier else Modifier.keyboardAwarePadding())

    ) {

        BuildTopNavigationBar(
            visible = showBottomNavigationBar,
            dark = bottomNavigationDarkMode,
            position = bottomNavigationPosition,
            iconUrl = bottomNavIconUrl,
            iconDescription = bottomNavIconDescription,
            crossfade = crossfadeImages,
            onClose = onClose
        )

        // weight(1f) gives this Box whatever height is left after the top and bottom bars are
        // measured, so the WebView fills the space between them.
        Box(
            modifier = Modifier
                .then(if(pulseLoader) Modifier.graphicsLayer { alpha =  keyboardScale } else Modifier )
                .weight(1f)
                .fillMaxSize()
                .background(containerColor),
        ) {

            // WebView integration using AndroidView
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // Configure WebView settings
                        settings.javaScriptEnabled = true
                        // DOM storage is turned on so the page can use localStorage. Media is
                        // allowed to autoplay without a tap first.
                        settings.domStorageEnabled = true
                        settings.mediaPlaybackRequiresUserGesture = false

                        // The cookie manager is shared across the app, but the third-party cookie
                        // setting applies only to this WebView instance.
                        val cookieManager = CookieManager.getInstance()
                        cookieManager.setAcceptCookie(true)
                        cookieManager.setAcceptThirdPartyCookies(this, true)

                        // Disable zoom controls
                        settings.setSupportZoom(false)
                        // All zoom is disabled. With wide viewport and overview mode both off, the
                        // page lays out at the view's own width instead of being scaled down to
                        // fit.
                        settings.displayZoomControls = false
                        settings.builtInZoomControls = false
                        settings.useWideViewPort = false
                        settings.loadWithOverviewMode = false

                        // Background shown behind the page content
                        setBackgroundColor(backgroundColor.toArgb())

                        // Configure WebViewClient to handle page events
                        webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView?, request: WebResourceRequest?
                            ): Boolean {
                                val url = request?.url.toString()

                                if (url.isNotBlank() && !url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("about:") && !url.startsWith("javascript:") && !url.startsWith("data:") && !url.startsWith("interface://bridge")) {
                                    onOpenExternal(url)
                                    return true
                                }

                                return super.shouldOverrideUrlLoading(view, request)
                            }

                            // Each finished load clears the refreshing flag and reports the URL,
                            // with a null URL reported as "".
                            override fun onPageFinished(view: WebView, url: String?) {
                                super.onPageFinished(view, url)

                                Timber.e("WEb Url $url")
                                refreshing.value = false
                                onPageLoaded(url ?: "")
                            }

                            // Only failures of the main document or of a redirect are reported. A
                            // failed image or script on the page is ignored, so one broken asset
                            // does not raise a page error. The description is passed on, or ""
                            // when it is missing.
                            override fun onReceivedError(
                                view: WebView,
                                request: WebResourceRequest?,
                                error: WebResourceError?
                            ) {
                                super.onReceivedError(view, request, error)

                                if(request?.isForMainFrame == true || request?.isRedirect == true){
                                    Timber.e("WEb Url Error=> ${error?.errorCode}::${error?.description} ${request?.url}")
                                    onPageError(error?.description?.toString() ?: "")
                                }
                            }

                            // HTTP status errors use the same filter. A 404 on the main document,
                            // for example, sends the response's reason phrase to onPageError,
                            // while a 404 on a stylesheet is dropped.
                            override fun onReceivedHttpError(
                                view: WebView,
                                request: WebResourceRequest?,
                                errorResponse: WebResourceResponse?
                            ) {
                                super.onReceivedHttpError(view, request, errorResponse)

                                if(request?.isForMainFrame == true|| request?.isRedirect == true){
                                    Timber.e("WEb Url Error=> ${errorResponse?.statusCode}:: ${request?.url} ${request?.isForMainFrame}:: ${request?.isRedirect}")
                                    onPageError(errorResponse?.reasonPhrase ?: "")
                                }
                            }
                        }

                        // Custom WebChromeClient
                        webChromeClient = AppWebChromeClient(
                            view = this,
                            context = context,
                            enableMultipleWindows = allowPopupClicksWhileInBackground
                        )

                        // The reference is stored before loadUrl, so the back handler and the url
                        // effect can reach the WebView as soon as it exists. onRelease clears it
                        // only if it still points to the instance being destroyed.
                        webViewRef.value = this

                        // Add JavascriptInterface to communicate with JavaScript
                        addJavascriptInterface(object : Any() {
                            // Methods exposed to JavaScript are not called on the main thread, so
                            // close() posts onClose to the UI thread before touching Compose
                            // state. Pages call it as bridge.close().
                            @JavascriptInterface
                            fun close() {
                                activity.runOnUiThread { onClose() }
                            }
                        }, "bridge")
                        // The page's Android.onGameExit() closes the game as well.
                        addJavascriptInterface(WebAppBridge(activity), "Android")

                        // Load the desired URL
                        loadUrl(url)
                    }
                },
                modifier = Modifier
                    .background(containerColor)
                    .fillMaxSize(),
                onRelease = { webView ->
                    if (webViewRef.value === webView) webViewRef.value = null
                    webView.stopLoading()
                    webView.destroy()
                }
            )
        }

        // The bottom bar comes after the weighted Box, so it sits under the WebView and above the
        // navigation bar inset.
        BuildBottomNavigationBar(
            visible = showBottomNavigationBar,
            position = bottomNavigationPosition,
            iconUrl = bottomNavIconUrl,
            onClose = onClose,
            crossfade = crossfadeImages
        )

    }

    // The effect is keyed on url. It reloads only when the WebView is already showing a different
    // address, which avoids loading the factory's first page a second time.
    LaunchedEffect(url) {
        webViewRef.value?.let { webView ->
            if (webView.url != url) webView.loadUrl(url)
        }
    }
}

/**
 * The top bar is drawn when visible and the parsed style is null, TOP_LEFT or TOP_RIGHT. Its
 * background is 0xFF1B1B20 when dark and white otherwise. dark is passed as isWhite, so the icons
 * contrast with the bar: white on dark and black on white.
 */
@Composable
fun BuildTopNavigationBar(
    visible: Boolean,
    dark: Boolean,
    position: String,
    iconUrl: String,
    iconDescription: String,
    crossfade: Boolean,
    onClose: () -> Unit
) {
    // If parse returns null, the top bar is still shown, with its content aligned to the start.
    // Only TOP_RIGHT moves the content to the end.
    val style = RequestContentSurfStyle.parse(position)
    if (visible && (style == null || style == RequestContentSurfStyle.TOP_LEFT || style == RequestContentSurfStyle.TOP_RIGHT)) {
        Box(
            modifier = Modifier
                .background(Color(if(dark)0xFF1B1B20 else 0xFFFFFFFF))
                .statusBarsPadding()
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .height(52.dp),
            contentAlignment = if (style == RequestContentSurfStyle.TOP_RIGHT) Alignment.CenterEnd else Alignment.CenterStart
        ) {
            BuildImageClose(
                iconUrl = iconUrl,
                iconDescription = iconDescription,
                isWhite = dark,
                onClose = { onClose() },
                crossfade = crossfade
            )
        }
    }
}

/**
 * The bottom bar appears only for BOTTOM_LEFT or BOTTOM_RIGHT, and its background is always dark.
 * Because isWhite keeps its default of true, the icons are white. Because iconDescription is null,
 * the bundled logo is always used here.
 */
@Composable
fun BuildBottomNavigationBar(
    visible: Boolean,
    position: String,
    iconUrl: String,
    onClose: () -> Unit,
    crossfade: Boolean
) {
    val style = RequestContentSurfStyle.parse(position)
    if (visible && (style == RequestContentSurfStyle.BOTTOM_LEFT || style == RequestContentSurfStyle.BOTTOM_RIGHT)) {
        Box(
            modifier = Modifier
                .background(Color(0xFF1B1B20))
                .navigationBarsPadding()
                .padding(horizontal = 14.dp)
                .fillMaxWidth()
                .height(56.dp),
            contentAlignment = if (style == RequestContentSurfStyle.BOTTOM_LEFT) Alignment.CenterStart else Alignment.CenterEnd
        ) {
            BuildImageClose(
                iconUrl = iconUrl,
                iconDescription = null,
                onClose = { onClose() },
                crossfade = crossfade
            )
        }
    }
}

/**
 * Draws a close icon, a 4 dp gap and a logo in one row. Every one of these images calls onClose
 * through debounceClickable, so a tap on the logo also closes the screen.
 */
@SuppressLint("UseKtx")
@Composable
private fun BuildImageClose(
    iconUrl: String?,
    iconDescription: String?,
    isWhite: Boolean = true,
    onClose: () -> Unit,
    crossfade: Boolean,
) {

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Custom Close Button (Back Button)
        if (!iconUrl.isNullOrEmpty()) {
            DSAsyncImage(
                url = iconUrl,
                modifier = Modifier
                    .size(24.dp)
                    .debounceClickable(onClick = { onClose() }),
                fade = crossfade,
                filter = ColorFilter.tint(if (isWhite) Color.White else Color.Black)
            )
        }else{
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "icon close",
                tint = (if (isWhite) Color.White else Color.Black),
                modifier = Modifier
                    .size(24.dp)
                    .debounceClickable(onClick = { onClose() })
            )
        }

        Spacer(modifier = Modifier.width(4.dp))

        // Logo image, falling back to the bundled logo
        if (!iconDescription.isNullOrEmpty()) {
            ImageLoader(
                path = iconDescription,
                isSvg = iconDescription.endsWith(".svg"),
                modifier = Modifier
                    .height(28.dp)
                    .width(85.dp)
                    .debounceClickable(onClick = { onClose() }),
                contentScale = ContentScale.Inside
            )
        } else {
            // With no path given, the bundled logo is drawn 26 dp tall, inside the same 85 dp
            // width as a remote logo.
            Image(
                painter = painterResource(id = R.drawable.ic_core_logo),
                contentDescription = "icon close",
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .height(26.dp)
                    .width(85.dp)
                    .debounceClickable(onClick = { onClose() })
            )
        }
    }

}
