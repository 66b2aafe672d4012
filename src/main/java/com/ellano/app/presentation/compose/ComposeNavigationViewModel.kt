/*
 * Passes navigation commands through LiveData: sendCommand sets commandEvents, and observers
 * receive the latest NavigationCommand.
 */
package com.ellano.app.presentation.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.NavigationCommand

@HiltViewModel
class ComposeNavigationViewModel @Inject constructor() : ViewModel() {

    val commandEvents = MutableLiveData<NavigationCommand>()

    fun sendCommand(command: NavigationCommand) {
        // Setting value must happen on the main thread, and a newer command replaces one that was
        // not yet observed.
        commandEvents.value = command
    }
}
