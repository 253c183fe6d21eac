/*
 * Relative paths for the home API's requests. CATEGORIES through STATS sit at the root, and
 * HISTORY and BE_ORDER sit under /user.
 */
package com.component.lodemd5.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 1
)
public final class Endpoints {
  public static final int $stable = 0;

  /**
   * Singleton object holder; the private constructor prevents other instances.
   */
  public static final Endpoints INSTANCE = new Endpoints();

  public static final String CATEGORIES = "/categories";

  public static final String GAMES = "/games";

  public static final String RESULTS = "/results";

  public static final String SEARCH = "/search";

  public static final String STATS = "/stats";

  public static final String HISTORY = "/user/history";

  /**
   * Ends in an open token= query, so the token value must be appended directly after this string.
   */
  public static final String BE_ORDER = "/user/bet?token=";

  private Endpoints() {
  }
}
