/*
 * Draws the top of the game screen: a banner sized to clear the status bar, then a period selector
 * below it. LDMD5Header takes all values and callbacks as parameters and passes them down; it
 * holds no game state of its own. Inside the banner, BalanceView shows the name and formatted
 * balance and throttles taps on its right-hand icon. CountdownView works out its own locked look
 * from timeLeft and hands that flag to two CountdownTimeView tiles for minutes and seconds. The
 * two previews render the header with fixed sample data.
 */
package com.component.lodemd5.presenter.ui.root.components

import android.annotation.SuppressLint
import extensions.toDoubleOrZero
import formatting.formatAmount
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.lodemd5.R
import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.data.model.Round
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.getStatusBarHeight
import app.compose.modifiers.copyToClipboard
import com.component.sb.extension.silentClickable as noRippleClickable
import app.theme.lockedTextColor
import app.theme.ThemeUtils.neutralC0ColorLodemd5 as neutralC0ColorDefault

/**
 * Stacks the banner Box and SelectPeriodView in a Column with 12dp between them. A null round
 * shows an empty code and an empty MD5 value, and copying then puts an empty string on the
 * clipboard. The callbacks default to no-ops, so callers pass only the ones they need.
 */
@Composable
fun LDMD5Header(
    isMyTurn: Boolean,
    locked: Boolean,
    timeLeft: Int,
    userName: String,
    balance: String,
    round: Round?,
    games: List<GameType>,
    onBack: () -> Unit = {},
    onHistory: () -> Unit = {},
    onBalanceClick: () -> Unit = {},
    onGameSelect: (GameType) -> Unit = {},
) {
    val context = LocalContext.current
    // The status bar height is read as a plain number and turned into dp; it is used for both the
    // banner height and BalanceView's top padding, so the row sits just below the status bar.
    val statusBarHeight = getStatusBarHeight().dp

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The height is 46dp for the balance row plus 68dp for the artwork plus the status bar. A
        // 24dp status bar gives 138dp. Children of a Box draw in declaration order, so each later
        // image, the countdown and the chain column are painted over the ones before.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp + 68.dp + statusBarHeight)
        ) {
            Image(
                painter = painterResource(R.drawable.bg_ldmd5_header),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
            // The header's locked flag reaches only this view; the countdown below takes its lock
            // from timeLeft instead.
            BalanceView(
                modifier = Modifier.padding(top = statusBarHeight),
                isLocked = locked,
                userName = userName,
                balance = balance,
                onBack = onBack,
                onHistory = onHistory,
                onBalanceClick = onBalanceClick,
            )

            // Raised 30dp from the bottom so the centre artwork sits above the countdown and chain
            // rows that are pinned at 8dp.
            Image(
                painter = painterResource(R.drawable.bg_ldmd5_center),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 30.dp)
                    .height(68.dp)
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.Fit
            )
            Image(
                painter = painterResource(R.drawable.bg_ldmd5_left),
                contentDescription = null,
                modifier = Modifier
                    .heightIn(max = 85.dp)
                    .align(Alignment.BottomStart),
                contentScale = ContentScale.Fit
            )

            // timeLeft is passed through as raw seconds; CountdownView splits it into minutes and
            // seconds.
            CountdownView(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 8.dp),
                code = round?.no ?: "",
                timeLeft = timeLeft,
            )

            // Shares the bottom-start corner with the left artwork and is declared after it, so
            // this text is drawn on top of that image.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.md5_chain),
                    style = AppTypography.bodyXSmallBold().copy(color = neutralC0ColorDefault(ThemeColor))
                )
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.Black.copy(alpha = 0.8f))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The hash is capped at 80dp and cut off with an ellipsis on one line, so the
                    // full value is only reachable through the copy icon.
                    Text(
                        text = round?.md5 ?: "",
                        modifier = Modifier.widthIn(max = 80.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.bodyXSmallRegular().copy(color = neutralC0ColorDefault(ThemeColor))
                    )
                    // The start padding is applied outside clickable and the end padding inside
                    // it, so the tap area reaches 8dp past the icon's right edge but not the 4dp
                    // gap on its left.
                    Image(
                        painter = painterResource(R.drawable.ic_ldmd5_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(false, 20.dp), onClick = {
                                    copyToClipboard(context, round?.md5 ?: "")
                                })
                            .padding(end = 8.dp)
                    )
                }
            }
        }
        // Placed below the banner, 12dp from it because of the outer Column's spacing.
        SelectPeriodView(isMyTurn, games, onGameSelect)
    }
}

