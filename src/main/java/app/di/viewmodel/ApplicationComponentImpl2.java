/*
 * Builds the activity-retained scope. The constructor wraps one ComponentProvider per binding id
 * in DoubleCheck, so each binding is created on its first get() and the same object is returned
 * afterwards for the life of this component. Providers reach back into this instance for the
 * setting manager and into the application component for longer-lived dependencies. The overrides
 * expose the retained lifecycle, the player effect manager and a fresh activity component builder,
 * while the public provider fields let other component classes read bindings directly, as
 * ComponentProvider does with settingManagerProvider.
 */
package app.di.viewmodel;

import com.component.common.data.manager.sound.PlayerEffectManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Activity-retained component implementation. Each binding is a lazily created, cached
 * {@link ComponentProvider} selected by its id.
 */
public final class ApplicationComponentImpl2 extends ActivityRetainedComponentImpl {

    /**
     * Points to this instance and is handed to builders so child components can reach the retained
     * bindings.
     */
    public final ApplicationComponentImpl2 self;
    public final ApplicationComponent componentModule;
    /**
     * Each provider field pairs with one id in the ComponentProvider switch. A field and its case
     * must stay in step, or get() returns the wrong object or fails its cast.
     */
    public final Provider settingManagerProvider;
    public final Provider playerEffectManagerProvider;
    public final Provider activityRetainedLifecycleProvider;
    public final Provider isolatedGameWSSManagerProvider;
    public final Provider chipConfigManagerProvider;
    public final Provider baccaratGameWSSManagerProvider;
    public final Provider baccaratChatWSSManagerProvider;
    public final Provider chatManagerProvider;
    public final Provider baucuaSharedGameWSSManagerProvider;
    public final Provider baucuaChatWSSManagerProvider;
    public final Provider rongHoGameWSSManagerProvider;
    public final Provider rongHoChatWSSManagerProvider;
    public final Provider sicboSharedGameWSSManagerProvider;
    public final Provider sicboChatWSSManagerProvider;
    public final Provider taiXiuJpGameWSSManagerProvider;
    public final Provider taiXiuJpChatWSSManagerProvider;
    public final Provider xocDiaGameWSSManagerProvider;
    public final Provider xocDiaChatWSSManagerProvider;
    public final Provider xocDiaJpGameWSSManagerProvider;
    public final Provider xocDiaJpChatWSSManagerProvider;
    public final Provider networkStatusManagerProvider;
    public final Provider lorraTecManagerProvider;

    public ApplicationComponentImpl2(ApplicationComponent componentModule) {
        this.self = this;
        this.componentModule = componentModule;
        // The order of these assignments does not matter because the constructor itself calls no
        // get(), and providers read settingManagerProvider only inside get(). For example,
        // playerEffectManagerProvider.get() builds case 0, which calls
        // settingManagerProvider.get(); that builds SettingManagerImpl once, and later callers
        // receive the same instance.
        this.settingManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 1));
        this.playerEffectManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 0));
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 2));
        this.isolatedGameWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 3));
        this.chipConfigManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 4));
        this.baccaratGameWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 5));
        this.baccaratChatWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 6));
        this.chatManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 7));
        this.baucuaSharedGameWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 8));
        this.baucuaChatWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 9));
        this.rongHoGameWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 10));
        this.rongHoChatWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 11));
        this.sicboSharedGameWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 12));
        this.sicboChatWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 13));
        this.taiXiuJpGameWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 14));
        this.taiXiuJpChatWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 15));
        this.xocDiaGameWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 16));
        this.xocDiaChatWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 17));
        this.xocDiaJpGameWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 18));
        this.xocDiaJpChatWSSManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 19));
        this.networkStatusManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 20));
        this.lorraTecManagerProvider = DoubleCheck.provider(new ComponentProvider(componentModule, this, 21));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on every call, passing the application component and this retained
        // component so the activity component it builds shares these cached bindings.
        return new hilt.ActivityComponentBuilderImpl(this.componentModule, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Backed by the id 2 provider, so every call returns the same lifecycle object for this
        // component.
        return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public final PlayerEffectManager playerEffectManager() {
        // Resolves through id 0, whose case builds a PlayerEffectManagerImpl; the first call also
        // forces creation of the setting manager.
        return (PlayerEffectManager) playerEffectManagerProvider.get();
    }
}
