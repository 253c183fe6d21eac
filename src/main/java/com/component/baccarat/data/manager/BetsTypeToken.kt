package com.component.baccarat.data.manager

import com.google.gson.reflect.TypeToken

// Gson type for the bets map (bet name -> amount) in received messages
class HandleReceiveFlowsBetsType : TypeToken<Map<String, Long>>()
