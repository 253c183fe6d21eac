/*
 * Describes one match that joins home and away VoltaClub records; its winner defaults to -1.
 */
package com.component.sb.data.model.event.volta

 data class VoltaMatch(
    val id:Long,
    val reqId:String,
    val startAt: String,
    val live: Boolean,
    val homeClub: VoltaClub,
    val awayClub: VoltaClub,
    val oddData: String="",
    val winner: Int = -1
)
