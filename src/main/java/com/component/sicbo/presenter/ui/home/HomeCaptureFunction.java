/*
 * Wraps one captured Function1 callback and adapts each incoming argument for it, with the
 * behaviour fixed by the id given at construction. Most cases hand the callback and the cast
 * argument to a static helper in the sicbo, taixiujp, xocdia or xocdiajp home packages. Other
 * cases pass the callback to ktor client helpers, invoke it directly, or rewrap the argument
 * before invoking it. A cast that does not match the argument type throws ClassCastException.
 * Cases that unbox a Boolean also throw NullPointerException on a null argument.
 */
package com.component.sicbo.presenter.ui.home;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.component.sicbo.presenter.ui.home.component.ListBeViewKt;
import com.component.sicbo.presenter.ui.home.component.SBBeViewKt;
import com.component.sicbo.presenter.ui.home.component.Tab1BeViewKt;
import com.component.xocdia.presenter.ui.home.fixed_view.XDBeViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.XDJPBeViewKt;

import io.ktor.client.plugins.api.MonitoringEvent;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import functions.d0_2;

import vc.m_2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class HomeCaptureFunction implements Function1 {
    /**
     * The callback that every case either hands to a helper or invokes itself; it is final, so one
     * instance always serves one callback.
     */
    public final Function1 $callback;
    // selects which lambda body invoke runs
    public final int $functionId;

    /**
     * The id is not range-checked, so the caller must pick the id whose case expects the argument
     * type it will pass. Any id other than 0 to 20 (for example 21, 99 or -1) runs the default
     * branch, which requires an m_2 argument.
     */
    public HomeCaptureFunction(Function1 callback, int functionId) {
        this.$functionId = functionId;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$functionId) {
            case 0: {
                // Unboxing the argument here means a null Boolean throws NullPointerException
                // before the helper is reached.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return HomeScreenContentKt.forwardBoolean(this.$callback, booleanValue);
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return HomeScreenContentKt.forwardToggle(this.$callback, booleanValue);
            }
            case 2:
                return ListBeViewKt.onLayoutPositioned(this.$callback, (LayoutCoordinates) obj);
            case 3:
                return SBBeViewKt.forwardOffset(this.$callback, (Offset) obj);
            case 4:
                return Tab1BeViewKt.onLayoutPositioned(this.$callback, (LayoutCoordinates) obj);
            case 5: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Cases 5 and 6 call the same-named helpers as cases 0 and 1, but from the
                // taixiujp package. Cases 7 and 8 use the xocdia package and cases 11 and 12 the
                // xocdiajp package, so the id also selects the game package.
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.forwardBoolean(this.$callback, booleanValue);
            }
            case 6: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.forwardToggle(this.$callback, booleanValue);
            }
            case 7: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.forwardBoolean(this.$callback, booleanValue);
            }
            case 8: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.forwardToggle(this.$callback, booleanValue);
            }
            case 9:
                // Cases 9 and 13 mirror case 2 for the xocdia and xocdiajp list views. Cases 10
                // and 14 mirror case 3 with an Offset argument.
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.onLayoutPositioned(this.$callback, (LayoutCoordinates) obj);
            case 10:
                return XDBeViewKt.forwardOffset(this.$callback, (Offset) obj);
            case 11: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.forwardBoolean(this.$callback, booleanValue);
            }
            case 12: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.forwardToggle(this.$callback, booleanValue);
            }
            case 13:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.onLayoutPositioned(this.$callback, (LayoutCoordinates) obj);
            case 14:
                return XDJPBeViewKt.forwardOffset(this.$callback, (Offset) obj);
            case 15:
                // This is the only case with no cast: the argument, including null, reaches the
                // callback unchanged, and the callback's own result is returned.
                return this.$callback.invoke(obj);
            case 16:
                // The argument order is reversed here, argument first and callback second, unlike
                // every other helper call in this switch.
                return MonitoringEvent.a(obj, this.$callback);
            case 17:
                // Cases 17 to 19 pass the callback to ktor builder helpers with the argument cast
                // to SSEConfig, WebSockets.Config or HttpRequestBuilder respectively.
                return BuildersKt.w(this.$callback, (SSEConfig) obj);
            case 18:
                return io.ktor.client.plugins.websocket.BuildersKt.l(this.$callback, (WebSockets.Config) obj);
            case 19:
                return io.ktor.client.plugins.websocket.BuildersKt.o(this.$callback, (HttpRequestBuilder) obj);
            case 20:
                return CodecsKt.a(this.$callback, (le.a_2) obj);
            // Catches id 21 and every unlisted id. Only the a field of the m_2 argument is passed
            // on, wrapped in a new d0_2. The callback's own return value is dropped and Unit.INSTANCE is
            // returned in its place.
            default: {
                m_2 result = (m_2) obj;
                d0_2 wrapped = new d0_2(result.a);
                // The callback runs before Unit is returned, so an exception it throws propagates
                // and no result is produced.
                this.$callback.invoke(wrapped);
                return Unit.INSTANCE;
            }
        }
    }
}
