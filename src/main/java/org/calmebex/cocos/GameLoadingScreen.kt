/*
 * Shows the loading screen for a lobby game and hands off to a game activity once loading is done.
 * GameLoadingScreen collects GameLoadingViewModel state and asks the view model to load data. It
 * then reacts to the view model's events. An error runs onBackPressed. A success waits 50 ms, runs
 * onBackPressed and starts one of four activities, chosen by cocosVersion and screenType. While
 * showLoading is set, it draws a gradient background, a segmented progress ring from
 * BuildLoadingProgress and a retry button. All colours come from hex strings in LobbyGameData,
 * with hard-coded defaults used through parseColorSafe when a string is missing or unparseable.
 */
package org.calmebex.cocos

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.n.api.network.model.game.LobbyGameData
import com.n.api.network.model.game.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.cocos2dx.javascript.LandscapeActivity
import org.cocos2dx.javascript.PortraitActivity
import org.calmebex.model.CocosMetadata

/**
 * Background defaults, used by createGradientBrush and as the fallback colour of the ring's label.
 */
private val DEFAULT_BACKGROUND_GRADIENT_START = Color(0xFF0F8039)
private val DEFAULT_BACKGROUND_GRADIENT_END = Color(0xFF035025)
/**
 * Progress defaults, used for the ring brush and for the dimmed, unfilled segments.
 */
private val DEFAULT_PROGRESS_GRADIENT_START = Color(0xFFDDDD13)
private val DEFAULT_PROGRESS_GRADIENT_END = Color(0xFFFFFF63)

/**
 * Draws a 160dp ring: a stroked outer circle, a stroked inner circle, a filled centre disc and 12
 * arc segments in the band between the circles, with a label on top; segments light up in
 * proportion to progress.
 */
@Composable
fun BuildLoadingProgress(
    progress: Float,
    text: String = "",
    gameData: LobbyGameData
) {
    // Built once per composition and shared by every lit shape, so all of them use the same
    // top-to-bottom gradient.
    val brush = createProgressGradientBrush(
        gameData.loadingProgressGradientStartColor,
        gameData.loadingProgressGradientEndColor
    )

    Box(
        modifier = Modifier
            .size(160.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Radii are fixed in dp rather than taken from the canvas; the 80dp outer radius is
            // half of the 160dp box.
            val strokeW = 3.dp.toPx()
            val centrer = Offset(size.width / 2f, size.height / 2f)
            val outerRadius = 80.dp.toPx()
            var innerRadius = 52.5f.dp.toPx()
            val centre = 44.dp.toPx()

            drawCircle(
                brush = brush,
                radius = outerRadius,
                center = centrer,
                style = Stroke(strokeW)
            )
            drawCircle(
                brush = brush,
                radius = innerRadius,
                center = centrer,
                style = Stroke(strokeW)
            )

            // The filled disc has no stroke style, so it is solid, and the label is drawn over it.
            drawCircle(
                brush = brush,
                radius = centre,
                center = centrer,
            )

            // With 12 segments each slot is 30 degrees: an arc sweeps 15 degrees and a 15-degree
            // gap follows.
            val numberOfSegments = 12
            val segmentAngle = 360f / numberOfSegments
            val gapAngle = segmentAngle / 2
            // Arcs run at the mid radius (80 + 52.5) / 2 = 66.25dp with a stroke of 80 − 52.5 − 3
            // = 24.5dp, so the band spans 54 to 78.5dp and meets the inner edges of both 3dp
            // circle strokes exactly.
            val arcRadiusOut = (outerRadius + innerRadius) / 2
            val strokWthk = outerRadius - innerRadius - strokeW

            // toInt truncates, so 0.5 lights 6 segments and 0.99 lights 11; only 1.0 or more
            // lights all 12, and a negative value lights none.
            val activeSegments = (numberOfSegments * progress).toInt()


            for (i in 0 until numberOfSegments) {
                // −90 degrees puts segment 0 at twelve o'clock, and Compose arc angles grow
                // clockwise, so segments fill clockwise from the top.
                val startAngle = -90f + i * segmentAngle

                val arcTopLeft = Offset(centrer.x - arcRadiusOut, centrer.y - arcRadiusOut)
                val arcSize = Size(arcRadiusOut * 2, arcRadiusOut * 2)

                if (i < activeSegments) {
                    drawArc(
                        brush = brush,
                        startAngle = startAngle,
                        sweepAngle = gapAngle,
                        useCenter = false,
                        topLeft = arcTopLeft,
                        size = arcSize,
                        style = Stroke(width = strokWthk, cap = StrokeCap.Butt)
                    )
                } else {
                    // Unlit segments use a flat colour, the parsed start colour at 25% alpha,
                    // instead of the gradient brush; the string is parsed again for each unlit
                    // segment on every draw.
                    val startColor = parseColorSafe(
                        gameData.loadingProgressGradientStartColor,
                        DEFAULT_PROGRESS_GRADIENT_START
                    )
                    drawArc(
                        color = startColor.copy(alpha = 0.25f),
                        startAngle = startAngle,
                        sweepAngle = gapAngle,
                        useCenter = false,
                        topLeft = arcTopLeft,
                        size = arcSize,
                        style = Stroke(width = strokWthk, cap = StrokeCap.Butt)
                    )
                }
            }
        }

        // Empty text shows the truncated percentage, so 0.427 gives "42%" at 30sp; any given text
        // is drawn smaller at 24sp.
        Text(
            text = text.ifEmpty { "${(progress * 100).toInt()}%" },
            color = parseColorSafe(
                gameData.loadingGradientEndColor,
                DEFAULT_BACKGROUND_GRADIENT_END
            ),
            fontSize = if (text.isNotEmpty()) 24.sp else 30.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.roboto_bold, weight = FontWeight.Bold))
        )
    }
}


