/*
 * Declares the activity-retained component type as an empty abstract class that combines the
 * retained-component marker with entry points for the activity component builder, the retained
 * lifecycle and a module-level entry point.
 */
package app.di.viewmodel;

import com.component.common.data.manager.di.EntryPointModule;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

abstract public class ActivityRetainedComponentImpl implements 
		EntryPointModule, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent
{
}
