/*
 * Hilt entry point installed in the activity component. The generated component implements it, and
 * the activity base class casts its component to it to inject GameLoadingActivity's fields.
 */
package org.calmebex.cocos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameLoadingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GameLoadingActivity_GeneratedInjector {
  void injectGameLoadingActivity(GameLoadingActivity activity);
}