/**
 * Draws a row of back icon, name and balance text, with a tappable icon pushed to the far end.
 */
@Composable
private fun BalanceView(
    modifier: Modifier,
    isLocked: Boolean,
    userName: String,
    balance: String,
    onBack: () -> Unit = {},
    onHistory: () -> Unit = {},
    onBalanceClick: () -> Unit = {},
) {
    // Remembered across recompositions. It starts at 0, so the first tap always passes the
    // one-second check.
    var lastClickTime by remember { mutableStateOf(0L) }
    Row(
        modifier = modifier
            .heightIn(min = 28.dp)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_ldmd5_back),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .noRippleClickable(onClick = onBack)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Column {
            Text(
                text = userName,
                style = AppTypography.bodyXSmallRegular().copy(color = Color.White)
            )
            Text(
                text = balance.toDoubleOrZero().formatAmount(),
                style = AppTypography.headingH6().copy(
                    color = ThemeColor.primary.c500.toColor(),
                    lineHeight = 16.sp
                )
            )
        }
        // Because a child has weight, the Row takes the full width it is given and this spacer
        // fills the rest, which pushes the last icon to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_ldmd5_all_results),
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(false, 30.dp), onClick = {
                        // Ignore repeated clicks within one second
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTime >= 1000L) {
                            // The timestamp changes only on accepted taps, so the window counts
                            // from the last accepted one. Taps at t and t+400ms give one call; a
                            // tap at t+1000ms gives a second.
                            lastClickTime = currentTimeMillis
                            onBalanceClick()
                        }
                    })
        )
    }
}

/**
 * Draws the round timer: a box of minute and second tiles above a slanted label holding the round
 * code.
 */
