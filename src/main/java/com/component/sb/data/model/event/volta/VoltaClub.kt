/*
 * Immutable club record whose logo and amount may be null and whose player count defaults to zero.
 */
package com.component.sb.data.model.event.volta

data class VoltaClub(
    val name: String,
    val logo:String?=null,
    val amount: String? = null,
    val totalPlayers: Int = 0
)
