/*
 * Packs nine one-argument callbacks into one Function1 class. The kind fixed at construction
 * selects which static helper receives the call, and both stored functions travel with each
 * argument. All fields are final, so a given instance routes every call the same way.
 */
package app.hooks;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.List;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class DelegatingFunction implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    /**
     * The kind comes last in the parameter list; passing it in the wrong position silently
     * reroutes every call.
     */
    public DelegatingFunction(Function1 function1, Function1 function2, int i) {
        this.kind = i;
        this.first = function1;
        this.second = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1, 5, 6 and 7 cast the argument before the helper runs, so a wrong type throws
        // ClassCastException there. Kind 8 and every value outside 0–7 take the default branch.
        switch (kind) {
            case 0:
                return SnapshotObserverKt.b(this.first, this.second, obj);
            case 1:
                return TextContextMenuModifierKt.a(this.first, this.second, (TraversableNode) obj);
            case 2:
                return SnapshotKt.c(this.first, this.second, obj);
            case 3:
                return SnapshotKt.d(this.first, this.second, obj);
            case 4:
                return HttpClientConfig.b(this.first, this.second, obj);
            case 5:
                return HttpClientConfig.c(this.first, this.second, (HttpClientEngineConfig) obj);
            case 6:
                return OkHttpConfig.d(this.first, this.second, (OkHttpClient.Builder) obj);
            case 7:
                return WebSocketDeflateExtension.Config.e(this.first, this.second, (Frame) obj);
            default:
                // Here the argument comes first and the two functions follow it, unlike every
                // other branch.
                return WebSocketDeflateExtension.Config.a((List) obj, this.first, this.second);
        }
    }
}
