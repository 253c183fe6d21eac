/*
 * Runs the splash flow for the "power655" game: once the base view model reports a host, this
 * class decrypts and registers it, checks the cached token, loads the user, then preloads systems,
 * open periods and history before sending a home navigation event with the encoded data. The steps
 * are chained through actions. loadUserInfo turns each user result into a UserUpdated action,
 * handleAction routes it to handleUserUpdated, and that method stores the account and calls
 * fetchCategories. Failures either set dialogError in the state or, for host fetching, retry the
 * URL fetch once and then navigate back. State changes go through mutableState.update, and one-off
 * signals go through sendEvent.
 */
package com.component.mega655.presenter.ui.splash

import com.component.common.utils.AppUtils
import extensions.orZero
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.component.mega655.data.manager.UserManager
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.response.HostResponse
import com.component.mega655.presenter.dialog.DialogError
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory
import com.component.mega655.presenter.ui.root.model.RootInitData
import com.component.mega655.presenter.ui.root.model.encodeInitData
import com.component.mega655.utils.NetworkUtils
import com.component.mega655.utils.Power655DummyDataKt.defaultHosts
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.manager.cache.MiniGameActionManager
import core.api.a.mini.network.model.AccountData
import core.api.a.mini.presenter.FetchError
import core.api.a.mini.presenter.SplashBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The base class gets the "power655" key, the defaultHosts() list and HostResponse as the response
 * type. onFetchHostSuccess and onFetchHostError below are its hooks for the host result, and
 * setHost and RefreshFetchUrls use the same "power655" key.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
  @ApplicationContext private val context: Context,
  @Power655Host private val megaHomeRepository: Mega655HomeRepository,
  private val cacheManager: CacheManager,
  private val userManager: UserManager,
  private val fetchHostRepository: FetchHostRepository,
  miniGameActionManager: MiniGameActionManager
) : SplashBaseViewModel<SplashScreenState, SplashScreenEvent, SplashScreenAction, HostResponse>(
  "power655", defaultHosts(), HostResponse::class.java,
  fetchHostRepository, miniGameActionManager,
  initialState = SplashScreenState()
) {
  /**
   * Allows exactly one URL refresh: the first host failure sets it and asks for a refresh, and
   * every later failure navigates back. It is never reset in this class.
   */
  private var wasRefreshFetchUrls: Boolean = false

  override fun handleAction(action: SplashScreenAction) {
    when (action) {
      is SplashScreenAction.Internal.LotteriesUpdated -> handleLotteriesUpdated(action)

      is SplashScreenAction.Internal.UserUpdated -> handleUserUpdated(action)

      SplashScreenAction.RemoveDialogError -> handleRemovingDialogError()
    }
  }

  /**
   * Starts three flows in parallel on IO and reads their lists only after all three finish. It
   * then stores the network status and lists in state and navigates home with the encoded
   * RootInitData. A null encoding becomes an empty string through orEmpty.
   */
  private fun fetchCategories() {
    viewModelScope.launch(Dispatchers.IO) {
      // Each list is written by only one of the jobs below and is read only after all jobs have
      // been waited on.
      val systemList = mutableListOf<SystemCategory>()
      val categoryGames = mutableListOf<Game>()
      val historyGames = mutableListOf<Game>()

      val systemsJob = async {
        // collectLatest handles every emission until the flow completes, so the wait below lasts
        // until the repository flow ends. Error emissions add nothing.
        megaHomeRepository.getSystems().collectLatest {
          when (it) {
            is DataState.Success -> {
              (it.data ?: emptyList()).forEach {
                // Deduplicates by system: if two Success emissions both contain system X, only the
                // first X is kept.
                if (systemList.find { value -> value.system == it.system } == null) {
                  systemList.add(it)
                }
              }
            }

            is DataState.Error -> {}
          }
          Timber.i("SplashViewModel: getSystems")

        }
      }

      val categoryJob = async {
        megaHomeRepository.getPeriods(7).collectLatest {
          when (it) {
            is DataState.Success -> {
              val data = (it.data ?: emptyList())

              if (data.isNotEmpty()) {
                data.forEach {
                  // Only periods whose winningNumbers is null or empty go into categoryGames.
                  if (it.winningNumbers.isNullOrEmpty()) {
                    categoryGames.add(it)
                  }
                }
              }
            }

            is DataState.Error -> {}
          }
          Timber.i("SplashViewModel: getPeriods")
        }
      }

      val periodsJob = async {
        megaHomeRepository.getPeriods(-20).collectLatest {
          when (it) {
            is DataState.Success -> {
              // Items from every Success emission are appended without deduplication.
              historyGames.addAll((it.data ?: emptyList()))
            }

            is DataState.Error -> {}
          }
          Timber.i("SplashViewModel: getHistory")
        }
      }

      // The state update and the navigation below depend on all three lists being complete, so all
      // three jobs must finish first.
      systemsJob.join()
      categoryJob.await()
      periodsJob.await()

      // Connectivity is checked after loading and is only stored in state. It does not decide
      // whether navigation happens.
      val isNetworkAvailable = NetworkUtils.isNetworkConnected(context)
      Timber.i("SplashViewModel: load data done")
      mutableState.update {
        it.copy(
          isNetworkConnected = isNetworkAvailable,
          systemCategory = systemList,
          categoryGame = categoryGames,
          historyGames = historyGames
        )
      }

      if (systemList.isNotEmpty() && categoryGames.isNotEmpty()) {
        sendEvent(
          SplashScreenEvent.NavigateHomePage(
            (
              RootInitData(
                systemList,
                categoryGames,
                historyGames
              )
            ).encodeInitData().orEmpty()
          )
        )
      } else {
        sendEvent(
          SplashScreenEvent.NavigateHomePage(
            (
              RootInitData(
                systemList,
                categoryGames,
                historyGames
              )
            ).encodeInitData().orEmpty()
          )
        )
      }
    }
  }

  private fun handleErrorFetchHost() {
    if (!wasRefreshFetchUrls) {
      wasRefreshFetchUrls = true
      sendEvent(SplashScreenEvent.RefreshFetchUrls("power655"))
    } else {
      sendEvent(SplashScreenEvent.NavigateBack)
    }
  }

  /**
   * Both error kinds follow the same path: refresh once, then navigate back.
   */
  override fun onFetchHostError(error: FetchError) {
    Timber.i("SplashViewModel onFetchHostError error: $error")
    when (error) {
      FetchError.ParseResponseError -> handleErrorFetchHost()

      FetchError.FetchUrlsError -> handleErrorFetchHost()
    }
  }

  /**
   * A null prodHost is treated as a failure. Otherwise the decrypted url is registered under
   * "power655" before initData starts loading.
   */
  override fun onFetchHostSuccess(data: HostResponse) {
    data.prodHost?.let {
      // The host value arrives encrypted and is decoded before use
      val url = AppUtils.decryptAes256CBC(it)
      Timber.i("SplashViewModel onFetchHostSuccess url: $url")
      fetchHostRepository.setHost("power655", url)

      initData()
    } ?: run {
      handleErrorFetchHost()
    }
  }

  /**
   * Takes the first cached garveLia value. A non-empty garveLia becomes the token and user loading
   * starts. An empty one shows AuthenticateFail. A missing one shows LostConnection when offline
   * and AuthenticateFail otherwise.
   */
  private fun initData() {
    viewModelScope.launch(Dispatchers.IO) {
      val garveLia = cacheManager.garveLia.firstOrNull()
      if (garveLia != null) {
        if (garveLia.garveLia.isNotEmpty()) {
          // The token is set before loadUserInfo, so it is in place before getUser is called.
          userManager.updateToken(garveLia.garveLia)
          loadUserInfo()
        } else {
          mutableState.update {
            it.copy(dialogError = DialogError.WithContent.AuthenticateFail)
          }
        }
      } else {
        if (!NetworkUtils.isNetworkConnected(context)) {
          mutableState.update {
            it.copy(dialogError = DialogError.WithContent.LostConnection)
          }
        } else {
          mutableState.update {
            it.copy(dialogError = DialogError.WithContent.AuthenticateFail)
          }
        }
      }
    }
  }

  /**
   * launchIn(this) collects inside the launched coroutine, so every getUser emission becomes its
   * own UserUpdated action. Each of those actions then triggers fetchCategories again.
   */
  private fun loadUserInfo() {
    viewModelScope.launch(Dispatchers.IO) {
      megaHomeRepository.getUser().map {
        SplashScreenAction.Internal.UserUpdated(it)
      }.onEach {
        sendAction(it)
      }.launchIn(this)
    }
  }

  /**
   * Stores the categories, then makes sure at least 1000 ms have passed since state.startTime
   * before navigating. If 300 ms have passed, it waits 700 ms. If 1500 ms have passed, it does not
   * wait. The navigation payload is read from state after the update.
   */
  private fun handleLotteriesUpdated(action: SplashScreenAction.Internal.LotteriesUpdated) {
    viewModelScope.launch(Dispatchers.IO) {
      when (action.categories) {
        is DataState.Success -> {
          val data = action.categories.data ?: emptyList()
          mutableState.update {
            it.copy(
              systemCategory = data
            )
          }

          val offset = System.currentTimeMillis() - state.startTime
          if (offset < 1000L) {
            delay(1000L - offset)
          }

          sendEvent(
            SplashScreenEvent.NavigateHomePage(
              (
                RootInitData(
                  state.systemCategory
                )
              ).encodeInitData().orEmpty()
            )
          )
        }

        is DataState.Error -> {
          // Errors are reported by connectivity: LostConnection when offline, AuthenticateFail
          // otherwise.
          if (!NetworkUtils.isNetworkConnected(context)) {
            mutableState.update {
              it.copy(
                dialogError = DialogError.WithContent.LostConnection
              )
            }
          } else {
            mutableState.update {
              it.copy(
                dialogError = DialogError.WithContent.AuthenticateFail
              )
            }
          }
        }
      }
    }
  }

  private fun handleUserUpdated(action: SplashScreenAction.Internal.UserUpdated) {
    // Read before launching, so the copy builds on the user data as it was when the action
    // arrived.
    val userData = userManager.userData.value
    viewModelScope.launch(Dispatchers.IO) {
      when (action.userData) {
        is DataState.Success -> {
          val newData = action.userData.data
          // A null mainBalance falls back to orZero before being turned into a string.
          val balance = newData?.mainBalance.orZero().toString()
          // An existing AccountData keeps its other fields and only fullname and balance change.
          // Without one, a new AccountData is built from just those two.
          userData?.run {
            userManager.setUserData(
              copy(
                fullname = newData?.fullName.orEmpty(),
                balance = balance
              )
            )
          } ?: run {
            userManager.setUserData(
              AccountData(
                fullname = newData?.fullName.orEmpty(),
                balance = balance
              )
            )
          }

        }

        is DataState.Error -> {
        }
      }

      // Runs after both Success and Error, so a failed user load still leads to category loading
      // and navigation.
      fetchCategories()
    }
  }

  /**
   * Public, and also reached through the RemoveDialogError action. It clears the dialog by setting
   * it to None.
   */
  fun handleRemovingDialogError() {
    mutableState.update {
      it.copy(dialogError = DialogError.None)
    }
  }
}
