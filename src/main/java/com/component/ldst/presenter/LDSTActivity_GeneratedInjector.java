/*
 * Hilt entry point installed in the activity component. The generated component implements it, and
 * Hilt_LDSTActivity casts to it to inject LDSTActivity's fields.
 */
package com.component.ldst.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = LDSTActivity.class)
public interface LDSTActivity_GeneratedInjector {
    void injectLDSTActivity(LDSTActivity lDSTActivity);
}
