package com.component.common.data.manager.network;

import app.flow.t1_2;

/**
 * Callers pair startMonitoring with stopMonitoring to end the monitoring they began.
 */
public interface NetworkStatusManager {
  t1_2 getNetworkStatus();

  void startMonitoring();

  void stopMonitoring();
}
