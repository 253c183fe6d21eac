/*
 * Player counts for each bet option, and any of them may be null.
 */
package com.component.taixiujp.data.model

data class TableBetsPlayers(val big: Int?, val odd: Int?, val small: Int?, val even: Int?)
