/*
 * Shows a modal bottom sheet where the user picks up to MAX_LEAGUE_TOP_TEAM teams as their custom
 * top teams. TopTeamSettingBottomSheet sends the raw team list to TopTeamViewModel once, then
 * renders the view model's items through PlayModeContent. PlayModeContent keeps its own copy of
 * the chosen ids and a query string, and reports the whole id set through onSetChange on every
 * tap. TopTeamCheckable draws each row as an animated check box, an optional logo and a label. It
 * leaves the checked state to its caller and only reports taps. Dismissing the sheet and pressing
 * save both call onEmptyAction.
 */
package com.component.sb.presenter.ui.league.v2.setting

import palette.ColorPalette
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.data.model.league.Team
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import app.theme.ThemeUtils

/**
 * Upper bound on how many team ids can be chosen; the header shows it as the denominator and the
 * toggle refuses additions once the set reaches it.
 */
const val MAX_LEAGUE_TOP_TEAM = 10

/**
 * 设置界面 Bottom sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopTeamSettingBottomSheet(
    viewModel: TopTeamViewModel = hiltViewModel(),
    selected: Set<String> = emptySet(),
    source: List<Team> = emptyList(),
    onEmptyAction: () -> Unit = { },
    onSetChange: (Set<String>) -> Unit = { },
    manager: ThemeManager = LocalColorsManager.current
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its full height instead of
    // stopping at a half-expanded position.
    val sheetInstance = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The rows come from this collected state, not from source directly, so the list shown is
    // whatever the view model built from source; collection pauses while the lifecycle is below
    // started.
    val stateInstance by viewModel.stateFlow.collectAsStateWithLifecycle()

    // 开始设置状态
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the sheet enters composition and is not restarted by
        // recomposition.
        viewModel.trySendAction(TopTeamScreenAction.StartComponent(source))
    }

    // Dismissing by swipe or outside tap calls onEmptyAction, the same callback the save button
    // uses.
    SBModalBottomSheet(
        state = sheetInstance,
        onDismissRequest = onEmptyAction
    ) {
        // selected is only the starting selection here; PlayModeContent copies it into local state
        // and from then on reports changes through onSetChange.
        PlayModeContent(
            select = selected,
            source = stateInstance.items,
            onSetChange = onSetChange,
            onEmptyAction = onEmptyAction,
            manager = manager
        )
    }
}

/**
 * 玩法内容
 * @param select 选中的玩法
 * @param source 球队列表
 * @param manager 主题管理者
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlayModeContent(
    select: Set<String> = emptySet(),
    source: List<TeamDisplay>,
    onSetChange: (Set<String>) -> Unit = { },
    onQueryChange: (String) -> Unit = { },
    onEmptyAction: () -> Unit = { },
    manager: ThemeManager = LocalColorsManager.current,
) {
    // 高度
    val height = LocalConfiguration.current.screenHeightDp * 0.9
    // remember has no key, so select is read only on first composition; a new select passed later
    // does not reset the local set, which drives both the checks and the header count.
    var selectSet by remember { mutableStateOf(select) }
    // Query text starts empty each time the content enters composition and is kept only locally,
    // with each edit also forwarded to onQueryChange.
    var query by remember { mutableStateOf<String>("") }

    // height is a Double fraction of the screen height in dp, for example 800 * 0.9 = 720.0, so
    // the card is 720 dp tall.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp),
        shape = RectangleShape
    ) {
        // The column fills the card; the team list below takes weight 1f, so it gets whatever
        // height is left after the title, field and button, which keeps the button at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = manager.background.neutral.normal)
                .padding(top = 7.dp, bottom = 14.dp),
        ) {
            // 抬头
            Text(
                modifier = Modifier
                    .align(alignment = Alignment.Start)
                    .height(height = 24.dp)
                    .padding(horizontal = 16.dp),
                text = "自定义热门队伍-(${selectSet.size}/$MAX_LEAGUE_TOP_TEAM)",
                style = AppTypography.bodySmallBold()
            )

            // 筛选查询器
            BasicTextField(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 6.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(height = 32.dp),
                value = query,
                onValueChange = {
                    query = it
                    onQueryChange(it)
                },
                singleLine = true,
                maxLines = 1,
                textStyle = AppTypography.bodySmallMedium().copy(
                    color = ThemeUtils.normalTextColor(manager)
                ),
            ) { content ->
                content()
            }

            // Ids are compared as item.id.toString(), so the strings in selected must use that
            // form to show as checked. With 10 of 10 chosen, tapping an unchecked team leaves the
            // set and the (10/10) header unchanged, while tapping a checked one drops it to 9.
            FlowRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .weight(weight = 1f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(space = 15.dp)
            ) {
                // Each tap toggles one id: removed if present, added if absent while fewer than
                // MAX_LEAGUE_TOP_TEAM are chosen, so ids never repeat. onSetChange gets the whole
                // new set after every tap, not just the change.
                source.forEach { item ->
                    TopTeamCheckable(
                        checked = selectSet.contains(element = item.id.toString()),
                        text = item.name,
                        leftIconPath = item.logo,
                        action = {
                            selectSet = if (item.id.toString() in selectSet) selectSet - item.id.toString() else if (selectSet.size < MAX_LEAGUE_TOP_TEAM) selectSet + item.id.toString() else selectSet
                            onSetChange(selectSet)
                        }
                    )
                }
            }

            // 保存按钮
            Button(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .height(height = 48.dp),
                onClick = onEmptyAction,
                colors = ButtonDefaults.buttonColors(
                    containerColor = ComposeNodeHelper.selectedColor(manager),
                    contentColor = ColorPalette.base
                )
            ) {
                // Save itself passes no data; the selection has already gone out through
                // onSetChange on each tap, so this only fires onEmptyAction.
                Text(
                    text = "保存",
                    style = AppTypography.bodyMediumSemibold().copy(
                        color = ColorPalette.base
                    )
                )
            }
        }
    }
}

/**
 * Preview that builds one full sheet per preview theme manager, each getting its view model from
 * hiltViewModel.
 */
