package core.api.a.mini.manager.cache;

import kotlinx.coroutines.flow.Flow;

/**
 * CacheModule provides this as a singleton, so all injected callers share one instance.
 */
public interface MiniGameActionManager {
    public void sendEvent(MiniGameCommonEvent event);

    public Flow getEventsFlow();
}
