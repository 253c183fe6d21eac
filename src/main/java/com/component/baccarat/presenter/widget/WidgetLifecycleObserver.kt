/*
 * Sends each lifecycle event to the game-specific onLifecycleEvent handler that widgetType
 * selects. The shared BaseViewModel is cast to that game's widget view model. The ref, table code,
 * room id and session key pass through unchanged, along with the source owner and event. Because
 * ref is a Kotlin BooleanRef, a handler that flips its element changes the same holder the creator
 * of this observer sees. widgetType and viewModel must match, or the cast throws
 * ClassCastException.
 */
package com.component.baccarat.presenter.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.BaseViewModel
import com.component.baccarat.presenter.widget.BCRWidgetViewModel
import com.component.baucua.presenter.ui.widget.BCWidgetViewModel
import com.component.rongho.presenter.widget.RHWidgetViewModel
import com.component.sicbo.presenter.ui.widget.SBWidgetViewModel
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel
import com.component.xocdia.presenter.ui.widget.XDWidgetViewModel
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel
import kotlin.jvm.internal.Ref

// Forwards lifecycle events to the handler of the widget selected by widgetType.
class WidgetLifecycleObserver(val viewModel: BaseViewModel, val ref: Ref.BooleanRef, val tableCode: String, val roomId: String, val sessionKey: String, val widgetType: Int) :
    LifecycleEventObserver {
    /**
     * Runs for every lifecycle event without filtering, so each handler decides which events it
     * reacts to.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The mapping is 0 to baccarat, 1 to baucua, 2 to rongho, 3 to sicbo, 4 to taixiujp and 5
        // to xocdia. Every other value, such as 6 or -1, falls to the else branch and goes to
        // xocdiajp.
        when(widgetType){
            5 -> { com.component.xocdia.presenter.ui.widget.onLifecycleEvent((viewModel as XDWidgetViewModel), ref, tableCode, roomId, sessionKey, source, event)
            }
            4 -> { com.component.taixiujp.presenter.widget.onLifecycleEvent((viewModel as TXJPWidgetViewModel), ref, tableCode, roomId, sessionKey, source, event)
            }
            1 -> { com.component.baucua.presenter.ui.widget.onLifecycleEvent((viewModel as BCWidgetViewModel), ref, tableCode, roomId, sessionKey, source, event)
            }
            3 -> { com.component.sicbo.presenter.ui.widget.onLifecycleEvent((viewModel as SBWidgetViewModel), ref, tableCode, roomId, sessionKey, source, event)
            }

            2 -> { com.component.rongho.presenter.widget.onLifecycleEvent((viewModel as RHWidgetViewModel), ref, tableCode, roomId, sessionKey, source, event)
            }
            // This call is unqualified, so it resolves to the onLifecycleEvent of this baccarat
            // package.
            0 -> onLifecycleEvent((viewModel as BCRWidgetViewModel), ref, tableCode, roomId, sessionKey, source, event)
            else -> { com.component.xocdiajp.presenter.ui.widget.onLifecycleEvent((viewModel as XDJPWidgetViewModel), ref, tableCode, roomId, sessionKey, source, event)
            }
        }
    }

}
