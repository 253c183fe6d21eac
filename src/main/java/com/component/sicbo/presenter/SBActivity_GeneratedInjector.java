package com.component.sicbo.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in ActivityComponent. Hilt_SBActivity casts its generated component to this type to
 * inject.
 */
@OriginatingElement(
    topLevelClass = SBActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SBActivity_GeneratedInjector   {
  void injectSBActivity(SBActivity sBActivity);
}
