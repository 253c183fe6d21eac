/*
 * Declares the injection entry point that Hilt_ComponentActivity.inject reaches by casting its
 * activity component to this interface, then passing the activity in so that its dependencies get
 * filled.
 */
package com.component.sb.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Interface marker for the generated component for {@link ComponentActivity}.
@OriginatingElement(
    topLevelClass = ComponentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ComponentActivity_GeneratedInjector {
  void injectComponentActivity(ComponentActivity componentActivity);
}
