/*
 * Declares parseTopLeague as an extension on EventParser that returns Unit.
 */
@file:JvmName("TopLeagueKt")

package com.component.sb.data.model.league

import com.component.sb.data.model.event.parser.EventParser

fun EventParser.parseTopLeague(){

}
