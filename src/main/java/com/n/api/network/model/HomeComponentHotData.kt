/*
 * Gson model of one hot home component, holding its name, code, type, version, label, ratio,
 * action, id, paths and position, all nullable.
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike HomeComponentData, path here is a list of strings. componentCode is plain text, and
 * HomeComponentHotCode.fromString can turn it into an enum value, or into null when no entry
 * matches.
 */
data class HomeComponentHotData(
    @SerializedName("component")
    val component: String? = null,
    @SerializedName("path")
    val path: List<String>? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("component_name")
    var componentName: String? = null,
    @SerializedName("component_code")
    var componentCode: String? = null,
    @SerializedName("ratio")
    var ratio: String? = null,
    @SerializedName("component_type")
    var componentType: String? = null,
    @SerializedName("component_version")
    var componentVersion: String? = null,
    @SerializedName("action")
    var action: String? = null
)
