/*
 * Strips then re-adds '#', so 'FF000000' and '#FF000000' both parse.
 */
package com.component.ldst.theme

import androidx.compose.ui.graphics.Color

fun String.toColor(): Color = Color(android.graphics.Color.parseColor("#${removePrefix("#")}"))
