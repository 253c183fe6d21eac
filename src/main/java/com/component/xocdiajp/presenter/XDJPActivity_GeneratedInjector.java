/*
 * Entry point installed in the activity component. Hilt_XDJPActivity casts its component to this
 * interface and calls injectXDJPActivity to fill XDJPActivity's injected fields.
 */
package com.component.xocdiajp.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XDJPActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XDJPActivity_GeneratedInjector {
  void injectXDJPActivity(XDJPActivity xDJPActivity);
}
