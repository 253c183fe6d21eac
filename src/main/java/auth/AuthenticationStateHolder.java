/*
 * Holds the authentication screen's state as coroutine flows, along with a coroutine scope for
 * work done for that screen. Callers change the screen mode through setMode, which writes into
 * modeState. loadingState and stateFlow are handed to collectors through getters. modeState and
 * loadingState both start at null, so a collector's first value is null until something is
 * written. stateFlow keeps no history, so a subscriber that arrives late never sees values emitted
 * before it subscribed.
 */
package auth;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.n.api.data.model.AuthenticationScreenMode;

public final class AuthenticationStateHolder implements ActionManager {
    public final CoroutineScope scope;
    public final MutableSharedFlow stateFlow;
    public final MutableStateFlow modeState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(null);

    public AuthenticationStateHolder() {
        MutableStateFlow navigation = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow biometricFailed = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        MutableStateFlow logout = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        MutableStateFlow registerDevice = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow startWsKey = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow openAppLoader = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow updateLanguageError = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow wakeScreen = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow authentication = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow appVersion = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow validate = StateFlowKt.MutableStateFlow(null);
        // No replay and no extra buffer, with SUSPEND: an emit waits until every current
        // subscriber has received the value, and if there are no subscribers the value is simply
        // dropped.
        this.stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The scope runs on the IO dispatcher, not on the default dispatcher read just above.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    public final void setMode(AuthenticationScreenMode mode) {
        // A MutableStateFlow ignores a value equal to its current one, so setting the same mode
        // twice notifies collectors only once.
        this.modeState.setValue(mode);
    }

    public final MutableStateFlow getLoadingState() {
        return this.loadingState;
    }

    public final MutableSharedFlow getStateFlow() {
        return this.stateFlow;
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }
}
