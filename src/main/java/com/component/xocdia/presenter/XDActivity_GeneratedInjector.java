/*
 * Entry point installed in the activity component. Hilt_XDActivity casts its component to this
 * interface and calls injectXDActivity to fill XDActivity's injected fields.
 */
package com.component.xocdia.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XDActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XDActivity_GeneratedInjector {
  void injectXDActivity(XDActivity xDActivity);
}
