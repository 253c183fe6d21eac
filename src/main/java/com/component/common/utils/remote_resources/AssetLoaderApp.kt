/*
 * Shows a download screen until zipped asset bundles are fetched, then switches to the hosted
 * app's content. AssetLoaderApp pairs a shared common bundle with the caller's bundle and asks
 * AssetManager whether either needs downloading. If so, a LaunchedEffect runs the download,
 * feeding progress into loadingState, which picks between LoadingScreen and mainApp. Once loading
 * succeeds, it tells the app manager the bundle has arrived. Everything inside is given a Coil
 * ImageLoader through LocalAssetImageLoader, built to fetch images from the same AssetManager.
 */
package com.component.common.utils.remote_resources

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.app.native_bridge.MyDependenciesEntryPoint
import com.app.native_bridge.manager.AppAction
import com.component.common.R
import com.component.common.utils.remote_resources.model.LoadingState
import com.component.common.utils.remote_resources.model.ZipConfig

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import dagger.hilt.android.EntryPointAccessors


/**
 * Has no default, so reading it outside AssetLoaderApp's provider throws IllegalStateException.
 */
val LocalAssetImageLoader = compositionLocalOf<ImageLoader> {
    throw IllegalStateException("No ImageLoader provided")
}

@Composable
fun AssetLoaderApp(
    assetFolder: String,
    assetUrl: String,
    version: Int,
    onClose: () -> Unit,
    mainApp: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val assetManager = remember { AssetManager.getInstance(context) }
    val imageLoader = rememberAssetImageLoader(context, assetManager)
    // Remembered without keys, so later changes to assetFolder, assetUrl or version are not seen
    // by this instance.
    val configs: MutableList<ZipConfig> = remember {
        mutableListOf(
            ZipConfig(
                key = "livestream_common",
                url = "https://cdn.games.example/minigames/bundle/common_asset.zip",
                version = 1
            ),
            ZipConfig(
                key = assetFolder,
                url = assetUrl,
                version = version
            ),
        )
    }

    // Checked once per composition, so a retry after an error still takes the download path.
    val needsDownload = remember { assetManager.needsDownload(configs) }

    // When nothing needs downloading, the state starts as Success, so mainApp shows on the first
    // frame.
    var loadingState by remember {
        mutableStateOf(
            if (needsDownload) LoadingState.Loading(0, 0, 0f)
            else LoadingState.Success
        )
    }

    // Only its flips matter: each toggle changes the LaunchedEffect key, cancelling and restarting
    // the load.
    var reload by remember { mutableStateOf(false) }


    // Initialize assets
    LaunchedEffect(reload) {
        // When no download was needed, the state is already Success and the effect skips straight
        // to the notification below.
        if (needsDownload) {
            loadingState = try {
                // Each callback replaces the state with a new Loading holding total, downloaded
                // and progress; if initialize returns without throwing, the state becomes Success.
                assetManager.initialize(configs) { total, downloaded, progress ->
                    loadingState = LoadingState.Loading(total, downloaded, progress)
                }
                LoadingState.Success
            } catch (e: Exception) {
                // Any Exception becomes an Error, with a fallback message when the exception has
                // none.
                LoadingState.Error(e.message ?: "Unknown error occurred", e)
            }
        }
        // The lobby keeps its loading screen up until the game's bundle is in (NativeBridgeObserver: "closeLoading").
        if (loadingState is LoadingState.Success) {
            // Sent on every run of the effect that ends in Success, including when nothing was
            // downloaded.
            EntryPointAccessors.fromApplication(context, MyDependenciesEntryPoint::class.java).appManager.sendAction(AppAction.BUNDLE_DOWNLOADED)
        }
    }

    CompositionLocalProvider(LocalAssetImageLoader provides imageLoader) {
        when (loadingState) {
            is LoadingState.Loading, is LoadingState.Error -> {
                // Both Loading and Error use this screen; the reload lambda is what the retry
                // button calls.
                LoadingScreen(loadingState, { reload = !reload },
                    { onClose() })
            }

            is LoadingState.Success -> {
                mainApp()
            }
        }
    }
}

/**
 * Draws a full-screen dark panel with a centred progress ring, a retry button that appears only on
 * error, and a close icon that is always shown.
 */
@Composable
fun LoadingScreen(loadingState: LoadingState, onReload: () -> Unit, onClose: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1B1B20))
            .systemBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {

        // During loading the ring shows the fraction from the state, for example 0.5f for half
        // done.
        if (loadingState is LoadingState.Loading) {
            BundleLoadingProgress(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(160.dp),
                progress = loadingState.progress
            )
        } else {
            // In the Error case the same 160 dp ring shows the oops text in place of progress.
            BundleLoadingProgress(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(160.dp),
                text = stringResource(R.string.text_livestream_oops),

                )
        }

        // The retry button only shows in the Error state, so a failed load can be restarted
        // through onReload.
        if (loadingState is LoadingState.Error) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(24.dp)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(Color(0xFF2A95D7), Color(0xFF3039DD))
                        ), shape = RoundedCornerShape(4.dp)
                    )
                    .clickable { onReload() },
            ) {
                Text(
                    stringResource(R.string.text_livestream_tryagain),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(vertical = 10.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            }
        }

        // Close button at top end
        Image(
            painter = painterResource(R.drawable.ic_livestream_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .systemBarsPadding()
                .padding(top = 21.dp, end = 26.dp)
                .clickable {
                    onClose()
                }
        )
    }
}

@Preview(heightDp = 1000)
@Composable
private fun LoadingScreenPreview() {
    // Previews a half-finished download: Loading(0, 2, 0.5f).
    LoadingScreen(LoadingState.Loading(0, 2, 0.5f), {}, {})
}

/**
 * Builds one Coil loader per call site; because remember has no keys, a new context or
 * assetManager does not rebuild it.
 */
@Composable
fun rememberAssetImageLoader(
    context: Context,
    assetManager: AssetManager
): ImageLoader = remember {
    ImageLoader.Builder(context).run {
        components {
            // The keyer and fetcher let image requests for bundled assets be resolved through
            // assetManager, and SvgDecoder handles SVG files among them.
            add(AssetImageKeyer())
            add(AssetFetcher.Factory(assetManager, context))
            add(SvgDecoder.Factory())
        }

        // The memory cache is capped at a quarter of the memory Coil sees as available.
        memoryCache {
            MemoryCache.Builder(context)
                .maxSizePercent(0.25)
                .build()
        }
        // The disk cache uses its own folder under cacheDir and is capped at 2% of that volume's
        // space.
        diskCache {
            DiskCache.Builder()
                .directory(context.cacheDir.resolve("livestream_asset_cache"))
                .maxSizePercent(0.02)
                .build()
        }
        crossfade(true)
        build()
    }
}
