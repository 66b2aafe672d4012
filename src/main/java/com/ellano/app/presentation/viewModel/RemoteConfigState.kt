package com.ellano.app.presentation.viewModel

import com.ellano.app.model.SelnodexData

/** The standard paywall's load: loading on or off, then its content and products. */
sealed class RemoteConfigState {
    class LoadingState(val data: Boolean) : RemoteConfigState()
    class LoadedState(val data: SelnodexData) : RemoteConfigState()
}
