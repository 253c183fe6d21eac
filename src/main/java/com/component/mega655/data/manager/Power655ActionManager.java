/*
 * Declares sending a CallbackAction and a Flow getter that observers use to receive actions.
 */
package com.component.mega655.data.manager;

import kotlinx.coroutines.flow.Flow;

public interface Power655ActionManager {
    void sendAction(CallbackAction action);

    Flow getActions();
}
