/*
 * Entry point installed in the activity component; Hilt_BCActivity casts its generated component
 * to this interface to inject BCActivity's fields.
 */
package com.component.baucua.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BCActivity.class
)
@GeneratedEntryPoint
public interface BCActivity_GeneratedInjector {
  void injectBCActivity(BCActivity bCActivity);
}
