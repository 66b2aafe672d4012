package com.ellano.app.presentation.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for the social sharing screen.
 */
@HiltViewModel
class SocialShareVM @Inject constructor(app: Application) :
    AndroidViewModel(app)
