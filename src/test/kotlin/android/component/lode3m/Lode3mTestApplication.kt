package android.component.lode3m

import android.app.Activity
import android.app.Application
import android.component.lode3m.data.manager.LD3MActionManager
import android.component.lode3m.data.manager.UserManager
import android.component.lode3m.data.repository.LD3MHomeRepository
import android.component.lode3m.di.LD3MDataRepositoryModule_ProvideLD3MActionManagerFactory
import android.component.lode3m.di.LD3MDataRepositoryModule_ProvideLD3MHomeRepositoryFactory
import android.component.lode3m.di.LD3MDataRepositoryModule_ProvideUserManagerFactory
import android.component.lode3m.network.di.NetworkModule_ProvideHomeNetworkApiFactory
import android.component.lode3m.presenter.LD3MActivity
import android.component.lode3m.presenter.LD3MActivity_GeneratedInjector
import android.component.lode3m.presenter.LD3MViewModel
import android.component.lode3m.presenter.LD3MViewModel_Factory
import android.component.lode3m.presenter.screen.AppNavViewModel
import android.component.lode3m.presenter.screen.AppNavViewModel_Factory
import android.component.lode3m.presenter.ui.history.HistoryViewModel
import android.component.lode3m.presenter.ui.history.HistoryViewModel_Factory
import android.component.lode3m.presenter.ui.home.HomeViewModel
import android.component.lode3m.presenter.ui.home.HomeViewModel_Factory
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberViewModel
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberViewModel_Factory
import android.component.lode3m.presenter.ui.result.ResultViewModel
import android.component.lode3m.presenter.ui.result.ResultViewModel_Factory
import android.component.lode3m.presenter.ui.root.RootViewModel
import android.component.lode3m.presenter.ui.root.RootViewModel_Factory
import android.component.lode3m.presenter.ui.splash.SplashViewModel
import android.component.lode3m.presenter.ui.splash.SplashViewModel_Factory
import android.component.lode3m.presenter.ui.statistic.StatisticViewModel
import android.component.lode3m.presenter.ui.statistic.StatisticViewModel_Factory
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import auth.AuthDiskSource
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

/**
 * The lottery's part of the app's dependency graph, for tests that open LD3MActivity before the app's own
 * components (which name every game) are in the build: the singleton bindings of the lottery's modules, built
 * through their generated factories, and the activity and view model components that Hilt's runtime asks for.
 */
class Lode3mTestApplication : Application(), GeneratedComponentManager<Any> {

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
        private val preferences = context.getSharedPreferences("lode3m-test", Context.MODE_PRIVATE)
        private val authDiskSource: AuthDiskSource = NoAuthDiskSource()
        val fetchHostRepository = FetchHostRepositoryImpl(HostDiskSourceImpl(preferences))
        val cacheManager: CacheManager = CacheManagerImpl(AuthGameRepositoryImpl(AuthGameGameDiskSourceImpl(preferences, preferences)))
        val miniGameActionManager = MiniGameActionManagerImpl()
        val actionManager: LD3MActionManager = LD3MDataRepositoryModule_ProvideLD3MActionManagerFactory.provideLD3MActionManager()
        val userManager: UserManager = LD3MDataRepositoryModule_ProvideUserManagerFactory.provideUserManager()
        val repository: LD3MHomeRepository = LD3MDataRepositoryModule_ProvideLD3MHomeRepositoryFactory.provideLD3MHomeRepository(
            authDiskSource, NetworkModule_ProvideHomeNetworkApiFactory.provideHomeNetworkApi(authDiskSource, fetchHostRepository), userManager,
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
        LD3MActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

        private val keys: Map<Class<*>, Boolean> = listOf(
            LD3MViewModel::class.java, AppNavViewModel::class.java, SplashViewModel::class.java, RootViewModel::class.java,
            HomeViewModel::class.java, ConfirmNumberViewModel::class.java, HistoryViewModel::class.java,
            ResultViewModel::class.java, StatisticViewModel::class.java,
        ).associateWith { true }

        override fun injectLD3MActivity(activity: LD3MActivity) = Unit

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
            LD3MViewModel::class.java to Provider { LD3MViewModel_Factory.newInstance(s.cacheManager, s.actionManager) },
            AppNavViewModel::class.java to Provider { AppNavViewModel_Factory.newInstance() },
            SplashViewModel::class.java to Provider {
                SplashViewModel_Factory.newInstance(s.cacheManager, s.repository, s.fetchHostRepository, s.miniGameActionManager)
            },
            RootViewModel::class.java to Provider { RootViewModel_Factory.newInstance(s.userManager) },
            HomeViewModel::class.java to Provider { HomeViewModel_Factory.newInstance(s.context, s.userManager, s.repository) },
            ConfirmNumberViewModel::class.java to Provider { ConfirmNumberViewModel_Factory.newInstance(s.repository, s.cacheManager) },
            HistoryViewModel::class.java to Provider { HistoryViewModel_Factory.newInstance(s.context, s.cacheManager, s.repository) },
            ResultViewModel::class.java to Provider { ResultViewModel_Factory.newInstance(s.context, s.repository) },
            StatisticViewModel::class.java to Provider { StatisticViewModel_Factory.newInstance(s.context, s.repository) },
        )

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
