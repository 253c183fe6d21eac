/*
 * Path strings for header art; only icKSportLogo sits under common/ and not header/.
 */
package com.component.sb.presenter.ui

/**
 * Header art paths (assets).
 */
object HeaderImage {
    const val bgHeader = "header/bg_header.png"
    const val icBolt = "header/ic_bolt.svg"
    const val icKSportLogo = "common/ic_ksports_logo.svg"
    const val icKSportTopBarLogo = "header/ic_ksports_top_bar_logo.svg"
}
