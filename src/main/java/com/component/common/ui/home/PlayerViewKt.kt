/*
 * Shows a live video stream inside a WebView, with a loading overlay that stays up until the page
 * reports that video data has loaded. PlayerView creates the WebView and watches its console
 * messages. When the player setup message appears, it injects the JavaScript strings defined here
 * in a fixed order. When the loadeddata log appears, it sets isPageLoaded. The effects that push
 * mute, volume and stream-quality changes into the page run only while isPageLoaded is true.
 * Lifecycle pauses, reload requests and "is not defined" errors clear that flag, which brings the
 * overlay back.
 */
@file:JvmName("PlayerViewKt")

package com.component.common.ui.home

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.graphics.TransformOrigin
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.utils.BaseSpineConstant
import com.component.common.utils.remote_resources.AssetImage
import spine.SpineView
import timber.log.Timber

/**
 * Stores the player's video element in window.video. Every other script in this file reads
 * window.video and checks it first, so they do nothing if they run before this one.
 */
const val INIT_VIDEO_OBJECT_SCRIPT = """
 window.video = document.getElementById('h5live-live_playback_id');
"""

/**
 * An immediately invoked function that paints the page, body, video container and video black.
 * Each step is guarded, so an element that is missing is skipped rather than throwing.
 */
val injectBlackBackground = """
(function() {
    const html = document.documentElement;
    const body = document.body;
    const video = document.getElementById('h5live-live_playback_id');
    const container = video?.parentElement;

    if (html) html.style.backgroundColor = '#000';
    if (body) body.style.backgroundColor = '#000';
    if (container) container.style.backgroundColor = '#000';
    if (video) {
        video.style.backgroundColor = '#000';
        video.style.display = 'block';
    }
})();
""".trimIndent()

/**
 * Retries play() after every pause, using exponential back-off: delays of 100, 200, 400, 800, 1600
 * and 3200 ms, then 5000 ms from the seventh retry on (100·2^6 = 6400, capped). A truthy
 * window.__isPlayerFrozen stops the loop, and a NotSupportedError ends it for good.
 */
val INIT_AUTO_PLAY_ON_PAUSE = """
(function() {
    if (!window.video) return;

    let retryCount = 0;
    const maxDelay = 5000;          // stop growing after 5 s
    const baseDelay = 100;          // ms

    function attemptPlay() {
        if (window.__isPlayerFrozen) {
            return;
        }
        if (window.video.paused) {
            window.video.play()
                .then(() => {
                    console.log("Video started successfully.");
                    // playback started → stop listening
                    window.video.removeEventListener('play', onPlay);
                    retryCount = 0; // reset for future pauses
                })
                .catch(err => {
                    console.warn("Play attempt failed:", err);

                    if (window.__isPlayerFrozen) {
                        return;
                    }

                    if (err.name === 'NotSupportedError') {
                        console.error("Autoplay not supported:", err);
                        return; // give up
                    }

                    // exponential back-off
                    const delay = Math.min(baseDelay * (2 ** retryCount), maxDelay);
                    retryCount++;
                    setTimeout(attemptPlay, delay);
                });
        }
    }

    function onPlay() {
        console.log("Video is now playing – no more retries needed.");
        retryCount = 0; // reset for future pauses
    }

    // Start trying as soon as the video pauses
    window.video.addEventListener('pause', () => {
        if (window.__isPlayerFrozen) {
            console.log("Video paused while frozen — skipping auto-resume loop.");
            return;
        }
        console.log("Video paused — starting auto-resume loop…");
        attemptPlay();
    });

    // If playback starts on its own, clean up
    window.video.addEventListener('play', onPlay);
})();""".trimIndent()

/**
 * gameId is spliced in as a JavaScript property name, so it must be a valid identifier. streamId
 * is the network strength level. The guard skips the call when no player is registered under that
 * id or it has no switchStream.
 */
fun triggerStreamingQuality(gameId: String, streamId: Int) =
    """
        if(window.nanoPlayers && window.nanoPlayers.$gameId && window.nanoPlayers.$gameId.switchStream) {
          window.nanoPlayers?.$gameId?.switchStream?.($streamId)
        }
    """.trimIndent()

/**
 * The value is inserted as Kotlin prints it, so 0.5f becomes "window.video.volume = 0.5". HTML
 * media volume accepts only 0 to 1, so callers must keep the value in that range.
 */
fun getSetVolumeScript(volume: Float): String {
    return "if (window.video) { window.video.volume = $volume; }"
}

/**
 * true mutes and false unmutes. PlayerView passes the inverse of isOnVolume.
 */
fun getToggleMuteScript(isMuted: Boolean): String {
    return "if (window.video) { window.video.muted = $isMuted; }"
}

/**
 * Adds logging listeners to the video. The "Video loadeddata triggered" text is what PlayerView's
 * console handler matches to mark the page as loaded, so the two strings must stay identical.
 */
