/*
 * Hilt entry point installed in ActivityComponent. Hilt_LD3MActivity.inject() casts the activity
 * component to this type and calls injectLD3MActivity to fill LD3MActivity's injected members.
 */
package android.component.lode3m.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LD3MActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LD3MActivity_GeneratedInjector {
   void injectLD3MActivity(LD3MActivity activity);
}
