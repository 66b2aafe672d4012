package com.ellano.app.presentation.viewModel.astrologyVM

import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Registered with the view model factory (index 6), which builds it without dependencies. No
 * screen reads a member of its own, so it offers what BaseViewModel gives: the loading state,
 * progress and error fields and launchRequest.
 */
@HiltViewModel
class AstrologyPointCommentViewModel @Inject constructor() : BaseViewModel()
