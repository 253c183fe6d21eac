/*
 * Converts a league Team into a TeamDisplay, passing teamId, id, name and logoUrl in constructor
 * order.
 */
@file:JvmName("TeamDisplayKt")

package com.component.sb.presenter.ui.league.v2.model

import com.component.sb.data.model.league.Team

fun Team.toDisplay()= TeamDisplay(teamId,id,name,logoUrl)
