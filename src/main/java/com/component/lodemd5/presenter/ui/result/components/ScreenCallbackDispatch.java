/*
 * One Function1 class serves many one-argument callbacks that carry no captured state. kind, fixed
 * at construction, picks one of thirty branches, and invoke casts the argument to the type that
 * branch's target takes and returns that target's result. Instances differ only in kind. The
 * branches cover result-screen selections, navigation option builders, header drawing, splash and
 * statistic callbacks, and HTTP client, Gson and JSON setup.
 */
package com.component.lodemd5.presenter.ui.result.components;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.component.lodemd5.data.model.GameType;
import com.component.lodemd5.data.model.Round;
import com.component.lodemd5.presenter.ui.result.model.NumberType;
import com.component.lodemd5.presenter.ui.root.LocalRootNavManagerKt;
import com.component.lodemd5.presenter.ui.root.RootNavGraphKt;
import com.component.lodemd5.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.lodemd5.presenter.ui.root.components.LDMD5HeaderKt;
import com.component.lodemd5.presenter.ui.root.model.LDMD5BottomBarAction;
import com.component.lodemd5.presenter.ui.splash.SplashNavKt;
import com.component.lodemd5.presenter.ui.splash.SplashScreenKt;
import com.component.lodemd5.presenter.ui.statistic.StatisticScreenKt;
import com.component.lodemd5.presenter.ui.statistic.components.ChoosePeriodViewKt;
import com.component.lodemd5.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt;
import com.component.mega645.data.repository.Mega645HostRepositoryImpl;
import com.component.mega645.network.di.NetworkModule;
import com.component.mega645.presenter.screen.AppNavGraphKt;
import com.component.mega645.presenter.ui.common.BaseCustomViewAnimatedUpDownKt;
import com.google.gson.GsonBuilder;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class ScreenCallbackDispatch implements Function1 {
    /**
     * Kinds 0 to 28 each have their own case. Every other value, including 29 and any negative,
     * falls to the default, which calls echoInt.
     */
    public final int kind;

    public ScreenCallbackDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every cast is to a reference or boxed type, so a null argument passes the cast and
        // reaches the target as null. An argument of the wrong type for the kind throws
        // ClassCastException.
        int i = kind;
        switch (i) {
            case 0:
                return ChooseRoundCodeViewKt.onSelectionChanged((Boolean) obj);
            case 1:
                return LotteryResultTableKt.ignoreNumberType((NumberType) obj);
            case 2:
                return LotteryResultTableKt.discardBoolean((Boolean) obj);
            case 3:
                return LotteryResultTableKt.fadeTransition((AnimatedContentTransitionScope) obj);
            case 4:
                return SelectNumberTypeViewKt.handleNumberType((NumberType) obj);
            case 5:
                return SelectRoundBottomSheetKt.ignoreRoundContentSelection((Round) obj);
            case 6:
                return SelectRoundBottomSheetKt.ignoreRoundSelection((Round) obj);
            case 7:
                return TaiXiuChanLeResultViewKt.ignoreHelpType((ResultHelpType) obj);
            case 8:
                // Kinds 8 to 10 take navigation builder objects (PopUpToBuilder or
                // NavOptionsBuilder), so they only fit where such a builder is supplied.
                return LocalRootNavManagerKt.popUpToInclusive((PopUpToBuilder) obj);
            case 9:
                return LocalRootNavManagerKt.navigateReplaceOptions((NavOptionsBuilder) obj);
            case 10:
                return RootNavGraphKt.configurePopUpTo((PopUpToBuilder) obj);
            case 11:
                return BottomNavigationBarKt.ignoreNavigationBarAction((LDMD5BottomBarAction) obj);
            case 12:
                return BottomNavigationBarKt.ignoreNavBarItemAction((LDMD5BottomBarAction) obj);
            case 13:
                return LDMD5HeaderKt.ignoreGameSelect((GameType) obj);
            case 14:
                // Kinds 14 and 15 take a DrawScope, so they can only run where a draw scope is
                // passed in.
                return LDMD5HeaderKt.drawCountdownGlow((DrawScope) obj);
            case 15:
                return LDMD5HeaderKt.drawCountdownBanner((DrawScope) obj);
            case 16:
                // Kinds 16 to 22 take a String, Integer or Boolean from splash, statistic and
                // period-selection callbacks.
                return SplashNavKt.emptyStringCallback((String) obj);
            case 17:
                return SplashScreenKt.ignoreString((String) obj);
            case 18:
                return StatisticScreenKt.ignoreStatisticIndex((Integer) obj);
            case 19:
                return StatisticScreenKt.ignoreStatisticFlag((Boolean) obj);
            case 20:
                return ChoosePeriodViewKt.ignoreInt((Integer) obj);
            case 21:
                return ChoosePeriodViewKt.ignoreBoolean((Boolean) obj);
            case 22:
                return SelectPeriodCountBottomSheetKt.ignoreIndexLambda((Integer) obj);
            case 23:
                // Kinds 23 to 26 configure network pieces: Ktor content negotiation, the Ktor HTTP
                // client, a GsonBuilder and a kotlinx JsonBuilder.
                return Mega645HostRepositoryImpl.configureContentNegotiation((ContentNegotiationConfig) obj);
            case 24:
                // The cast to HttpClientConfig<?> checks only the raw class at run time, because
                // generic type arguments are erased.
                return Mega645HostRepositoryImpl.configureHttpClient((HttpClientConfig<?>) obj);
            case 25:
                return Mega645HostRepositoryImpl.configureGsonBuilder((GsonBuilder) obj);
            case 26:
                return NetworkModule.configureJson((JsonBuilder) obj);
            case 27:
                return AppNavGraphKt.ignoreText((String) obj);
            case 28:
                // Kind 28 calls echoIntKeyed; the default branch makes the same Integer cast and
                // calls echoInt.
                return BaseCustomViewAnimatedUpDownKt.echoIntKeyed((Integer) obj);
            default:
                return BaseCustomViewAnimatedUpDownKt.echoInt((Integer) obj);
        }
    }
}