@Composable
@Preview
fun PreviewTopTeamSettingBottomSheet() {
    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
    ) {
        // Each manager gets its own sheet, stacked in the scrolling column, so every theme can be
        // compared side by side.
        ThemeUtils.previewManagers.forEach { state ->
            TopTeamSettingBottomSheet(manager = state)
        }
    }
}

/**
 * 可勾选的队伍项
 */
@Composable
fun TopTeamCheckable(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    leftIconPath: String? = null,
    color: Color? = null,
    colorManager: ThemeManager = LocalColorsManager.current,
    action: () -> Unit = {}
) {
    // The border fades to ColorPalette.base when checked and back to the theme's disabled border
    // when unchecked; both branches use the same 300 ms tween, so checking and unchecking animate
    // at equal speed.
    val borderColor by animateColorAsState(
        targetValue = if (checked) {
            ColorPalette.base
        } else {
            colorManager.border.neutral.disabled
        },
        animationSpec =
        if (checked) {
            tween(durationMillis = 300)
        } else {
            tween(durationMillis = 300)
        }
    )
    // The fill mirrors the border: the theme's selected color when checked and ColorPalette.base
    // when unchecked, also over 300 ms.
    val bgColor by animateColorAsState(
        targetValue = if (checked) {
            ComposeNodeHelper.selectedColor(colorManager)
        } else {
            ColorPalette.base
        },
        animationSpec = if (checked) {
            tween(durationMillis = 300)
        } else {
            tween(durationMillis = 300)
        }
    )

    // Each row is 32 dp tall and full width, so inside the FlowRow every team sits on its own
    // line.
    Box(
        modifier = modifier
            .height(height = 32.dp)
            .fillMaxWidth()
    ) {

        // The whole row is the tap target, so a tap on the box, logo or label calls action; the
        // row never flips checked itself, and the caller must pass the new value back in.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    action()
                }
                .align(alignment = Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // AnimatedContent swaps the box with its default transition whenever checked changes,
            // while the color animations above run alongside it.
            AnimatedContent(
                targetState = checked
            ) { isChecked ->
                Box(
                    modifier = Modifier
                        .size(size = 16.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(6.dp))
                        .background(color = bgColor)
                ) {
                    // The check mark is drawn only in the checked state, 8 dp centered inside the
                    // 16 dp box and tinted with the theme's fixed white.
                    if (isChecked) {
                        ImageLoader(
                            modifier = Modifier
                                .size(size = 8.dp)
                                .align(alignment = Alignment.Center),
                            uri = "common/ic_check.svg",
                            colorFilter = colorManager.fixed.white
                        )
                    }
                }
            }
            // The logo is drawn only when a path is given, and the optional color is passed as its
            // tint, with null meaning no tint.
            if (leftIconPath != null) {
                ImageLoader(
                    modifier = Modifier
                        .size(size = 24.dp),
                    uri = leftIconPath,
                    contentDescription = "left icon",
                    colorFilter = color
                )
            }
            // The label uses the theme's normal text color, so it follows the same manager as the
            // box and logo.
            Text(
                text = text,
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeUtils.normalTextColor(colorManager)
                )
            )
        }
    }
}

/** The same row under the argument names the league list passes. */
@Composable
fun TopTeamCheckable(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    title: String,
    logoUrl: String? = null,
    colorManager: ThemeManager = LocalColorsManager.current,
    action: () -> Unit = {},
) = TopTeamCheckable(modifier = modifier, checked = isChecked, text = title, leftIconPath = logoUrl, colorManager = colorManager, action = action)
