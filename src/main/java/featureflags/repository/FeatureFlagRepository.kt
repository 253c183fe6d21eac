/*
 * Exposes the feature-flag configuration as a flow for observers.
 */
package featureflags.repository

import featureflags.FeatureFlagsConfiguration
import kotlinx.coroutines.flow.Flow

interface FeatureFlagRepository {

    val configuration: Flow<FeatureFlagsConfiguration>
}
