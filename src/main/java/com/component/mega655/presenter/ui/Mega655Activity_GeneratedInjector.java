/*
 * Entry point that Hilt installs in the activity component. Hilt_Mega655Activity casts the
 * generated component to this type and calls it to inject the activity.
 */
package com.component.mega655.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Mega655Activity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface Mega655Activity_GeneratedInjector {
  void injectMega655Activity(Mega655Activity mega655Activity);
}
