/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_MatchDetailActivity.inject() passes the activity to receive its injected members.
 */
package com.component.sb.presenter.ui.match;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = MatchDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MatchDetailActivity_GeneratedInjector {
   void injectMatchDetailActivity(MatchDetailActivity activity);
}
