/*
 * Groups a list of History entries with round, player, balance and user fields.
 */
package com.component.xocdiajp.data.model

data class Histories(
	val code : Int,
	val players : Int,
	val roundNumber : Long,
	val balance : Long,
	val chatRoomId : String,
	val user : String,
	val userUuid : String,
	val histories : List<History>,
)
