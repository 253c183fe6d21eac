/*
 * Hosts the Hilt application component. The component manager is built when the object is
 * constructed, and componentManager and generatedComponent both hand out that one manager or its
 * component. onCreate fetches the component once, guarded by initialized, before it calls the
 * platform onCreate.
 */
package com.synotec.app;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import app.di.viewmodel.MainAppEntryPoint;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import support.DeviceInfoHolder;

@HiltAndroidApp
@StabilityInferred(parameters = 1)
public final class MainApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Created on construction, so the component is reachable even before onCreate runs.
     */
    public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new DeviceInfoHolder(this, 20));
    /**
     * Makes onCreate do its component work only once, so a second call goes straight to
     * super.onCreate.
     */
    public boolean initialized = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final GeneratedComponentManager componentManager() {
        return this.applicationComponentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.applicationComponentManager.generatedComponent();
    }

    @Override // android.app.Application
    public final void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            // Getting the component here forces it to be built before super.onCreate, so anything
            // the platform runs during onCreate finds it ready.
            MainAppEntryPoint entryPoint = (MainAppEntryPoint) this.applicationComponentManager.generatedComponent();
            MainApplication application = (MainApplication) UnsafeCasts.unsafeCast(this);
            // Injection has no members left; only the component's presence is checked.
            entryPoint.getClass();
        }
        super.onCreate();
    }
}
