/*
 * Declares the injection entry point for Mega645Activity in the activity component.
 * Hilt_Mega645Activity casts its component to this interface and calls injectMega645Activity with
 * itself.
 */
package com.component.mega645.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Mega645Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Mega645Activity_GeneratedInjector {
  void injectMega645Activity(Mega645Activity mega645Activity);
}
