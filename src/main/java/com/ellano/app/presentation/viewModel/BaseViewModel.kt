package com.ellano.app.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

abstract class BaseViewModel: ViewModel() {

  val state = MutableLiveData<Boolean>()

  /**
   * A null request passes null to onSuccess; exceptions thrown by onSuccess itself also reach
   * onError.
   */
  fun launchRequest(
    request: (suspend () -> Any?)?,
    onSuccess: (Any?) -> Unit,
    onError: (Throwable) -> Unit,
    isLoading: Boolean,
  ) {
    viewModelScope.launch {
      // The state flag is changed only when isLoading is true.
      if (isLoading) state.i(true)
      try {
        onSuccess(request?.invoke())
      } catch (e: Exception) {
        onError(e)
      }
      if (isLoading) state.i(false)
    }
  }

}
