package com.component.common.data.manager.network;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Callers pair startMonitoring with stopMonitoring to end the monitoring they began.
 */
public interface NetworkStatusManager {
  StateFlow getNetworkStatus();

  void startMonitoring();

  void stopMonitoring();
}
