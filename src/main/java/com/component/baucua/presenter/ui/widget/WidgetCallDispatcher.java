/*
 * Routes one untyped argument to one of thirty static callbacks spread over UI widgets, network
 * setup and data storage, chosen by an integer fixed at construction. invoke casts the argument to
 * the type its target expects and returns whatever that target returns. Callers must pair each
 * kind with a value of the matching type. Kinds 0 to 28 each name one target, and the default
 * branch serves every other value.
 */
package com.component.baucua.presenter.ui.widget;

import android.webkit.WebView;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import com.component.common.data.manager.datastore.DataStoreManagerImpl;
import com.component.common.network.LivestreamHttpClientInterceptor;
import com.component.common.ui.bottomdetails.chat.ChatViewKt;
import com.component.common.ui.bottomdetails.chat.ConfirmTipViewKt;
import com.component.common.ui.bottomdetails.chat.EmojiViewKt;
import com.component.common.ui.bottomdetails.model.TipDisplayItem;
import com.component.common.ui.common.CenterCountdownAndViewerViewKt;
import com.component.common.ui.common.DefaultCountdownAndViewerViewKt;
import com.component.common.ui.common.LivestreamSeekBarKt;
import com.component.common.ui.common.OutlinedTextKt;
import com.component.common.ui.common.widget.ButtonType;
import com.component.common.ui.common.widget.WidgetChipSelectedViewKt;
import com.component.common.ui.common.widget.WidgetPlayerViewKt;
import com.component.common.ui.common.widget.WidgetToastViewKt;
import com.component.common.ui.home.PlayerViewKt;
import com.component.common.ui.setting.ChipGridSelectionViewKt;
import com.component.common.ui.setting.ChipType;
import com.component.common.ui.setting.SelectableChip;
import com.component.common.utils.SettingManagerUtils;
import com.component.ldst.network.di.NetworkModule;
import com.component.ldst.presenter.screen.LDSTAppNavGraphKt;
import com.component.ldst.presenter.ui.allhistories.AllResultsScreenKt;
import com.google.gson.GsonBuilder;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.http.HeadersBuilder;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Single-argument callback shared by several screens; {@code kind} selects the target.
 */
public final class WidgetCallDispatcher implements Function1 {
   /**
    * This field is final, so a given instance always takes the same branch. The value is never
    * range-checked, so anything outside 0 to 28, negatives included, lands in the default branch.
    */
   public final int kind;

   public WidgetCallDispatcher(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // A value of the wrong type for the selected kind throws ClassCastException at the cast,
      // before the target runs. For example, kind 9 given an Integer fails there.
      switch (this.kind) {
         case 0:
            return BCWidgetWinningAnimationViewKt.applyPositiveRotation((GraphicsLayerScope)value);
         case 1:
            // Kinds 1 and 27 both accept a JsonBuilder but hand it to different owners, so the
            // kind, not the argument type, decides which configuration runs.
            return DataStoreManagerImpl.configureJson((JsonBuilder)value);
         case 2:
            // Kinds 2 through 8 all go to LivestreamHttpClientInterceptor, each with its own
            // builder or config type from OkHttp, Ktor or Gson.
            return LivestreamHttpClientInterceptor.configureOkHttpBuilder((OkHttpClient.Builder)value);
         case 3:
            return LivestreamHttpClientInterceptor.configureWebSockets((WebSockets.Config)value);
         case 4:
            return LivestreamHttpClientInterceptor.configureTimeouts((HttpTimeoutConfig)value);
         case 5:
            return LivestreamHttpClientInterceptor.configureJsonHeaders((DefaultRequest.DefaultRequestBuilder)value);
         case 6:
            return LivestreamHttpClientInterceptor.configureContentNegotiation((ContentNegotiationConfig)value);
         case 7:
            return LivestreamHttpClientInterceptor.configureGson((GsonBuilder)value);
         case 8:
            return LivestreamHttpClientInterceptor.configureRequestHeaders((HeadersBuilder)value);
         case 9:
            // Kinds 9 and 28 and the default branch all take a String, so a String value alone
            // cannot tell these three targets apart.
            return ChatViewKt.ignoreTextChange((String)value);
         case 10:
            return ChatViewKt.noOpFlag((Boolean)value);
         case 11:
            return ConfirmTipViewKt.onTipDisplayItem((TipDisplayItem)value);
         case 12:
            return EmojiViewKt.emptyIntAction((Integer)value);
         case 13:
            return CenterCountdownAndViewerViewKt.ignoreOffset((Offset)value);
         case 14:
            return CenterCountdownAndViewerViewKt.createContentTransform((AnimatedContentTransitionScope)value);
         case 15:
            return DefaultCountdownAndViewerViewKt.discardOffset((Offset)value);
         case 16:
            return LivestreamSeekBarKt.ignoreSeekValueChange((Float)value);
         case 17:
            return OutlinedTextKt.onTextLayout((TextLayoutResult)value);
         case 18:
            return OutlinedTextKt.hideFromAccessibility((SemanticsPropertyReceiver)value);
         case 19:
            return WidgetChipSelectedViewKt.onPreviewChipSelected((ChipType)value);
         case 20:
            // This case shares the GraphicsLayerScope argument type with kind 0, and kinds 21 and
            // 23 likewise both take a WebView, yet each kind reaches a different function.
            return WidgetPlayerViewKt.scaleGraphicsLayer((GraphicsLayerScope)value);
         case 21:
            return WidgetPlayerViewKt.consumeWebView((WebView)value);
         case 22:
            return WidgetToastViewKt.ignoreButtonType((ButtonType)value);
         case 23:
            return PlayerViewKt.unitConsumer((WebView)value);
         case 24:
            return ChipGridSelectionViewKt.emptyPreviewUpdate((Integer)value);
         case 25:
            return SettingManagerUtils.chipValueText((SelectableChip)value);
         case 26:
            return NetworkModule.configureLogging((LoggingConfig)value);
         case 27:
            return NetworkModule.configureJson((JsonBuilder)value);
         case 28:
            return LDSTAppNavGraphKt.ignoreText((String)value);
         // Every kind not listed above ends up here. A new target needs its own case before this
         // branch, because the next free number would otherwise land in this one.
         default:
            return AllResultsScreenKt.ignoreSearchNumber((String)value);
      }
   }
}