/**
 * Hosts loading for one game. State comes from the view model, navigation happens through events,
 * and retry reruns the same load.
 */
@Composable
fun GameLoadingScreen(
    viewModel: GameLoadingViewModel = hiltViewModel(),
    gameData: LobbyGameData,
    meta: CocosMetadata,
    onBackPressed: () -> Unit
) {
    val modelState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on gameData only, so the load runs on first composition and again whenever gameData
    // changes; a change to meta alone does not restart it.
    LaunchedEffect(gameData) {
        viewModel.loadData(context, gameData, meta)
    }

    EventsEffect(viewModel) { result ->
        when (result) {
            is GameLoadingEvents.OnLoadGameError -> {
                onBackPressed.invoke()
            }

            is GameLoadingEvents.OnLoadGameSuccess -> {

                // The new scope is not tied to the composition, so the delayed block still runs
                // after this screen leaves composition; it uses the context captured above.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(50)
                // The caller's back action runs before the game activity is started.
                onBackPressed.invoke()
                // The version string must equal COCOS_2x exactly; any other cocosVersion takes the
                // com.cocos.game branch below.
                if (COCOS_2x == result.gameData.cocosVersion) {
                    // The screen type is read from the gameData parameter, not from
                    // result.gameData. An unrecognised value (null) starts nothing, HORIZONTAL
                    // starts the landscape activity and any other type starts the portrait one.
                    when (ScreenType.fromString(gameData.screenType)) {
                        null -> Unit

                        ScreenType.HORIZONTAL ->
                            context.launchActivity<LandscapeActivity> {
                                // "data" is a HashMap, so it goes through the Serializable
                                // putExtra overload; this branch puts the language under
                                // "appLanguage", and both branches also put it under "ru".
                                putExtra("name", result.url)
                                putExtra(
                                    "data", hashMapOf(
                                        "user_token" to meta.userToken,
                                        "backToLobby" to result.gameData.exitGameName,
                                        "c" to meta.imei,
                                        "appLanguage" to meta.language,
                                        "ru" to meta.language
                                    )
                                )
                                putExtra(
                                    "showFloatingButton",
                                    result.gameData.floatingButton.toBoolean()
                                )
                                // modelState is read when the block runs, so the path reflects the
                                // latest collected state, not the state at composition.
                                putExtra(
                                    "home_button_url",
                                    modelState.imageFloatingPath
                                )
                            }

                        else ->
                            context.launchActivity<PortraitActivity> {
                                putExtra("name", result.url)
                                putExtra(
                                    "data", hashMapOf(
                                        "user_token" to meta.userToken,
                                        "backToLobby" to result.gameData.exitGameName,
                                        "c" to meta.imei,
                                        "appLanguage" to meta.language,
                                        "ru" to meta.language,

                                        )
                                )
                                putExtra(
                                    "showFloatingButton",
                                    result.gameData.floatingButton.toBoolean()
                                )
                                putExtra(
                                    "home_button_url",
                                    modelState.imageFloatingPath
                                )

                            }
                    }

                } else {
                    when (ScreenType.fromString(gameData.screenType)) {
                        null -> Unit

                        ScreenType.HORIZONTAL ->
                            context.launchActivity<com.cocos.game.LandscapeActivity> {
                                putExtra("name", result.url)
                                putExtra(
                                    "data", hashMapOf(
                                        "user_token" to meta.userToken,
                                        "backToLobby" to result.gameData.exitGameName,
                                        "c" to meta.imei,
                                        "l" to meta.language,
                                        "ru" to meta.language,

                                        )
                                )
                                putExtra("home_button_url", modelState.imageFloatingPath)
                                putExtra(
                                    "showFloatingButton",
                                    result.gameData.floatingButton.toBoolean()
                                )
                                // Only the com.cocos.game activities get this flag; assigning
                                // flags replaces any flags already set on the intent.
                                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                            }

                        else ->
                            context.launchActivity<com.cocos.game.PortraitActivity> {
                                putExtra("name", result.url)
                                putExtra(
                                    "data", hashMapOf(
                                        "user_token" to meta.userToken,
                                        "backToLobby" to result.gameData.exitGameName,
                                        "c" to meta.imei,
                                        "l" to meta.language,
                                        "ru" to meta.language,

                                        )
                                )
                                putExtra("home_button_url", modelState.imageFloatingPath)
                                putExtra(
                                    "showFloatingButton",
                                    result.gameData.floatingButton.toBoolean()
                                )
                                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                            }
                    }

                }
                }

            }
        }
    }
    // Nothing is drawn while showLoading is false, even if progress or error values are present.
    if (modelState.showLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    createGradientBrush(
                        gameData.loadingGradientStartColor,
                        gameData.loadingGradientEndColor
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {


            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                // The weight gives this column all the height not used by the retry button, which
                // centres the ring vertically; the ring appears only once downloadProgress is
                // non-null.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    modelState.downloadProgress?.let { progress ->
                        BuildLoadingProgress(
                            progress = progress.toFloat(),
                            text = if (modelState.downloadError) "Oops!" else "",
                            gameData = gameData
                        )
                    }
                }
                // The button always takes its 44dp height plus 44dp bottom padding and is only
                // faded out, so the ring's position does not shift when an error appears.
                Text(
                    modifier = Modifier
                        .visible(modelState.downloadError)
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 44.dp)
                        .height(44.dp)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    Color(0xFFAE9766), Color(0xFF887448)
                                )
                            ),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable(enabled = modelState.downloadError) {
                            // Retry reruns the same load with the same context, game data and
                            // metadata that LaunchedEffect used.
                            viewModel.loadData(context, gameData, meta)
                        },
                    fontSize = 16.sp,
                    text = "Thử lại",
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * Builds a left-to-right gradient. If either string is null or empty, both ends use the defaults.
 * Otherwise each end is parsed on its own, so start "#zz" with end "#000000" gives the default
 * start and a black end.
 */
