/*
 * Declares the actions a screen's view model exposes. These cover setup (initData, observeData),
 * user input such as clicks, chip selection and bottom sheets, and handlers for updates such as
 * rounds, results, histories, user info, network changes and socket errors. Every payload-carrying
 * handler uses the type parameter T, so one implementation receives all such payloads as the same
 * type.
 */
package com.component.common.ui.common;

import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.SelectableChip;

import java.util.List;

public interface CommonViewModelActions<T> {
    void initData();
    void observeData();
    /**
     * The chip list comes with two floats named longPress and doublePress; the interface sets no
     * range on them.
     */
    void updateDataBottomSheet(List<SelectableChip> listChip, float longPress, float doublePress);
    void updateVolume();
    void handleOnClickBe(T be);
    void handleClickDouble();
    void handleShowBottomSheet(TypeBottomSheet type);
    void handleShowErrorToast(ErrorToast toastId);
    void handleSelectBeChip(T beChipOption);
    void handleWinEventUpdated(T event);
    void handleBeResultUpdated(T result);
    void handleBeHistoriesUpdated(T listHistories);
    void handleLastUserBeAmountsUpdated(T listUserBeAmounts);
    void handleLoadMoreHistory();
    void handleClickBeAgain();
    void handleListChipConfigUpdated(T listBeOption);
    void handleUserInfoUpdated(T userData);
    void handleNetworkUpdate(T networkUpdate);
    void handleSocketError();
    void handleRoundUpdated(T round);
    void handleFinishRound(T finishRound);
    void handleErrorUpdated(T error);
    void handleNewRound();
    void handleRemovingDialogError();
    void handleBackToMain();
}
