/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_TXJPActivity.inject casts its component
 * to this interface to inject TXJPActivity's fields.
 */
package com.component.taixiujp.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TXJPActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TXJPActivity_GeneratedInjector {
  void injectTXJPActivity(TXJPActivity txjpActivity);
}
