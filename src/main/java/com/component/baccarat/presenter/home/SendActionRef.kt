/*
 * Passes any HomeAction straight to the view model's sendAction.
 */
package com.component.baccarat.presenter.home

class SendActionRef(private val receiver:HomeViewModel){
    suspend operator fun invoke(action:HomeAction){
        receiver.sendAction(action)
    }
}
