/*
 * Maps each TimeRangeEnum to its total sub-menu in both SubMenuType and SubMenuFBType. Both when
 * expressions return a value, so they must cover every constant, and a new TimeRangeEnum entry
 * will not compile until it is mapped here.
 */
package com.component.sb.network.model

fun TimeRangeEnum.toTotalSubMenu(): SubMenuType {
    return when (this) {
        TimeRangeEnum.Live -> SubMenuType.TOTAL_LIVE_MATCH
        TimeRangeEnum.Today -> SubMenuType.TOTAL_MATCH
        TimeRangeEnum.Early -> SubMenuType.TOTAL_EARLY_MATCH
    }
}

fun TimeRangeEnum.toFBTotalSubMenu(): SubMenuFBType {
    return when (this) {
        TimeRangeEnum.Live -> SubMenuFBType.TOTAL_LIVE_MATCH
        TimeRangeEnum.Today -> SubMenuFBType.TOTAL_MATCH
        TimeRangeEnum.Early -> SubMenuFBType.TOTAL_EARLY_MATCH
    }
}
