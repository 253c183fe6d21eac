/*
 * Draws the top header of the LDST screen: a cropped background image with a balance row at the
 * top and a countdown panel in the bottom-right corner, followed by SelectPeriodView below.
 * LDSTHeader only lays these out and passes its callbacks and game list down. BalanceView and
 * CountdownView each get LDSTHeaderCounterViewModel through hiltViewModel() with the default key,
 * so under the same owner they share one instance. Each collects its stateFlow independently: the
 * user name and balance feed the balance row, and timeLeft and lotteryNo feed the countdown.
 */
package com.component.ldst.presenter.ui.root.components

import android.annotation.SuppressLint
import formatting.formatAmount
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.ldst.R
import com.component.ldst.data.model.GameType
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.drawImageBehind
import com.component.ldst.utils.getStatusBarHeight
import app.compose.modifiers.debounceClickable
import app.theme.ThemeUtils

/**
 * Shows the back icon, then the user name and balance, then the results icon pushed to the far
 * end. Taps on the icons call onBack and onResults.
 */
@Composable
private fun BalanceView(
    modifier: Modifier,
    model: LDSTHeaderCounterViewModel = hiltViewModel(),
    isNegative: Boolean,
    onBack:()->Unit = {},
    onRecharge:()->Unit = {},
    onResults:()->Unit = {},
    ) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // balance can lag while the screen is in the background.
    val state by model.stateFlow.collectAsStateWithLifecycle()

    Row(
        modifier =
            modifier
                .heightIn(min = 28.dp)
                .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .size(24.dp)
                .debounceClickable { onBack() },
            painter = painterResource(id = R.drawable.ic_ldst_back),
            contentDescription = null,
            tint = ThemeColor.primary.c500.toColor(),
        )

        Spacer(Modifier.width(4.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val userInfo = state.userInfo
            // Before user info arrives, userInfo is null, and the name shows as an empty string
            // rather than failing.
            val username = userInfo?.username ?: ""
            // The balance is held as a Long scaled by 1000 and turned into a Double here, for
            // example 12_345L becomes 12.345. A missing userInfo gives 0.0.
            val balance:Double = (userInfo?.balance ?: 0L)/1_000.0

            Text(
                modifier = Modifier,
                text = username,
                style = AppTypography.bodyXSmallItalic().copy(
                    color = Color.White
                )
            )

            Text(
                modifier = Modifier,
                text = "${formatAmount(balance,7)}",
                style = AppTypography.bodySmallBoldItalic().copy(
                    color = ThemeColor.primary.c500.toColor(),
                    fontSize = 16.sp
                )
            )
        }

        // The weighted spacer takes all leftover width, which pins the results icon to the end of
        // the row.
        Spacer(Modifier.weight(1f))
        // lastClick survives recomposition through remember. Because it starts at 0, the first tap
        // always passes. With taps at t, t+400 and t+1000 ms, only the first and third call
        // onResults. An ignored tap does not move lastClick, so the window stays anchored to the
        // last accepted tap.
        var lastClick by remember { mutableLongStateOf(0L) }
        // The interaction source is remembered so the unbounded 30 dp ripple keeps its press state
        // across recompositions.
        val source = remember { MutableInteractionSource() }
        Image(
            modifier = Modifier
                .size(28.dp)
                .clickable(
                    interactionSource = source,
                    indication = ripple(bounded = false, radius = 30.dp)
                ) {
                    // Ignore repeated taps within one second
                    val now = System.currentTimeMillis()
                    if (now - lastClick >= 1_000) {
                        lastClick = now
                        onResults()
                    }
                },
            painter = painterResource(id = R.drawable.ic_ldst_all_results),
            contentDescription = null
        )
    }
}

/**
 * Renders one countdown cell: a zero-padded number over a unit label. isNegative swaps the
 * background drawable and both text colours to the locked style.
 */
@SuppressLint("UnusedBoxWithConstraintsScope", "DefaultLocale")
@Composable
private fun CountdownTimeView(isNegative: Boolean, @StringRes unitRes: Int, value: Int) {
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .widthIn(min = 59.dp)
            .heightIn(min = 52.dp)
            .then(
                if(isNegative){
                    Modifier.drawImageBehind(
                        context = context,
                        drawResId = R.drawable.ic_ldst_bg_nagative_counter
                    )
                }
                else{
                    Modifier.drawImageBehind(
                        context = context,
                        drawResId = R.drawable.ic_ldst_bg_counter
                    )
                }
            )
            .padding(bottom = 2.dp)
    ) {
        // "%02d" pads single digits, so 7 shows as "07". Values of 100 or more print all their
        // digits and widen the cell beyond its 59 dp minimum.
        Text(
            "%02d".format(value), style = AppTypography.title900().copy(
                color = if(isNegative) ThemeUtils.textNeutralNormalColorLdst(ThemeColor) else ThemeColor.neutral.c900.toColor(),
            )
        )
        Text(
            text = stringResource(unitRes),
            style = AppTypography.bodyXSmallItalic().copy(
                color = if(isNegative)
                        ThemeUtils.textNeutralNormalColorLdst(ThemeColor)
                            else Color(0xFF005444))
        )
    }
}

/**
 * Stacks three parts: the lottery number tag, the minute and second cells, and a "locked" banner.
 * All of them switch to the locked look once isLocked turns true.
 */
