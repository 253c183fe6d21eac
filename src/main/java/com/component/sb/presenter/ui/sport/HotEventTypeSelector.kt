package com.component.sb.presenter.ui.sport

import androidx.compose.runtime.Composable
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.tab.HotEventTab
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.ThemeManager

/**
 * The live / pre-match switch over a sport's list, drawn as [HotEventTab]: [selectedType] starts
 * highlighted and a tap gives the chosen type's ordinal to [onSelect].
 */
@Composable
fun HotEventTypeSelector(
    manager: ThemeManager = LocalColorsManager.current,
    selectedType: HotEventType,
    onSelect: (Int) -> Unit,
) = HotEventTab(
    index = selectedType.ordinal,
    onTabSelected = { onSelect(it.ordinal) },
    themeManager = manager,
)
