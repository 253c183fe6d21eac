package com.app.native_bridge.manager;

import kotlinx.coroutines.flow.Flow;

/**
 * Bound as a singleton AppActionManagerImpl through CacheModule.
 */
public interface AppActionManager {

    void sendAction(AppAction action);

    Flow getActions();
}
