/*
 * Shows a download and progress screen until a remote asset bundle is ready, then swaps in the
 * host app's content. AssetLoaderApp asks AssetManager whether the bundle, keyed by folder and
 * version, must be fetched, and runs initialize inside a LaunchedEffect while LoadingState drives
 * which screen composes. An ImageLoader wired to AssetManager is provided through
 * LocalAssetImageLoader around both screens. LoadingScreen is stateless: it renders whatever
 * LoadingState it is given, and reports exit and retry taps back through callbacks.
 */
package com.component.mega655.utils.remote_resources

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.component.mega655.R
import com.component.mega655.utils.remote_resources.model.LoadingState
import com.component.mega655.utils.remote_resources.model.ZipConfig
import kotlinx.coroutines.delay
import app.ui.util.linearGradient as a
import okio.Path.Companion.toOkioPath

/**
 * Reading this outside a CompositionLocalProvider that supplies a loader throws at once, so only
 * composables nested under AssetLoaderApp may use it.
 */
val LocalAssetImageLoader: ProvidableCompositionLocal<ImageLoader> =
    compositionLocalOf { error("No ImageLoader provided") }

/**
 * Composes mainApp only once the bundle is judged present or its download has finished; until then
 * it shows LoadingScreen.
 */
@Composable
fun AssetLoaderApp(
    assetFolder: String,
    assetUrl: String,
    version: Int,
    onExit: () -> Unit,
    mainApp: @Composable () -> Unit
) {
    val context = LocalContext.current
    // remember keeps the same manager across recompositions instead of calling getInstance on
    // every pass.
    val assetManager = remember { AssetManager.getInstance(context) }
    val imageLoader = rememberAssetImageLoader(context, assetManager)
    // The single-item task list is built once, so later changes to assetFolder, assetUrl or
    // version are not picked up while this composable stays in the composition.
    val downloadTask = remember {
        listOf(ZipConfig(key = assetFolder, url = assetUrl, version = version))
    }
    // Checked only on first composition; a retry reuses this answer and downloads again, e.g. true
    // stays true after an Error.
    val needDownload = remember {
        assetManager.needsDownload(downloadTask)
    }
    // Starts as Loading(0, 0, 0f) when a download is needed, otherwise directly Success so mainApp
    // appears without a loading frame.
    val loadingState = remember { mutableStateOf<LoadingState>(if (needDownload) LoadingState.Loading(0, 0, 0f) else LoadingState.Success) }
    // The value itself is never read; only flipping it matters, because it is the LaunchedEffect
    // key.
    val reloadTrigger = remember { mutableStateOf(false) }
    // Restarts whenever reloadTrigger flips, cancelling any earlier run and calling initialize
    // afresh.
    LaunchedEffect(reloadTrigger.value) {
        if (needDownload) {
            try {
                // Progress and error callbacks write straight into loadingState, so each report
                // recomposes LoadingScreen with the new counts or message.
                assetManager.initialize(
                    downloadTask,
                    onProgress = { currentFile, totalFiles, progress ->
                        loadingState.value = LoadingState.Loading(currentFile, totalFiles, progress)
                    },
                    { error ->
                        loadingState.value = LoadingState.Error(
                            message = error?.message ?: "Unknown error occurred",
                            exception = error
                        )
                    }
                )
                // After initialize returns, the screen holds its last progress state for one
                // second before switching to Success.
                delay(1000)
                loadingState.value = LoadingState.Success
            } catch (e: Exception) {
                // A thrown exception becomes an Error state, which brings up the Try again button;
                // a null message falls back to the fixed text.
                loadingState.value = LoadingState.Error(
                    message = e.message ?: "Unknown error occurred",
                    exception = e
                )
            }
        }
    }
    // Providing the loader here makes it readable by both mainApp and the loading screen.
    CompositionLocalProvider(LocalAssetImageLoader provides imageLoader) {
        when (val state = loadingState.value) {
            LoadingState.Success -> mainApp()
            is LoadingState.Loading, is LoadingState.Error -> LoadingScreen(
                loadingState = state,
                onExit = onExit,
                onReload = { reloadTrigger.value = !reloadTrigger.value })
        }
    }
}

/**
 * Builds a Coil loader that serves AssetImageRequest data through a custom keyer and fetcher
 * backed by AssetManager, and can decode GIFs.
 */
@Composable
fun rememberAssetImageLoader(
    context: Context,
    assetManager: AssetManager
): ImageLoader {
    // Keyless remember builds the loader once; later context or manager arguments are ignored.
    return remember {
        val builder = ImageLoader.Builder(context)
            .components {
                val assetKeyer = AssetImageKeyer()
                // Registered for AssetImageRequest only, so other request types keep Coil's own
                // keyers and fetchers.
                add(assetKeyer, AssetImageRequest::class.java)
                val assetFactory = AssetFetcher.Factory(assetManager, context)
                add(assetFactory, AssetImageRequest::class.java)
                add(GifDecoder.Factory())
            }
            .memoryCache {
                // The memory cache may take up to a quarter of the app's available memory, e.g. 64
                // MB out of 256 MB.
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                // Disk entries live in a subfolder of the app cache directory, so the system may
                // clear them.
                val diskCacheBuilder = DiskCache.Builder()
                    .directory(
                        context.cacheDir.toOkioPath() / "livestream_asset_cache"
                    )
                diskCacheBuilder.build()
            }
        builder.build()
    }
}

@Composable
fun LoadingScreen(
    loadingState: LoadingState,
    onExit: () -> Unit,
    onReload: () -> Unit
) {
    // Content aligns to the top start by default, but every child sets its own alignment.
    Box(
        Modifier
            .fillMaxSize()
            .background(color = Color(0xFF1B1B20))
            .systemBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Close icon in the top-end corner; tapping it only calls onExit.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = 25.dp, vertical = 20.dp)
                .size(30.dp)
                .clickable { onExit() },
            painter = painterResource(R.drawable.ic_loading_close),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        // Loading shows numeric progress; every other state, which here means Error, shows the
        // oops text inside the same 160 dp ring.
        when (loadingState) {
            is LoadingState.Loading -> {
                BundleLoadingProgress(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(160.dp),
                    progress = loadingState.progress
                )
            }
            else -> {
                BundleLoadingProgress(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(160.dp),
                    text = stringResource(R.string.text_power655_oops)
                )
            }
        }

        // The retry button exists only in the Error state, so a running download cannot be
        // restarted from here.
        if (loadingState is LoadingState.Error) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(24.dp)
                    .background(
                        brush = Brush.a(
                            listOf(
                                Color(0xFF2A95D7),
                                Color(0xFF3039DD)
                            ),
                            0f
                        ),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .clickable {
                        // The caller flips its trigger, which relaunches the download effect.
                        onReload()
                    }
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(vertical = 8.dp),
                    text = stringResource(R.string.text_power655_try_again),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    color = Color.White
                )
            }
        }
    }
}

@Composable
@Preview(heightDp = 1000)
private fun LoadingScreenPreview() {
    // Previews a download that is halfway done, with 0 of 2 files reported.
    LoadingScreen(LoadingState.Loading(0, 2, 0.5f), {}, {})
}
