/*
 * Holds a promotion participation status that Gson reads from JSON: the consent flags, whether the
 * preconditions passed, and a failure string.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The JSON key promotion_id fills eventId, and any key missing from the JSON leaves its field
 * null.
 */
@Keep
data class ParticipationProData(
    @SerializedName("promotion_id")
    var eventId: String? = null,
    @SerializedName("consent_required")
    var consentRequired: Boolean? = null,
    @SerializedName("preconditions_satisfied")
    var preconditionsSatisfied: Boolean? = null,
    @SerializedName("precondition_failed")
    var preconditionFailed: String? = null,
    @SerializedName("consented")
    var consented: Boolean? = null
)
