/*
 * Serializable wrapper for a two-level map of section names to string maps.
 */
package com.component.sb.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val sectionMap: Map<String, Map<String, String>>
)
