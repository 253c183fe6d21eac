package com.app.native_bridge.manager;

import app.flow.ArcDrawLambda;

/**
 * Bound as a singleton AppActionManagerImpl through CacheModule.
 */
public interface AppActionManager {

    void sendAction(AppAction action);

    ArcDrawLambda getActions();
}
