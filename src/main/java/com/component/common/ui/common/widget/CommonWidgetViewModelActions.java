/*
 * Contract for a widget view model driven by typed actions. Most handle methods take one action of
 * type T, handleNewRound takes none, and handleShowErrorToast takes a WidgetToast. initData
 * receives a token string, while observeData and onDispose take no arguments.
 */
package com.component.common.ui.common.widget;

public interface CommonWidgetViewModelActions<T> {
    void handleBeResultUpdated(T action);

    void handleErrorUpdated(T action);

    void handleHistoriesUpdated(T action);

    void handleNetworkUpdate(T action);

    void handleNewRound();

    void handleOnClickBe(T action);

    void handleRoundUpdated(T action);

    void handleSelectBeChip(T action);

    void handleShowErrorToast(WidgetToast widgetToast);

    void handleUserInfoUpdated(T action);

    void handleWinEventUpdated(T action);

    void initData(String token);

    void observeData();

    void onDispose();
}
