/*
 * Immutable user record where username and rates default to null; @Keep shields it from code
 * shrinking.
 */
package com.component.ldst.presenter.ui.root.model

import androidx.annotation.Keep

@Keep data class UserInfoModel(
    val id: Long,
    val avatar: String,
    val username: String? = null,
    val rates: List<String>? = null,
    val balance: Long
)
