package com.component.sb.data.manager.userManager;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.channels.Channel;

import com.component.sb.data.model.league.TopLeague;
import com.n.api.network.model.AccountData;

import java.util.List;

public interface UserManager {
    Channel getUserErrorChannel();

    StateFlow getUserData();

    StateFlow getTopLeagues();

    /**
     * Returns plain AccountData, unlike the StateFlow returned by getUserData.
     */
    AccountData getUserData_2();

    void setUserData(AccountData accountData);

    void updateTopLeagues(List<TopLeague> data);

    void refresh();

    /**
     * Takes both the token and the partner id in one call.
     */
    void handleGarveLiaUpdated(String garveLia, String partnerId);
}
