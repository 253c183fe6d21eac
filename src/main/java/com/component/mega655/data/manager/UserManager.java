package com.component.mega655.data.manager;

import kotlinx.coroutines.flow.StateFlow;

import com.component.mega655.network.model.DataState;
import com.component.mega655.network.model.response.TicketResponse;

import core.api.a.mini.network.model.AccountData;

/**
 * Each piece of state has a plain getter for its current value and a StateFlow getter
 * for observing it.
 */
public interface UserManager {

    void updateToken(String token);

    String getGarveLia();

    void setUserData(AccountData accountData);

    AccountData getUserDataValue();

    StateFlow getGarveLiaFlow();

    StateFlow getUserData();

    void setTicketResponse(DataState<TicketResponse> ticketResponse);

    StateFlow getTicketResponse();

    DataState<TicketResponse> getTicketResponseValue();

}
