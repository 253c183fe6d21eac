/*
 * Holds no state or behaviour beyond the Compose stability marker $stable.
 */
package com.component.sicbo.data.manager.wss;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class HomeParser {

    public static final int $stable = 0;

}
