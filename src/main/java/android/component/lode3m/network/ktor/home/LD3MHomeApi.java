package android.component.lode3m.network.ktor.home;

import android.component.lode3m.network.model.request.BeOrderRequest;
import android.component.lode3m.network.model.request.BeOrderV2Request;

import app.auth.transport.BaseApi;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions seen from Java: each method takes a Continuation and returns Object,
 * which is either the result or the suspension marker.
 */
public interface LD3MHomeApi
   extends BaseApi {
   Object getUserInfo(String token, Continuation continuation);

   Object getLastDate(Continuation continuation);

   Object getStatistics(int type, int range, Continuation continuation);

   Object getHistoriesByDate(String token, String date, int page, int size, Continuation continuation);

   Object getResults(int limit, String city, Continuation continuation);

   Object getLatestResults(String city, Continuation continuation);

   Object confirmBe(String token, BeOrderRequest request, Continuation continuation);

   Object confirmBeV2(String token, BeOrderV2Request request, Continuation continuation);

   Object getAllProvinces(Continuation continuation);

   Object fetchLotteryCategories(String region, Continuation continuation);

   Object fetchCities(String region, Continuation continuation);

   Object getCitiesResults(String city, Continuation continuation);
}