fun addLogConsole(): String = """
    if (window.video) {
        window.video.addEventListener('loadeddata', function() {
            console.log("Video loadeddata triggered");
        });
        window.video.addEventListener('playing', function() {
            console.log("Video is playing");
        });
         window.video.addEventListener('pause', function() {
            console.log("Video is pause");
        });
    }
""".trimIndent()

@Composable
fun LoadingPlayerView(
    modifier: Modifier,
    folderName: String,
    backgroundFolderName: String,
    paddingLoadingHorizontal: Dp = 80.dp,
    animLoading: BaseSpineConstant,
    backgroundLoadingImage: String,
    loadingImage: String
) {
    // Stacks three layers: a cropped full-size background, a loading image centred at the top with
    // horizontal padding, and a 60 dp Spine animation near the top-left corner.
    val source = animLoading.source
    val animation = animLoading.animation
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AssetImage(
            backgroundLoadingImage,
            backgroundFolderName,
            null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        AssetImage(
            loadingImage,
            folderName,
            null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(start = paddingLoadingHorizontal, top = 24.dp, end = paddingLoadingHorizontal),
            contentScale = ContentScale.FillWidth,
        )

        val context = LocalContext.current
        // The skeleton path is built under the app's files directory. For example, folderName "a"
        // with source "b.json" gives "<filesDir>/assets/a/assets/b.json".
        SpineView(
            Modifier
                .padding(start = 20.dp, top = 40.dp)
                .size(60.dp),
            context.filesDir.toString() + "/assets/" + folderName + "/assets/" + source,
            listOf(Pair(animation, true)),
            null,
            false,
        )
    }
}

