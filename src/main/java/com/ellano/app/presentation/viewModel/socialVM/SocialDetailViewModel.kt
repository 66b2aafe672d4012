package com.ellano.app.presentation.viewModel.socialVM

import androidx.lifecycle.MutableLiveData
import com.ellano.app.model.compatibilityData.SocialDetailData
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the followed profile's detail (compatibility, contents) that the social detail screens
 * show, and their progress state (showProgress, from BaseViewModel).
 */
@HiltViewModel
class SocialDetailViewModel @Inject constructor() : BaseViewModel() {

    val socailDetailData = MutableLiveData<SocialDetailData?>()
}
