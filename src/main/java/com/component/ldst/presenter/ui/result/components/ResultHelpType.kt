/*
 * Closed set of singleton help topics, distinguished by type rather than by data.
 */
package com.component.ldst.presenter.ui.result.components

sealed class ResultHelpType {
  object MD5Guide : ResultHelpType()

  object TaiXiuGuide : ResultHelpType()

  object ChanLeGuide : ResultHelpType()

  object TotalGuide : ResultHelpType()
}
