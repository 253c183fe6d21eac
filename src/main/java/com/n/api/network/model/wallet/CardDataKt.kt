@file:JvmName("CardDataKt")

package com.n.api.network.model.wallet

// Flattens every card's values and keeps the first entry for each value.
fun List<CardData>.flatUniqueValues(): List<FlatCardData> = flatMap { c ->
    c.value.orEmpty().map { FlatCardData(c.status, c.rate, it) }
}.distinctBy { it.value }
