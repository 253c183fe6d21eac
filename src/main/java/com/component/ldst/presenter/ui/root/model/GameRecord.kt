/*
 * Holds one game record by value: only id, times and date must be given, while status, note,
 * timestamps, prize8 through prize1, special and twoOfLast default to null.
 */
package com.component.ldst.presenter.ui.root.model

import androidx.annotation.Keep

@Keep
data class GameRecord(
    val id: Long,
    val times : Long,
    val status : Int? = null,
    val note : String? = null,
    val createdAt : String? = null,
    val updatedAt : String? = null,
    val date : String,
    val prize8 : List<String>? = null,
    val prize7 : List<String>? = null,
    val prize6 : List<String>? = null,
    val prize5 : List<String>? = null,
    val prize4 : List<String>? = null,
    val prize3 : List<String>? = null,
    val prize2 : List<String>? = null,
    val prize1 : List<String>? = null,
    val special : List<String>? = null,
    val twoOfLast : String? = null
)