/**
 * Sizes the player with the playerHeight argument, which defaults to a share of the physical
 * screen height.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun PlayerView(
    modifier: Modifier = Modifier,
    currentVoice: Float,
    isOnVolume: Boolean,
    folderSpineName: String,
    gameId: String? = null,
    networkStatus: NetworkStatus? = null,
    backgroundFolderName: String,
    reloadWebView: Boolean,
    url: String,
    paddingLoadingHorizontal: Dp = 80.dp,
    playerHeight: Dp = rememberPlayerHeight(),
    backgroundLoadingImage: String,
    loadingImage: String,
    animLoading: BaseSpineConstant,
    onLoadCompleted: () -> Unit = {},
    onWebviewReloaded: () -> Unit = {},
) {
    // Set inside the AndroidView factory. The effects and console callbacks reach the page through
    // it, so it stays null until the WebView first exists.
    var webViewRef by remember { mutableStateOf<WebView?>(null) }
    // The gate for every script effect below and for the loading overlay. Only the loadeddata
    // console message sets it true. Reloads, ON_PAUSE and script errors set it false.
    var isPageLoaded by remember { mutableStateOf(false) }
    // ON_PAUSE sets this false, which removes the WebView from composition. ON_RESUME creates a
    // new one through the factory, so the page loads again from url.
    var isResumed by remember { mutableStateOf(true) }
    // Worked example: playerHeight 400 dp gives 4.3 × 400 / 1080 ≈ 1.59, applied to both axes in
    // graphicsLayer.
    val scale = 4.3f * playerHeight.value / 1080f

    // The effect reruns only when the key changes. onWebviewReloaded lets the caller reset the
    // flag to false so that a later true triggers another reload.
    LaunchedEffect(reloadWebView) {
        if (reloadWebView) {
            isPageLoaded = false
            webViewRef?.reload()
            onWebviewReloaded()
        }
    }

    // Setup always injects a mute. Once loaded, this effect replaces it with the caller's setting,
    // and it runs again on every toggle.
    LaunchedEffect(isOnVolume, isPageLoaded) {
        if (isPageLoaded) {
            val script = getToggleMuteScript(!isOnVolume)
            webViewRef?.evaluateJavascript(script, null)
        }
    }

    // Only a Connected status changes quality. The effect exits without action if the WebView or
    // gameId is missing.
    LaunchedEffect(key1 = networkStatus, key2 = isPageLoaded) {
        if (isPageLoaded) {
            when (networkStatus) {
                is NetworkStatus.Connected -> {
                    Timber.d(networkStatus.strength.toString())
                    val web = webViewRef ?: return@LaunchedEffect
                    gameId ?: return@LaunchedEffect
                    val strength = networkStatus.strength.level
                    val script = triggerStreamingQuality(gameId, strength)
                    web.evaluateJavascript(script, null)
                }
                else -> {
                }
            }
        }
    }

    // Runs again after each load, because a reloaded page starts with the browser's default
    // volume.
    LaunchedEffect(currentVoice, isPageLoaded) {
        if (isPageLoaded) {
            val script = getSetVolumeScript(currentVoice)
            webViewRef?.evaluateJavascript(script, null)
        }
    }

    // Theo dõi lifecycle để kiểm soát webview
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so the observer is moved if the lifecycle owner changes and is removed
    // on dispose.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    isResumed = true
                }
                Lifecycle.Event.ON_PAUSE -> {
                    isResumed = false
                    // Clearing this shows the overlay right away, before the WebView is torn down
                    // and rebuilt on resume.
                    isPageLoaded = false
                }
                else -> {
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(playerHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // With an empty url, no WebView is created and only the loading overlay shows.
        if (isResumed && url.isNotEmpty()) {
            // WebView với scale
            AndroidView(
                factory = { ctx ->
                    WebView(ctx.applicationContext).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        settings.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            // Lets the injected play() calls start playback without a user tap.
                            mediaPlaybackRequiresUserGesture = false
                        }
                        // The WebView itself is transparent, and the black comes from the Compose
                        // background modifier.
                        setBackgroundColor(0x00000000)
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)

                        // An empty client keeps page navigation inside this WebView.
                        webViewClient = object : WebViewClient() {}
                        webChromeClient = object : WebChromeClient() {
                            // Console output drives the load state. It always returns true, so
                            // messages are reported as handled.
                            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                                Timber.d(consoleMessage.message())

                                // Order matters. INIT_VIDEO_OBJECT_SCRIPT must run before the
                                // mute, logging and autoplay scripts, because they all read
                                // window.video.
                                if (consoleMessage.message().contains("NanoPlayer setup success")) {
                                    webViewRef?.evaluateJavascript(
                                        injectBlackBackground,
                                        null
                                    )
                                    webViewRef?.evaluateJavascript(INIT_VIDEO_OBJECT_SCRIPT, null)
                                    webViewRef?.evaluateJavascript(getToggleMuteScript(true), null)
                                    webViewRef?.evaluateJavascript(addLogConsole(), null)
                                    webViewRef?.evaluateJavascript(INIT_AUTO_PLAY_ON_PAUSE, null)
                                }

                                // Event dung thi se visible web view
                                if (consoleMessage.message()
                                        .contains("Video loadeddata triggered")
                                ) {
                                    // The message comes from the loadeddata listener added by
                                    // addLogConsole. Here the overlay is dismissed and the WebView
                                    // shown.
                                    isPageLoaded = true
                                    onLoadCompleted()
                                    visibility = View.VISIBLE
                                    return true
                                }

                                // Event sai thi se reload lai web
                                if (consoleMessage.message().contains("is not defined")) {
                                    visibility = View.INVISIBLE
                                    isPageLoaded = false
                                    // Posting runs the reload after this callback returns, not
                                    // from inside the console callback.
                                    webViewRef?.post { webViewRef?.reload() }
                                }
                                return true
                            }
                        }

                        // Hidden until the loadeddata message sets it visible.
                        visibility = View.INVISIBLE
                        loadUrl(url)
                        webViewRef = this
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        // Scaling is anchored at the top centre, so the content grows downward and
                        // evenly to both sides.
                        transformOrigin = TransformOrigin(0.5f, 0f)
                    }
                    .background(Color.Black),
                update = { },
                onRelease = { webView ->
                    if (webViewRef === webView) webViewRef = null
                    webView.stopLoading()
                    webView.destroy()
                }
            )
        }

        // Placed after the WebView in the Box so it sits above it. It fades in and out over 500 ms
        // whenever isPageLoaded changes.
        AnimatedVisibility(
            visible = !isPageLoaded,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(animationSpec = tween(durationMillis = 500)),
            exit = fadeOut(animationSpec = tween(durationMillis = 500)),
        ) {
            LoadingPlayerView(
                modifier = Modifier.fillMaxSize(),
                folderName = folderSpineName,
                backgroundFolderName = backgroundFolderName,
                paddingLoadingHorizontal = paddingLoadingHorizontal,
                animLoading = animLoading,
                backgroundLoadingImage = backgroundLoadingImage,
                loadingImage = loadingImage,
            )
        }
    }
}

/**
 * Tính toán chiều cao chuẩn cho player
 *
 * @param ratio Tỷ lệ màn hình hiển thị video (mặc định 56% = 0.56f)
 *
 * Ví dụ:
 * - 0.50f = 50% màn hình
 * - 0.56f = 56% màn hình (mặc định)
 *
 * @return Dp Chiều cao tính được của player
 *
 */
@Composable
fun rememberPlayerHeight(ratio: Float = 0.56f): Dp {
    val density = LocalDensity.current

    // Keyed only on density. It uses the system display height, not the window height, so
    // split-screen or window resizes are not reflected.
    return remember(density) {
        with(density) {
            // Example: 2400 px × 0.56 = 1344 px, which at density 3.0 is 448 dp.
            val screenHeightPx = Resources.getSystem().displayMetrics.heightPixels
            (screenHeightPx * ratio).toInt().toDp()
        }
    }
}