@Composable
private fun CountdownView(
    modifier: Modifier,
    code: String,
    timeLeft: Int,
) {
    // Local state, set only by the effect below from timeLeft, and kept apart from the header's
    // locked parameter.
    var isLocked by remember { mutableStateOf(false) }
    // Fades the black box behind the tiles from transparent to 20% opacity over 300ms, and back
    // again.
    val backgroundAlpha by animateFloatAsState(
        targetValue = if (isLocked) 0.2f else 0f,
        animationSpec = tween(300),
        label = ""
    )
    // Betting locks during the last five seconds of a round
    LaunchedEffect(timeLeft) {
        // timeLeft 5 gives true and 6 gives false. The value is set inside an effect, so the
        // locked look shows on the recomposition after timeLeft changes.
        isLocked = timeLeft <= 5
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End
    ) {
        Box(
            modifier = Modifier
                .padding(end = 11.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color.Black.copy(alpha = backgroundAlpha))
                .then(
                    if (isLocked) {
                        Modifier.border(
                            width = 0.5.dp,
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.White.copy(alpha = 0.3f),
                                    Color.White.copy(alpha = 0f),
                                    Color.White.copy(alpha = 0.3f)
                                )
                            ),
                            shape = RoundedCornerShape(4.dp)
                        )
                    } else {
                        Modifier
                    }
                )
                .padding(1.dp)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // While locked, a 2dp spacer fades in above the digits, adding space inside the
                // new border.
                AnimatedVisibility(
                    visible = isLocked,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Spacer(modifier = Modifier.height(2.dp))
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Integer division and remainder split the seconds. For 80 that gives 1 and
                    // 20, shown as 01:20; for 4 it gives 00:04, which also turns on the locked
                    // style.
                    CountdownTimeView(isLocked, R.string.ldmd5_min, timeLeft / 60)
                    Text(
                        text = ":",
                        style = AppTypography.bodyLargeRegular().copy(
                            color = Color(0xFFDCFE02),
                            fontSize = 24.sp,
                            lineHeight = 20.sp
                        )
                    )
                    CountdownTimeView(isLocked, R.string.ldmd5_second, timeLeft % 60)
                }
            }
        }
        Row(
            modifier = Modifier.padding(end = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.ldmd5_lottery_header),
                style = AppTypography.bodyXSmallRegular().copy(
                    color = Color.White,
                    lineHeight = 16.sp
                )
            )
            Box {
                // matchParentSize sizes the canvas to the Box after the Text has been measured, so
                // the shape follows the code's width and does not change the Box's size.
                Canvas(
                    modifier = Modifier
                        .matchParentSize()
                        .height(14.dp)
                ) {
                    // Parallelogram background behind the round code
                    val path = Path()
                    // The top edge runs from 8% of the width to the right edge, and the bottom
                    // edge from the left edge to 92%. On a 100px canvas that is 8 to 100 on top
                    // and 0 to 92 below, so both sides lean the same way.
                    path.moveTo(size.width * 0.08f, 0f)
                    path.lineTo(size.width, 0f)
                    path.lineTo(size.width * 0.92f, size.height)
                    path.lineTo(0f, size.height)
                    path.close()
                    drawPath(
                        path = path,
                        brush = Brush.horizontalGradient(listOf(Color(0xFF050505), Color(0xFF464646)))
                    )
                }
                // The 16dp side padding widens the Box, so the text stays clear of the slanted
                // ends of the shape drawn behind it.
                Text(
                    text = code,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color(0xFF97CF24),
                    style = AppTypography.bodyXSmallBold().copy(
                        color = Color(0xFF97CF24),
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}

/**
 * Draws one tile: a two-digit value over a string-resource label, red when locked and yellow-green
 * otherwise.
 */
@SuppressLint("UnusedBoxWithConstraintsScope", "DefaultLocale")
@Composable
private fun CountdownTimeView(
    isLocked: Boolean,
    @StringRes label: Int,
    value: Int,
) {
    Column(
        modifier = Modifier
            .widthIn(min = 40.dp)
            .clip(RoundedCornerShape(4.dp))
            .then(
                if (isLocked) {
                    // The solid fill is drawn first; drawBehind then paints a radial highlight
                    // over it, centred at half the width and a tenth of the height, with a radius
                    // of 40% of the height.
                    Modifier
                        .background(ThemeColor.text.statusNegative.toColor())
                        .drawBehind {
                            drawRect(
                                brush = Brush.radialGradient(
                                    colors = listOf(Color(0xFFFF6E6E), Color(0x00FF6E6E)),
                                    center = Offset(size.width * 0.5f, size.height * 0.1f),
                                    radius = size.height * 0.4f
                                ),
                                size = size
                            )
                        }
                } else {
                    // Two vertical gradients are layered; the second, which fades from clear to
                    // opaque, covers the first more strongly toward the bottom.
                    Modifier
                        .background(Brush.verticalGradient(listOf(Color(0xFFFCDA19), Color(0xFFF6FC1B))))
                        .background(Brush.verticalGradient(listOf(Color(0x00A2E415), Color(0xFFA2E415))))
                }
            )
            .padding(bottom = 2.dp)
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = String.format("%02d", value),
            style = AppTypography.headingH3().copy(
                color = if (isLocked) lockedTextColor(ThemeColor) else Color(0xFF01102D),
                lineHeight = 28.sp
            )
        )
        Text(
            text = stringResource(label),
            style = AppTypography.headingH7().copy(
                color = if (isLocked) lockedTextColor(ThemeColor) else Color(0xFF01102D)
            )
        )
    }
}

/**
 * timeLeft 4 is at or under the five-second mark, so this preview shows the red locked tiles even
 * though locked is false.
 */
@Preview
@Composable
private fun LDMD5HeaderLockedPreview() {
    LDMD5Header(
        isMyTurn = true,
        timeLeft = 4,
        locked = false,
        userName = "John Smith",
        balance = "999999999",
        round = Round(
            c = 201,
            no = "20250806-0307",
            md5 = "43a2a31233fsa3er6s2anamms",
            result = null
        ),
        games = listOf(
            GameType(id = 1, name = "1 phút", isSelected = true),
            GameType(id = 3, name = "3 phút"),
            GameType(id = 5, name = "5 phút"),
        )
    )
}

@Preview
@Composable
private fun LDMD5HeaderPreview() {
    // timeLeft 80 shows 01:20 on the unlocked yellow tiles, while locked is true for the balance
    // row.
    LDMD5Header(
        isMyTurn = false,
        timeLeft = 80,
        locked = true,
        userName = "John Smith",
        balance = "999999999",
        round = Round(
            c = 201,
            no = "20250806-0307",
            md5 = "43a2a31233fsa3er6s2anamms",
            result = null
        ),
        games = listOf(
            GameType(id = 1, name = "1 phút", isSelected = true),
            GameType(id = 3, name = "3 phút"),
            GameType(id = 5, name = "5 phút"),
        )
    )
}