private fun createGradientBrush(
    startColor: String?,
    endColor: String?,
): Brush {
    return if (startColor.isNullOrEmpty() || endColor.isNullOrEmpty())
        Brush.horizontalGradient(
            listOf(
                DEFAULT_BACKGROUND_GRADIENT_START,
                DEFAULT_BACKGROUND_GRADIENT_END
            )
        )
    else {
        try {
            Brush.horizontalGradient(
                listOf(
                    parseColorSafe(startColor, DEFAULT_BACKGROUND_GRADIENT_START),
                    parseColorSafe(endColor, DEFAULT_BACKGROUND_GRADIENT_END)
                )
            )
        } catch (e: Exception) {
            Brush.horizontalGradient(
                listOf(
                    DEFAULT_BACKGROUND_GRADIENT_START,
                    DEFAULT_BACKGROUND_GRADIENT_END
                )
            )
        }
    }
}

/**
 * Same fallback rules as createGradientBrush, but the gradient runs top to bottom and uses the
 * progress defaults.
 */
private fun createProgressGradientBrush(
    startColor: String?,
    endColor: String?,
): Brush {
    return if (startColor.isNullOrEmpty() || endColor.isNullOrEmpty())
        Brush.verticalGradient(
            listOf(
                DEFAULT_PROGRESS_GRADIENT_START,
                DEFAULT_PROGRESS_GRADIENT_END
            )
        )
    else {
        try {
            Brush.verticalGradient(
                listOf(
                    parseColorSafe(startColor, DEFAULT_PROGRESS_GRADIENT_START),
                    parseColorSafe(endColor, DEFAULT_PROGRESS_GRADIENT_END)
                )
            )
        } catch (e: Exception) {
            Brush.verticalGradient(
                listOf(
                    DEFAULT_PROGRESS_GRADIENT_START,
                    DEFAULT_PROGRESS_GRADIENT_END
                )
            )
        }
    }
}

/**
 * Compared as a string with LobbyGameData.cocosVersion; a match selects the
 * org.cocos2dx.javascript activities.
 */
const val COCOS_2x = "2.1.3"

/**
 * A missing floating_button value counts as false.
 */
private fun Boolean?.toBoolean(): Boolean = this == true

/**
 * Builds an explicit intent for T, lets the block add extras and flags, then starts the intent
 * from the receiver context.
 */
inline fun <reified T : Activity> Context.launchActivity(block: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java).apply(block)
    startActivity(intent)
}



/**
 * Android's parseColor accepts #RRGGBB, #AARRGGBB and a few colour names, and it throws on
 * anything else; that exception, and null or empty input, return defaultColor. "#FF0000" gives
 * opaque red.
 */
private fun parseColorSafe(
    colorHex: String?,
    defaultColor: Color = Color.White
): Color {
    return if (colorHex.isNullOrEmpty()) defaultColor
    else try {
        Color(android.graphics.Color.parseColor(colorHex))
    } catch (e: Exception) {
        defaultColor
    }
}
// Extension để ẩn/hiện View mà vẫn giữ vị trí (như View.visibility = INVISIBLE)
@Composable
fun Modifier.visible(isVisible: Boolean): Modifier = this
    .alpha(if (isVisible) 1f else 0f)
    .zIndex(if (!isVisible) Float.MIN_VALUE else 1f)
