/*
 * Event id plus consent flag; both nullable, null by default.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class AddEventEntity(
    val event_id: String? = null,
    val consented: Boolean? = null

)
