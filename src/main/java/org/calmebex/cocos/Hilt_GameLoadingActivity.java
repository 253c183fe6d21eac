/*
 * Base activity that connects GameLoadingActivity to Hilt. When the activity receives its context,
 * a listener calls inject(), which lazily creates the component manager and injects fields through
 * the generated component. onCreate then takes the saved-state holder from that same manager, and
 * onDestroy clears it. The default ViewModel factory is wrapped so Hilt-registered ViewModels are
 * built from the component.
 */
package org.calmebex.cocos;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GameLoadingActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Created at most once, on the first componentManager() call. It is volatile so the
     * double-checked lock publishes a fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Ensures inject() performs field injection at most once per activity instance.
     */
    private boolean injected = false;

    public Hilt_GameLoadingActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    public Hilt_GameLoadingActivity() {
        _initHiltInternal();
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the component manager already exists by the time the
        // holder is read.
        initSavedStateHandleHolder();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback, which ComponentActivity fires during
        // its onCreate. Injected fields are therefore set before the subclass's own onCreate code
        // uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unsynchronized check skips the lock once the manager exists, and the second check
        // inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Creation extras are supplied only when the holder reports itself invalid. They come from
        // the activity's default ViewModel creation extras.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null if initSavedStateHandleHolder never ran, so it is checked before
        // clearing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt serves the ViewModels registered in its key set and passes other classes to the
        // superclass factory given here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so a repeated or reentrant call cannot inject
        // twice.
        if (!injected) {
            injected = true;
            ((GameLoadingActivity_GeneratedInjector) generatedComponent()).injectGameLoadingActivity(
                    UnsafeCasts.unsafeCast(this));
        }
    }
}
