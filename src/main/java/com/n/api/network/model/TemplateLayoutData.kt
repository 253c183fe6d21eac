/*
 * Describes one layout component read from JSON by Gson, with every key optional. All fields
 * default to null except paths, which starts as an empty list. toHomeComponent turns it into a
 * HomeComponentHotData, copying ten fields by name.
 */
package com.n.api.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson can use it, which
 * lets keys missing from the JSON keep these defaults.
 */
@Keep
data class TemplateLayoutData(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("component_name")
    var componentName: String? = null,

    @SerializedName("component_code")
    var componentCode: String? = null,

    @SerializedName("ratio")
    var ratio: String? = null,

    @SerializedName("paths")
    var paths: ArrayList<String> = arrayListOf(),

    @SerializedName("position")
    var position: Int? = null,

    @SerializedName("component_type")
    var componentType: String? = null,

    @SerializedName("component_version")
    var componentVersion: String? = null,

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("display")
    var display: Boolean? = null
) {
    val isWebView: Boolean
        get() = true

    /**
     * Maps paths to path; url and display are not carried over.
     */
    fun toHomeComponent(): HomeComponentHotData {
        // Arguments are passed by name, so their order here need not follow HomeComponentHotData's
        // parameter order.
        return HomeComponentHotData(
            componentName = componentName,
            path = paths,
            position = position,
            label = label,
            id = id,
            componentCode = componentCode,
            ratio = ratio,
            componentType = componentType,
            componentVersion = componentVersion,
            action = action
        )
    }
}
