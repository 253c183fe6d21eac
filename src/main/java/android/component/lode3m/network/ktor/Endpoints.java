/*
 * Constant relative paths for the backend's lottery and user calls, collected in a single
 * non-instantiable holder with one shared INSTANCE.
 */
package android.component.lode3m.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Endpoints {
   public static final Endpoints INSTANCE = new Endpoints();
   public static final String LAST_DATE = "/lotte/lastdate";
   public static final String HISTORY = "/user/history-by-date";
   public static final String USER_INFO = "/user";
   /**
    * Ends in the token query key, so callers must append the token value directly after this
    * string.
    */
   public static final String BE_ORDER = "/lotte/order?token=";
   /**
    * Same shape as BE_ORDER: the token value goes directly after the trailing '='.
    */
   public static final String BE_ORDER_V2 = "/lotte/orderV2?token=";
   public static final String STATISTICS = "/lotte/stats";
   public static final String RESULTS = "/lotte/results";
   public static final String LATEST_RESULTS = "/lotte/latestResult";
   public static final String ALL_PROVINCES = "/lotte/all-provinces";
   /**
    * The trailing slash means callers append a further path segment.
    */
   public static final String CATEGORIES = "/lotte/categories/";
   public static final String CITIES = "/lotte/cities";
   public static final String CITIES_RESULTS = "/lotte/cities/results";
   public static final int $stable = 0;

   private Endpoints() {
   }
}