@Composable
private fun CountdownView(
    modifier: Modifier,
    model: LDSTHeaderCounterViewModel = hiltViewModel(),
) {
    // isLocked is derived from timeLeft, but it is kept in local state so it can drive both the
    // drawables and the fade animation.
    var isLocked by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Despite its name, this value is used only as the banner's alpha. It animates between 0 and 1
    // over 300 ms whenever isLocked flips.
    val width by animateFloatAsState(
        targetValue = if (isLocked) 1f else 0f,
        animationSpec = tween(300), label = ""
    )

    val state by model.stateFlow.collectAsStateWithLifecycle()

    val timeLeft = state.timeLeft

    // The effect restarts on every new timeLeft and runs after composition, so the locked look
    // appears one recomposition after the value changes. At 6 seconds isLocked is false; at 5, 0
    // or any negative value it is true.
    LaunchedEffect(timeLeft) {
        isLocked = state.timeLeft <= 5
    }

    Column(
        modifier = modifier
            .padding(end = 8.dp, bottom = 15.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .heightIn(min = 17.dp)
                .padding(end = 4.dp)
                .offset(y = (6).dp)
                .drawImageBehind(
                    context = context,
                    drawResId =
                        if (isLocked) R.drawable.ic_ldst_bg_header_negative_counter
                        else R.drawable.ic_ldst_bg_header_counter
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .offset(y = (-2).dp),
                text = state.lotteryNo,
                color = ThemeUtils.neutralC0ColorLdst(ThemeColor),
                style = AppTypography.bodyXSmallItalic().copy(
                    fontWeight = FontWeight(600),
                ),
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Minutes and seconds are split from the total seconds. For example, timeLeft = 125
            // gives 2 minutes and 5 seconds.
            CountdownTimeView(isNegative = isLocked, unitRes = R.string.ldst_min, value = timeLeft / 60)
            CountdownTimeView(isNegative = isLocked, unitRes = R.string.ldst_second, value = timeLeft % 60)
        }
        // The banner box is always laid out with at least 115 × 17 dp, and only its alpha hides
        // it. Because alpha comes before drawImageBehind in the chain, the background image fades
        // along with the content, and the column height does not jump when locking.
        Box(
            modifier = Modifier
                .heightIn(min = 17.dp)
                .padding(end = 14.dp)
                .offset(y = (4).dp)
                .widthIn(min = 115.dp)
                .alpha(width)
                .drawImageBehind(
                    context = context,
                    drawResId =
                        if (isLocked) R.drawable.ic_ldst_bg_header_negative_counter
                        else R.drawable.ic_ldst_bg_header_counter
                )
                .animateContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon and text exist only while locked. On unlocking they disappear at once,
            // while the background finishes fading out.
            if (isLocked) Row(
                modifier = Modifier.widthIn(min = 109.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier.size(12.dp),
                    painter = painterResource(R.drawable.ic_ldst_lock_be),
                    contentDescription = null,
                    tint = ThemeColor.text.neutralSubdued.toColor()
                )
                Text(
                    text = stringResource(R.string.ldst_locked_be),
                    style = AppTypography.bodyXXSmallBoldItalic().copy(
                        color = ThemeColor.text.neutralSubdued.toColor()
                    )
                )
            }
        }

    }
}

/**
 * Public entry point. The callbacks are passed straight to BalanceView, while showPeriod, games
 * and onGameSelect go unchanged to SelectPeriodView below the header box.
 */
@Composable
fun LDSTHeader(showPeriod: Boolean,
               isNegative:Boolean,
               games:List<GameType>,
               onBack: () -> Unit = {},
               onRecharge: () -> Unit = {},
               onResults: () -> Unit = {},
               onGameSelect: (GameType) -> Unit = {},
               ) {
    // The status bar height is added to the box's minimum height and to the balance row's top
    // padding, so the content starts below the bar. For example, a 24 dp bar gives a minimum
    // height of 179 dp.
    val statusBarHeight = getStatusBarHeight()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The children stack in declaration order: background, balance row, left artwork, then
        // countdown. Later children draw over earlier ones where they overlap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 155.dp + statusBarHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize sizes the background to the box without affecting the box's
            // measurement, and Crop fills it without letterboxing.
            Image(
                modifier = Modifier.matchParentSize(),
                painter = painterResource(R.drawable.ic_ldst_header_bg),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            BalanceView(
                modifier = Modifier.padding(top = statusBarHeight),
                isNegative = isNegative,
                onBack = onBack,
                onRecharge = onRecharge,
                onResults = onResults,
            )
            // Bottom padding of 36 dp lifts the left artwork off the box's bottom edge, while the
            // countdown sits flush in the opposite corner.
            Image(
                modifier = Modifier
                    .padding(bottom = 36.dp)
                    .align(Alignment.BottomStart),
                painter = painterResource(R.drawable.ic_ldst_header_left),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            CountdownView(
                modifier = Modifier.align(Alignment.BottomEnd),
            )
        }
        SelectPeriodView(showPeriod,games,onGameSelect)
    }
}


/**
 * Preview with the period selector shown and three game entries, the first built with a third
 * argument of true.
 */
@Composable
@Preview
private fun LDSTHeaderLockedPreview() {
    LDSTHeader(
        showPeriod = true,
        isNegative = false,
        games = listOf(
            GameType(1, "1 phút", true),
            GameType(3, "3 phút"),
            GameType(5, "5 phút"),
    ))
}
/**
 * Same game list as the other preview, but with showPeriod false and isNegative true.
 */
@Composable
@Preview
private fun LDSTHeaderPreview() {
    LDSTHeader(
        showPeriod = false,
        isNegative = true,
        games = listOf(
        GameType(1, "1 phút", true),
            GameType(3, "3 phút"),
            GameType(5, "5 phút"),
    ))
}
