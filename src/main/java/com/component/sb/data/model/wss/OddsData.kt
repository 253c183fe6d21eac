/*
 * Payload of an odds update: the list of KafkaOdds it carries.
 */
package com.component.sb.data.model.wss

import androidx.annotation.Keep

@Keep
data class OddsData(
    val kafkaOddsList: List<KafkaOdds>
)
