/*
 * Returns true when any flag is set, so the all-false defaults give false.
 */
@file:JvmName("SportEventSettingKt")

package com.component.sb.data.model.sport

fun SportEventSetting.isChanged() = sortByTime || onlyPinLeague || isParlay || isPromotion || isLiveStream || isLiveTracker || isSportRadar || isCashOut
