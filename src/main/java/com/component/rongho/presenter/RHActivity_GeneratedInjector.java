/*
 * Entry point installed in the activity component. Hilt_RHActivity casts its generated component
 * to this interface to inject RHActivity's fields.
 */
package com.component.rongho.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RHActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RHActivity_GeneratedInjector   {
  void injectRHActivity(RHActivity rHActivity);
}
