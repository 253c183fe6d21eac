/*
 * Gson maps an event's participation flags; each Boolean is nullable, so a missing key yields
 * null, distinct from false, and precondition_failed arrives as a separate string.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParticipationData(
    @SerializedName("event_id")              var eventId: String? = null,
    @SerializedName("consent_required")      var consentRequired: Boolean? = null,
    @SerializedName("preconditions_satisfied") var preconditionsSatisfied: Boolean? = null,
    @SerializedName("precondition_failed")   var preconditionFailed: String? = null,
    @SerializedName("consented")             var consented: Boolean? = null,
)
