package support;

import android.content.Context;

import app.di.viewmodel.ApplicationComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplier that {@code id} selects. MainApplication hands it itself with id 20, which builds the
 * application's singleton component the first time the component manager asks for it.
 */
public final class DeviceInfoHolder implements ComponentSupplier {

    public final Object owner;
    public final int id;

    public DeviceInfoHolder(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 20:
                return new ApplicationComponent(new ApplicationContextModule((Context) owner));
            // Any other id fails here, when the component is first asked for.
            default:
                throw new AssertionError(id);
        }
    }
}
