/*
 * Fills the given space with the loading Spine animation, taking its asset path and animation name
 * from SpineData.LOADING.
 */
package com.component.sb.presenter.ui.root.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import spine.SpineView

@Composable
fun EnterLoading(modifier: Modifier = Modifier){
    val data = SpineData.LOADING
    SpineView.show(
        modifier = modifier.fillMaxSize(),
        source = data.source,
        option = mapOf(data.animation to true),
        null
    )
}
