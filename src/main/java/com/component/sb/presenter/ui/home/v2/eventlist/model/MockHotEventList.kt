package com.component.sb.presenter.ui.home.v2.eventlist.model

/**
 * Sample hot-event payload for the list previews: key "0" holds the hot leagues and key "1" the
 * line-change leagues, both empty here.
 */
const val mockHotEventList: String = """{"0":[],"1":[]}"""
