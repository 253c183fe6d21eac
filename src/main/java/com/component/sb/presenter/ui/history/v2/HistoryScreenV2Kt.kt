/*
 * Shows a history screen with a row of three status tabs and a filter button above a three-page
 * pager, where each page shows HistoryPageContent for one BHistoryStatus. Choosing a tab animates
 * the pager to that page from a coroutine. The filter button sets a saveable flag that brings
 * HistorySettingBottomSheet into composition, and both sheet callbacks clear it. The tab labels
 * and the pager's status list must keep the same index order.
 */
@file:JvmName("HistoryScreenV2Kt")

package com.component.sb.presenter.ui.history.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape

import app.image.ui.ImageLoader

import app.theme.backgroundNormalWithDefaults as backgroundNormal
import app.theme.backgroundSubduedWithDefaults as backgroundSubdued
import app.theme.normalIconColor

import com.component.sb.data.model.request.BHistoryStatus
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.tab.LeagueEventTab
import com.component.sb.presenter.ui.history.components.filter.HistorySettingBottomSheet
import com.component.sb.theme.ThemeManager

import kotlinx.coroutines.launch

/**
 * Tab labels; their count also sets the pager's page count, and index i is paired with the i-th
 * status passed to HistoryPageContent.
 */
private val source = listOf("Đang diễn ra", "Huỷ", "Đã trả")

@Composable
fun HistoryScreenV2(
    themeManager: ThemeManager = LocalColorsManager.current
) {
    val coroutineScope = rememberCoroutineScope()
    // Page count is 3 here; adding a label without adding a matching status would make page 3
    // index past the three-element status list.
    val pagerState = rememberPagerState(pageCount = { source.count() })
    // Saved with rememberSaveable, so an open sheet stays open after activity recreation.
    val showSettingBottomSheet = rememberSaveable { mutableStateOf(false) }

    // The sheet is in composition only while the flag is true; clearing it from either callback
    // removes the sheet on the next recomposition.
    if (showSettingBottomSheet.value) {
        HistorySettingBottomSheet(
            onDismissRequest = {
                coroutineScope.launch {
                    showSettingBottomSheet.value = false
                }
            },
            onConfirm = {
                coroutineScope.launch {
                    showSettingBottomSheet.value = false
                }
            }
        )
    }

    Column(
        modifier = themeManager.backgroundNormal(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = themeManager.backgroundSubdued(Modifier.fillMaxWidth()).padding(end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LeagueEventTab(
                themeManager.backgroundSubdued(Modifier.weight(1F)).padding(horizontal = 14.dp, vertical = 10.dp),
                source,
                onTabSelected = {
                    coroutineScope.launch {
                        // animateScrollToPage suspends, so it runs in the composition-scoped
                        // coroutine scope rather than inside the click callback.
                        pagerState.animateScrollToPage(it)
                    }
                },
                themeManager = themeManager
            )

            // A 36dp circular button that opens the settings sheet; clip comes first, so the
            // background and click indication are drawn inside the circle.
            Box(
                modifier = themeManager.backgroundNormal(Modifier.clip(CircleShape))
                    .clickable {
                        showSettingBottomSheet.value = true
                    }
                    .size(36.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The 20dp filter icon is centred in the 36dp button and tinted with the theme's
                // normal icon colour.
                ImageLoader(
                    Modifier.size(20.dp).align(Alignment.Center),
                    iconKey = "common/ic_history_filter.svg",
                    tint = themeManager.normalIconColor()
                )
            }
        }

        // Pages are switched only through the tab row.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
            userScrollEnabled = false
        ) { page ->
            HistoryPageContent(status = listOf(BHistoryStatus.Active, BHistoryStatus.Declined, BHistoryStatus.Settled)[page])
        }
    }
}
