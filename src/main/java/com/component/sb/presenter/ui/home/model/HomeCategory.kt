/*
 * Sealed base class for home categories, each with a title and an optional drawable icon.
 */
package com.component.sb.presenter.ui.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
sealed class HomeCategory(
    open val title: String = "",
    @DrawableRes open val icon: Int? = null,
)
