/*
 * Shows an app's main content only once a single downloadable asset bundle is in place, and a
 * loading or error screen until then. AssetLoaderApp builds one ZipConfig from its arguments and
 * asks the AssetManager's needsDownload whether to run initialize. If so, a LaunchedEffect runs
 * initialize and writes its progress and errors into a LoadingState held in Compose state.
 * LoadingScreen draws the Loading and Error states, and its retry button flips a flag that
 * relaunches the effect. A Coil ImageLoader with an asset keyer and fetcher is provided to
 * everything below through LocalAssetImageLoader.
 */
package com.component.mega645.utils.remote_resources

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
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

import com.component.mega645.R
import com.component.mega645.utils.remote_resources.model.LoadingState
import com.component.mega645.utils.remote_resources.model.ZipConfig

import app.ui.util.linearGradient as angledGradient

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache

import kotlinx.coroutines.delay

@Composable
fun AssetLoaderApp(
    assetFolder: String,
    assetUrl: String,
    currentVersion: Int,
    onExit: () -> Unit,
    mainApp: @Composable () -> Unit
) {
    val context = LocalContext.current
    // remember keeps the same manager reference across recompositions instead of calling
    // getInstance each time.
    val assetManager = remember { AssetManager.getInstance(context) }
    val imageLoader = rememberAssetImageLoader(context, assetManager)

    // The list is remembered without keys, so later changes to assetFolder, assetUrl or
    // currentVersion neither rebuild it nor repeat the check below.
    val assetBundle = remember {
        listOf(
            ZipConfig(
                key = assetFolder,
                url = assetUrl,
                version = currentVersion
            )
        )
    }

    // Computed only on first composition; when false, the state starts as Success, the effect
    // below does nothing, and mainApp is shown at once.
    val hasUpdate = remember {
        assetManager.needsDownload(assetBundle)
    }

    val state = remember {
        mutableStateOf(
            when {
                hasUpdate -> LoadingState.Loading(0, 0, 0f)
                else -> LoadingState.Success
            }
        )
    }
    val restartApplication = remember {
        mutableStateOf(false)
    }

    // Runs on entry, and again whenever the retry button toggles the flag; a key change cancels
    // any running attempt before starting a new one.
    LaunchedEffect(restartApplication.value) {
        if (hasUpdate) {
            try {
                // Resetting to Loading takes a retry off the Error screen and restarts the
                // progress display from zero.
                state.value = LoadingState.Loading(0, 0, 0f)
                assetManager.initialize(
                    zipConfigs = assetBundle,
                    onProgress = { current, total, progress ->
                        state.value = LoadingState.Loading(
                            currentIndex = current,
                            totalFiles = total,
                            progress = progress
                        )
                    },
                    onError = { e ->
                        state.value = LoadingState.Error(
                            message = e?.message ?: "Unknown error occurred",
                            exception = e
                        )
                    },
                )
                // Holds the loading screen for one more second after initialize returns before
                // switching to mainApp, unless an error was reported.
                delay(1_000)
                // onError may already have set Error while initialize was running; this check
                // keeps that error rather than overwriting it with Success.
                if (state.value !is LoadingState.Error) {
                    state.value = LoadingState.Success
                }

            } catch (e: Exception) {
                // Exceptions thrown out of initialize or the delay end here, using the same
                // fallback message as the onError callback.
                state.value = LoadingState.Error(
                    message = e.message ?: "Unknown error occurred",
                    exception = e
                )
            }
        }
    }

    // Providing the loader above both branches lets mainApp and the loading screen read it through
    // LocalAssetImageLoader.
    CompositionLocalProvider(LocalAssetImageLoader provides imageLoader) {
        when (val currentState = state.value) {
            is LoadingState.Loading, is LoadingState.Error ->
                LoadingScreen(
                    currentState,
                    onExit,
                    {
                        // Toggling guarantees the effect key changes on every tap, whether it goes
                        // from false to true or from true to false.
                        restartApplication.value = !restartApplication.value
                    }
                )

            is LoadingState.Success -> {
                mainApp.invoke()
            }
        }
    }
}

@Composable
fun LoadingScreen(
    loadingState: LoadingState,
    onExit: () -> Unit,
    onReload: () -> Unit
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF1B1B20))
            .systemBarsPadding()
            .navigationBarsPadding(),
    ) {
        // The close icon is drawn and clickable in both Loading and Error states, so the user can
        // leave at any time.
        Image(
            painter = painterResource(R.drawable.ic_loading_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = 25.dp, vertical = 20.dp)
                .size(30.dp)
                .clickable(
                    onClick = onExit
                ),
            contentScale = ContentScale.FillBounds,
        )

        // Loading passes its fractional progress, for example 0.5f for half done, while Error
        // shows the oops text in place of a progress value.
        if (loadingState is LoadingState.Loading) {
            BundleLoadingProgress(
                modifier = Modifier.align(Alignment.Center).size(160.dp),
                progress = loadingState.progress
            )
        } else {
            BundleLoadingProgress(
                modifier = Modifier.align(Alignment.Center).size(160.dp),
                textProgress = stringResource(R.string.text_mega645_oops)
            )
        }
        // The retry button appears only for Error, so a download in progress cannot be restarted
        // from this screen.
        if (loadingState is LoadingState.Error) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(24.dp)
                    .background(
                        brush = Brush.angledGradient(listOf(Color(0xFF2A95D7), Color(0xFF3039DD)), 0f),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .clickable(onClick = onReload)
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(vertical = 8.dp),
                    text = stringResource(R.string.text_mega645_try_again),
                    color = Color.White,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                )
            }
        }
    }
}

@Composable
@Preview(heightDp = 1000)
private fun LoadingScreenPreview() {
    val loading = LoadingState.Loading(
        currentIndex = 0,
        totalFiles = 2,
        progress = 0.5f
    )
    // Wrapping the empty lambdas in remember keeps the same instances across preview
    // recompositions.
    val onExit = remember { {} }
    val tryAgain = remember { {} }
    LoadingScreen(loading, onExit, tryAgain)
}

/**
 * With no default loader, reading this outside AssetLoaderApp's provider throws, so image
 * composables must sit inside that tree.
 */
val LocalAssetImageLoader = compositionLocalOf<ImageLoader> {
    error("No ImageLoader provided")
}

@Composable
fun rememberAssetImageLoader(
    context: Context, assetManager: AssetManager
): ImageLoader {
    // Remembered without keys, so the loader built on the first composition stays in use even if
    // context or assetManager later change.
    return remember {
        ImageLoader.Builder(context)
            .memoryCache {
                // The memory cache is capped at a quarter of the memory Coil considers available
                // to the app.
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("livestream_asset_cache"))
                    .build()
            }
            .components {
                // The keyer and the fetcher factory built with assetManager and context are added
                // to the component registry, so requests they accept are keyed and fetched through
                // them; GifDecoder adds decoding of GIF images.
                add(AssetImageKeyer())
                add(
                    AssetFetcher.Factory(
                        assetManager = assetManager,
                        context = context
                    )
                )
                add(GifDecoder.Factory())
            }
            .build()
    }
}
