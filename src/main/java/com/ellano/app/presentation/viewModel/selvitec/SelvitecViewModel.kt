package com.ellano.app.presentation.viewModel.selvitec

import com.ellano.app.presentation.viewModel.BaseViewModel

/**
 * The selvitec view model that the Hilt factory builds with no dependencies (its case 8). No screen
 * reads a member of its own; the requests go through
 * [com.ellano.app.presentation.viewModel.biorhytmVM.SelvitecViewModel].
 */
class SelvitecViewModel : BaseViewModel()
