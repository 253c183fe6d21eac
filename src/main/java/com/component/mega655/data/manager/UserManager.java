package com.component.mega655.data.manager;

import app.flow.SubscribeModelState2;

import com.component.mega655.network.model.DataState;
import com.component.mega655.network.model.response.TicketResponse;

import core.api.a.mini.network.model.AccountData;

/**
 * Each piece of state has a plain getter for its current value and a SubscribeModelState2 getter
 * for observing it.
 */
public interface UserManager {

    void updateToken(String token);

    String getGarveLia();

    void setUserData(AccountData accountData);

    AccountData getUserDataValue();

    SubscribeModelState2 getGarveLiaFlow();

    SubscribeModelState2 getUserData();

    void setTicketResponse(DataState<TicketResponse> ticketResponse);

    SubscribeModelState2 getTicketResponse();

    DataState<TicketResponse> getTicketResponseValue();

}
