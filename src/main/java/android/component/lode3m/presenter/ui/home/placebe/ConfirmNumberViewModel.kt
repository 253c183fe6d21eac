/*
 * Turns a ConfirmBe action into a BeOrderRequest, sends it through the repository on the IO
 * dispatcher, and feeds each result back in as an internal BeOrderUpdated action. handleAction
 * routes both action types, and the result handler turns the DataState into a success or error
 * event for the UI. A cached garveLia value must be present before anything is sent. The view
 * state is Unit, so all output goes out as events.
 */
package android.component.lode3m.presenter.ui.home.placebe

import android.annotation.SuppressLint
import android.component.lode3m.data.repository.LD3MHomeRepository
import android.component.lode3m.di.qualifier.LD3MHost
import android.component.lode3m.network.model.request.BeOrderRequest
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberAction.ConfirmBe
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberAction.Internal.BeOrderUpdated
import android.component.lode3m.presenter.ui.region.model.toRegionString
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.DateUtils

import androidx.lifecycle.viewModelScope

import app.viewmodel.BaseViewModel

import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.network.DataState

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import javax.inject.Inject

@HiltViewModel
class ConfirmNumberViewModel @Inject constructor(
    @LD3MHost private val ld3mHomeRepository: LD3MHomeRepository,
    private val cacheManager: CacheManager,
) : BaseViewModel<Unit, ConfirmNumberAction, ConfirmNumberEvent>(Unit) {
    /**
     * When the server replies but isSuccess is false, its message is carried in a CommonError. Any
     * DataState.Error becomes the generic NetworkError, whatever its cause.
     */
    private fun handleBeOrderUpdated(action: BeOrderUpdated) {
        when (val data = action.data) {
            is DataState.Success -> {
                if (data.data.isSuccess) {
                    sendEvent(ConfirmNumberEvent.BeSuccess)
                } else {
                    sendEvent(
                        ConfirmNumberEvent.BeError(
                            ErrorToast.CommonError(
                                data.data.message,
                            ),
                        ),
                    )
                }
            }

            is DataState.Error -> {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.NetworkError))
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun handleConfirmBe(action: ConfirmBe) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first cached emission is read. A null garveLia ends the coroutine quietly,
            // with no request and no event.
            val garveLia = cacheManager.garveLia.first().garveLia ?: return@launch

            val data = BeOrderRequest(
                amount = action.totalAmount.toString(),
                amountOne = action.amountOne,
                categoryId = action.selectedLottery.id,
                cityId = action.selectedCity.id,
                confirm = true,
                date = DateUtils.toFormatDayDate(action.selectedDate, Constant.QUERY_FORMAT_DATE),
                // Zero-pads each number to maxNumbersPerTicket digits
                numbers = action.selectedNumbers.map {
                    // The format width comes from the lottery. For example, with
                    // maxNumbersPerTicket 3 the format is "%03d", so 7 becomes "007".
                    String.format(
                        "%0" + action.selectedLottery.maxNumbersPerTicket + "d",
                        it.toInt(),
                    )
                },
                region = action.selectedCity.region.toRegionString()
            )

            // Results go back through sendAction instead of being handled here, so they reach
            // handleAction as BeOrderUpdated. launchIn(this) ties the collection to this coroutine
            // in viewModelScope.
            ld3mHomeRepository.confirmBe(garveLia, data).map {
                BeOrderUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    /**
     * ConfirmBe starts a request, and the BeOrderUpdated actions that request produces report its
     * outcome.
     */
    override fun handleAction(action: ConfirmNumberAction) =
        when (action) {
            is ConfirmBe -> handleConfirmBe(action)
            is BeOrderUpdated -> handleBeOrderUpdated(action)
        }
}
