package com.component.mega655

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import auth.AuthDiskSource
import com.component.mega655.data.manager.Power655ActionManager
import com.component.mega655.data.manager.UserManager
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.di.DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory
import com.component.mega655.di.DataRepositoryModule_ProvidePower655ActionManagerFactory
import com.component.mega655.di.DataRepositoryModule_ProvideUserManagerFactory
import com.component.mega655.network.di.NetworkModule_ProvideHomeNetworkApiFactory
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberViewModel
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberViewModel_Factory
import com.component.mega655.presenter.screen.Power655AppNavViewModel
import com.component.mega655.presenter.screen.Power655AppNavViewModel_Factory
import com.component.mega655.presenter.ui.Mega655Activity
import com.component.mega655.presenter.ui.Mega655Activity_GeneratedInjector
import com.component.mega655.presenter.ui.Power655ViewModel
import com.component.mega655.presenter.ui.Power655ViewModel_Factory
import com.component.mega655.presenter.ui.history.HistoryViewModel
import com.component.mega655.presenter.ui.history.HistoryViewModel_Factory
import com.component.mega655.presenter.ui.home.HomeViewModel
import com.component.mega655.presenter.ui.home.HomeViewModel_Factory
import com.component.mega655.presenter.ui.information.InformationViewModel
import com.component.mega655.presenter.ui.information.InformationViewModel_Factory
import com.component.mega655.presenter.ui.myticket.MyTicketViewModel
import com.component.mega655.presenter.ui.myticket.MyTicketViewModel_Factory
import com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawViewModel
import com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawViewModel_Factory
import com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel
import com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel_Factory
import com.component.mega655.presenter.ui.root.RootViewModel
import com.component.mega655.presenter.ui.root.RootViewModel_Factory
import com.component.mega655.presenter.ui.splash.SplashViewModel
import com.component.mega655.presenter.ui.splash.SplashViewModel_Factory
import com.component.mega655.presenter.ui.statistical.StatisticalViewModel
import com.component.mega655.presenter.ui.statistical.StatisticalViewModel_Factory
import core.api.a.mini.FetchHostRepositoryImpl
import core.api.a.mini.data.AuthGameGameDiskSourceImpl
import core.api.a.mini.data.HostDiskSourceImpl
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.manager.cache.CacheManagerImpl
import core.api.a.mini.manager.cache.MiniGameActionManagerImpl
import core.api.a.mini.repository.auth.AuthGameRepositoryImpl
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import ui.toast.ToastManagerImpl

/**
 * The lottery's part of the app's dependency graph, for tests that open Mega655Activity before the app's own
 * components (which name every game) are in the build: the singleton bindings of the lottery's modules, built
 * through their generated factories, and the activity and view model components that Hilt's runtime asks for.
 */
class Mega655TestApplication : Application(), GeneratedComponentManager<Any> {

    val singleton by lazy { Singleton(this) }

    override fun generatedComponent(): Any = singleton

    /** The player's stored values, which the lottery's client sends none of. */
    private class NoAuthDiskSource : AuthDiskSource {
        private val values = HashMap<String, String?>()
        override fun getEncryptedString(key: String): String? = values[key]
        override fun putEncryptedString(key: String, value: String?) {
            values[key] = value
        }

        override fun setToken(token: String?) = Unit
    }

    class Singleton(val context: Context) : GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        private val preferences = context.getSharedPreferences("mega655-test", Context.MODE_PRIVATE)
        private val authDiskSource: AuthDiskSource = NoAuthDiskSource()
        val fetchHostRepository = FetchHostRepositoryImpl(HostDiskSourceImpl(preferences))
        val cacheManager: CacheManager = CacheManagerImpl(AuthGameRepositoryImpl(AuthGameGameDiskSourceImpl(preferences, preferences)))
        val miniGameActionManager = MiniGameActionManagerImpl()
        val toastManager = ToastManagerImpl()
        val actionManager: Power655ActionManager = DataRepositoryModule_ProvidePower655ActionManagerFactory.providePower655ActionManager()
        val userManager: UserManager = DataRepositoryModule_ProvideUserManagerFactory.provideUserManager(cacheManager)
        val repository: Mega655HomeRepository = DataRepositoryModule_ProvideLDMD5HomeRepositoryFactory.provideLDMD5HomeRepository(
            authDiskSource, NetworkModule_ProvideHomeNetworkApiFactory.provideHomeNetworkApi(authDiskSource, userManager, fetchHostRepository),
            userManager,
        )

        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
            override fun build(): ActivityRetainedComponent = Retained(this@Singleton)
        }
    }

    private class Retained(val singleton: Singleton) : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = ActivityScope(singleton)
        }
    }

    private class ActivityScope(val singleton: Singleton) : ActivityComponent, GeneratedComponent,
        Mega655Activity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

        private val keys: Map<Class<*>, Boolean> = listOf(
            Power655ViewModel::class.java, Power655AppNavViewModel::class.java, SplashViewModel::class.java, RootViewModel::class.java,
            HomeViewModel::class.java, ConfirmNumberViewModel::class.java, HistoryViewModel::class.java,
            MyTicketViewModel::class.java, WaitingDrawViewModel::class.java, BeenDrawViewModel::class.java,
            StatisticalViewModel::class.java, InformationViewModel::class.java,
        ).associateWith { true }

        override fun injectMega655Activity(activity: Mega655Activity) = Unit

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, getViewModelComponentBuilder())

        override fun getViewModelKeys(): Map<Class<*>, Boolean> = keys

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle) = this
            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
            override fun build(): ViewModelComponent = ViewModels(singleton)
        }
    }

    private class ViewModels(val s: Singleton) : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
            Power655ViewModel::class.java to Provider { Power655ViewModel_Factory.newInstance(s.userManager, s.cacheManager, s.actionManager) },
            Power655AppNavViewModel::class.java to Provider { Power655AppNavViewModel_Factory.newInstance() },
            SplashViewModel::class.java to Provider {
                SplashViewModel_Factory.newInstance(s.context, s.repository, s.cacheManager, s.userManager, s.fetchHostRepository,
                    s.miniGameActionManager)
            },
            RootViewModel::class.java to Provider { RootViewModel_Factory.newInstance(s.context, s.userManager, s.repository) },
            HomeViewModel::class.java to Provider { HomeViewModel_Factory.newInstance(s.context, s.userManager, s.repository) },
            ConfirmNumberViewModel::class.java to Provider { ConfirmNumberViewModel_Factory.newInstance(s.context, s.repository, s.userManager) },
            HistoryViewModel::class.java to Provider { HistoryViewModel_Factory.newInstance(s.context, s.repository) },
            MyTicketViewModel::class.java to Provider { MyTicketViewModel_Factory.newInstance(s.context, s.repository) },
            WaitingDrawViewModel::class.java to Provider { WaitingDrawViewModel_Factory.newInstance(s.context, s.toastManager, s.repository) },
            BeenDrawViewModel::class.java to Provider { BeenDrawViewModel_Factory.newInstance(s.context, s.toastManager, s.repository) },
            StatisticalViewModel::class.java to Provider { StatisticalViewModel_Factory.newInstance(s.context, s.repository) },
            InformationViewModel::class.java to Provider { InformationViewModel_Factory.newInstance(s.context) },
        )

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
