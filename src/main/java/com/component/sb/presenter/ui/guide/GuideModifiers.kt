package com.component.sb.presenter.ui.guide

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** At least [minHeight] dp high. */
fun Modifier.withMinHeight(minHeight: Int): Modifier = heightIn(min = minHeight.dp)

/** [inset] dp of padding on every side. */
fun Modifier.withInset(inset: Int): Modifier = padding(inset.dp)
