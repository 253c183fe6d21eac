/*
 * Hilt entry point on the activity component; Hilt_BaccaratActivity.inject casts the generated
 * component to this interface and calls injectBaccaratActivity once to fill the activity's
 * injected fields.
 */
package com.component.baccarat.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaccaratActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaccaratActivity_GeneratedInjector {
  void injectBaccaratActivity(BaccaratActivity baccaratActivity);
}
