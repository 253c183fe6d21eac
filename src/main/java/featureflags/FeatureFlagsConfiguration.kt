/*
 * Groups four flag maps, each mapping a name to a JSON value left undecoded.
 */
package featureflags

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Decoding requires all four keys, since no property has a default.
 */
@Serializable
data class FeatureFlagsConfiguration(
    val featureFlags: Map<String, JsonElement>,
    val appSettingFlags: Map<String, JsonElement>,
    val jackpotFlag: Map<String, JsonElement>,
    val gameFlags: Map<String, JsonElement>,
)
