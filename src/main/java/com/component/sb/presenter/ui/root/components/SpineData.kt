/*
 * Pairs each Spine asset path with the name of the animation to play from it.
 */
package com.component.sb.presenter.ui.root.components

sealed class SpineData(val source: String, val animation: String){
      data object LOADING : SpineData(
          source = "spine/loading/loading",
          animation = "loading 1",
      )
}
