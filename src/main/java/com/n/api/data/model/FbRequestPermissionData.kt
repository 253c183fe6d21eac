/*
 * Carries one required permission type string, which has no default.
 */
package com.n.api.data.model

import androidx.annotation.Keep

@Keep
data class FbRequestPermissionData(
    val permissionType: String
)
