/*
 * Gives view models a way to run suspend requests in viewModelScope, with results and errors
 * reported through callbacks.
 */
package com.ellano.app.presentation.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

abstract class BaseViewModel: ViewModel() {

  val state = MutableLiveData<Boolean>()

  val _showProgress = MutableLiveData<Boolean>()
  val showProgress: LiveData<Boolean> = _showProgress
  open val errorMessage = MutableLiveData<String>()

  fun launchRequest(
    request: (suspend () -> Any?)?,
    onSuccess: (Any?) -> Unit,
    onError: (Throwable) -> Unit,
    isLoading: Boolean,
  ) {
    viewModelScope.launch {
      if (isLoading) state.postValue(true)
      try {
        // A null request passes null to onSuccess. An Exception from the request or from onSuccess
        // goes to onError, and state is still reset afterwards.
        onSuccess(request?.invoke())
      } catch (e: Exception) {
        onError(e)
      }
      if (isLoading) state.postValue(false)
    }
  }

}
