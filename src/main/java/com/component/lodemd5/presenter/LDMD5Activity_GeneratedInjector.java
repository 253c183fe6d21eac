/*
 * Hilt entry point installed in ActivityComponent. Hilt_LDMD5Activity.inject() casts its component
 * to this interface and calls injectLDMD5Activity to fill the activity's injected members.
 */
package com.component.lodemd5.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LDMD5Activity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LDMD5Activity_GeneratedInjector {
  void injectLDMD5Activity(LDMD5Activity LDMD5Activity);
}
