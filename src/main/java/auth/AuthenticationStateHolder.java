package auth;

import app.coroutines.scope.AppDispatchers;
import app.flow.FlowFactory;
import app.flow.MutableListFlow;
import app.flow.MutableStateFlowImpl;

import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper;
import com.n.api.data.model.AuthenticationScreenMode;

import dispatch.SharedDispatcher;
import dispatch.TaskDispatcher;

import scopes.DispatcherScope;

/**
 * Only modeState, loadingState, stateFlow and scope outlive the constructor. The other flows
 * created there are locals that nothing keeps.
 */
public final class AuthenticationStateHolder implements ActionManager {
    public final DispatcherScope scope;
    public final MutableListFlow stateFlow;
    public final MutableStateFlowImpl modeState = FlowFactory.createStateFlow(null);
    public final MutableStateFlowImpl loadingState = FlowFactory.createStateFlow(null);

    public AuthenticationStateHolder() {
        MutableStateFlowImpl navigation = FlowFactory.createStateFlow(null);
        MutableStateFlowImpl biometricFailed = FlowFactory.createStateFlow(Boolean.FALSE);
        MutableStateFlowImpl logout = FlowFactory.createStateFlow(Boolean.FALSE);
        MutableStateFlowImpl registerDevice = FlowFactory.createStateFlow(null);
        MutableStateFlowImpl startWsKey = FlowFactory.createStateFlow(null);
        MutableStateFlowImpl openAppLoader = FlowFactory.createStateFlow(null);
        MutableStateFlowImpl updateLanguageError = FlowFactory.createStateFlow(null);
        MutableStateFlowImpl wakeScreen = FlowFactory.createStateFlow(null);
        MutableStateFlowImpl authentication = FlowFactory.createStateFlow(null);
        MutableStateFlowImpl appVersion = FlowFactory.createStateFlow(null);
        MutableStateFlowImpl validate = FlowFactory.createStateFlow(null);
        // The shared flow is built before the scope, and its arguments are passed as they stand.
        this.stateFlow = FlowFactory.createSharedFlow(0, 0, null, 7);
        TaskDispatcher dispatcher = AppDispatchers.taskDispatcher;
        // The scope runs on SharedDispatcher.dispatcher, not on the taskDispatcher read just
        // above.
        this.scope = ComposeNodeHelper.createScope(SharedDispatcher.dispatcher);
    }

    /**
     * This publishes the mode to modeState collectors, where null is the value before the first
     * call.
     */
    public final void setMode(AuthenticationScreenMode mode) {
        this.modeState.setValue(mode);
    }
}
