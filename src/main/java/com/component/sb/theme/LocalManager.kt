/*
 * Declares three composition locals for odd style settings; a composable that reads one with no
 * enclosing provider gets its default: OddStyleSetting.MA, null, or an empty set.
 */
package com.component.sb.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.component.sb.data.model.OddStyleSetting

//region ODD STYLE SETTING
val LocalOddSetting: ProvidableCompositionLocal<OddStyleSetting> =
    compositionLocalOf { OddStyleSetting.MA }
val LocalOddHomeSetting: ProvidableCompositionLocal<OddStyleSetting?> =
    compositionLocalOf { null }
val LocalHomeOddIdsSelection: ProvidableCompositionLocal<Set<String>> =
    compositionLocalOf { setOf() }
//endregion
