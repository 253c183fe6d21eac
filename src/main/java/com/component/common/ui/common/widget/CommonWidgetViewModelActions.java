package com.component.common.ui.common.widget;

/**
 * Handlers a widget view model implements. T is the payload each update handler receives.
 */
public interface CommonWidgetViewModelActions<T> {
    void handleBeResultUpdated(T t);

    void handleErrorUpdated(T t);

    void handleHistoriesUpdated(T t);

    void handleNetworkUpdate(T t);

    void handleNewRound();

    void handleOnClickBe(T t);

    void handleRoundUpdated(T t);

    void handleSelectBeChip(T t);

    void handleShowErrorToast(WidgetToast widgetToast);

    void handleUserInfoUpdated(T t);

    void handleWinEventUpdated(T t);

    void initData(String str);

    void observeData();

    void onDispose();
}
