/*
 * A closed set of singleton help topics, so a when over them can be exhaustive.
 */
package com.component.lodemd5.presenter.ui.result.components

sealed class ResultHelpType {
    object MD5Guide : ResultHelpType()
    object TaiXiuGuide : ResultHelpType()
    object TotalGuide : ResultHelpType()
    object ChanLeGuide : ResultHelpType()
}
