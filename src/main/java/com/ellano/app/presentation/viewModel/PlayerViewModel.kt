package com.ellano.app.presentation.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import playback.MusicServiceConnection

@HiltViewModel
class PlayerViewModel @Inject constructor(
    val musicServiceConnection: MusicServiceConnection
) : BaseViewModel() {

    /**
     * Releases the music service connection with the ViewModel; the empty callback ignores the
     * result.
     */
    override fun onCleared() {
        super.onCleared()
        musicServiceConnection.release { }
    }
}
