/*
 * Funnels callback actions from six injected managers into one stream of string commands for the
 * native bridge. init must run first to store the application context, because the lazy entry
 * point reads it on first use. startObserving then launches one collector per manager inside a
 * long-lived IO scope. Each collector turns close, deposit or bundle-downloaded actions into
 * "gameClosed", "openDeposit" or "closeLoading" on actions and ignores every other action, and
 * stop cancels the collectors but keeps the scope for a later start.
 */
package com.app.native_bridge

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.app.native_bridge.manager.AppAction
import com.component.mega645.data.manager.CallbackAction as Mega645CallbackAction
import com.component.sb.presenter.CallbackAction as SbCallbackAction
import com.component.mega655.data.manager.CallbackAction as Power655CallbackAction
import android.component.lode3m.data.manager.CallbackAction as Lode3mCallbackAction
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.calmebex.cocos.CallbackAction as CocosCallbackAction

object NativeBridgeObserver {

    private const val TAG = "OBSERVER--->"

    private lateinit var appContext: Context
    /**
     * The scope uses a plain Job, not a SupervisorJob, so an exception thrown in one collector
     * cancels its siblings and the scope itself.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * There is no replay, so a command emitted while nobody subscribes is lost; a slow subscriber
     * lets up to 10 commands queue before emit suspends.
     */
    private val _actions = MutableSharedFlow<String>(extraBufferCapacity = 10)
    /**
     * Each read wraps the same flow as read-only, so consumers can collect but not emit.
     */
    val actions: SharedFlow<String>
        get() = _actions.asSharedFlow()

    /**
     * Resolved on first access, which happens inside a collector on an IO thread; if init has not
     * run, reading the lateinit appContext throws UninitializedPropertyAccessException.
     */
    private val entryPoint: MyDependenciesEntryPoint by lazy {
        EntryPointAccessors.fromApplication(
            appContext,
            MyDependenciesEntryPoint::class.java
        )
    }

    fun init(context: Context) {
        Log.d(TAG, "NativeBridgeObserver init")
        // Storing the application context rather than the given one keeps the entry point from
        // holding an activity.
        appContext = context.applicationContext
    }

    fun startObserving(lifecycle: Lifecycle) {
        Log.d(TAG, "NativeBridgeObserver startObserving - ENTER")

        // The outer launch returns at once; the six nested launches are its children, so
        // cancelling the scope's children in stop reaches all of them. Calling this twice starts a
        // second set, and each action is then emitted twice.
        scope.launch {
            launch {
                Log.d(TAG, "observeActionManager task started")
                observeActionManager()
            }

            launch {
                Log.d(TAG, "observeAppManager task started")
                observeAppManager()
            }
            launch {
                Log.d(TAG, "observeLode3mActionManager task started")
                observeLode3mActionManager()
            }
            launch {
                Log.d(TAG, "observeGameActionManager task started")
                observeGameActionManager()
            }

            launch {
                Log.d(TAG, "observeMega645ActionManager task started")
                observeMega645ActionManager()
            }

            launch {
                Log.d(TAG, "observePower655ActionManager task started")
                observePower655ActionManager()
            }
        }
    }

    private suspend fun observeActionManager() {
        // With collectLatest, if a new action arrives while the previous block is still suspended
        // in emit, that block is cancelled and its command may be dropped; the other collectors
        // behave the same way.
        entryPoint.actionManager.actions.collectLatest { action ->
            Log.d(TAG, "SBActionManager received: $action")
            when (action) {
                // Each action maps to at most one command, and any action other than these two is
                // ignored.
                SbCallbackAction.DEPOSIT -> {
                    Log.d(TAG, "Emitting openDeposit from SBActionManager")
                    _actions.emit("openDeposit")
                }
                SbCallbackAction.CLOSE -> {
                    Log.d(TAG, "Emitting gameClosed from SBActionManager")
                    _actions.emit("gameClosed")
                }
                else -> {}
            }
        }
    }

    private suspend fun observeAppManager() {
        // This manager only signals that loading is over; it never produces gameClosed or
        // openDeposit.
        entryPoint.appManager.actions.collectLatest { action ->
            Log.d(TAG, "AppActionManager received: $action")
            when (action) {
                // Only a finished bundle download produces closeLoading.
                AppAction.BUNDLE_DOWNLOADED -> {
                    _actions.emit("closeLoading")
                }
                else -> {}
            }
        }
    }

    private suspend fun observeLode3mActionManager() {
        // The lD3M, game, Mega645 and Power655 collectors below all share the same mapping: CLOSE
        // becomes gameClosed and DEPOSIT becomes openDeposit.
        entryPoint.lD3MActionManager.actions.collectLatest { action ->
            Log.d(TAG, "LD3MActionManager received: $action")
            when (action) {
                Lode3mCallbackAction.CLOSE -> {
                    Log.d(TAG, "Emitting gameClosed from LD3M")
                    _actions.emit("gameClosed")
                }
                Lode3mCallbackAction.DEPOSIT -> {
                    Log.d(TAG, "Emitting openDeposit from LD3M")
                    _actions.emit("openDeposit")
                }
                else -> {}
            }
        }
    }

    private suspend fun observeGameActionManager() {
        entryPoint.gameActionManager.actions.collectLatest { action ->
            Log.d(TAG, "GameActionManager received: $action")
            when (action) {
                CocosCallbackAction.CLOSE -> {
                    Log.d(TAG, "Emitting gameClosed from GameActionManager")
                    _actions.emit("gameClosed")
                }
                CocosCallbackAction.DEPOSIT -> {
                    Log.d(TAG, "Emitting openDeposit from GameActionManager")
                    _actions.emit("openDeposit")
                }
                else -> {}
            }
        }
    }

    private suspend fun observeMega645ActionManager() {
        entryPoint.mega645ActionManager.actions.collectLatest { action ->
            Log.d(TAG, "Mega645ActionManager received: $action")
            when (action) {
                Mega645CallbackAction.CLOSE -> {
                    Log.d(TAG, "Emitting gameClosed from Mega645")
                    _actions.emit("gameClosed")
                }
                Mega645CallbackAction.DEPOSIT -> {
                    Log.d(TAG, "Emitting openDeposit from Mega645")
                    _actions.emit("openDeposit")
                }
                else -> {}
            }
        }
    }

    private suspend fun observePower655ActionManager() {
        entryPoint.power655ActionManager.actions.collectLatest { action ->
            Log.d(TAG, "Power655ActionManager received: $action")
            when (action) {
                Power655CallbackAction.CLOSE -> {
                    Log.d(TAG, "Emitting gameClosed from Power655")
                    _actions.emit("gameClosed")
                }
                Power655CallbackAction.DEPOSIT -> {
                    Log.d(TAG, "Emitting openDeposit from Power655")
                    _actions.emit("openDeposit")
                }
                else -> {}
            }
        }
    }

    /**
     * Before startObserving there are no children, so nothing is cancelled. Afterwards, a later
     * startObserving can relaunch collectors in the same scope.
     */
    fun stop() {
        Log.d(TAG, "NativeBridgeObserver stop")
        // Cancels the running observers while keeping the scope itself usable.
        scope.coroutineContext[Job]?.children?.forEach { it.cancel() }
    }
}
