/*
 * Pairs an integer id with an ordered list of image strings.
 */
package com.component.common.ui.bottomdetails.model

data class EmojiAnimation(
    val id: Int,
    val images: List<String>
)
