package com.ellano.app.presentation.viewModel.userVM;

import com.ellano.app.utils.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import userrepository.NotificationRepository;

@HiltViewModel
public final class NotificationViewModel extends BaseViewModel {

    public static final int $stable = 8;
    public final NotificationRepository repository;
    public final MutableLiveData notifications;
    public final SingleLiveEvent notificationFlow;

    public NotificationViewModel(NotificationRepository repository) {
        this.repository = repository;

        // notifications holds no value until set.
        this.notifications = new MutableLiveData<>();

        // This event is created here, unlike the other view models that take theirs from the
        // repository.
        this.notificationFlow = new SingleLiveEvent<>();
    }
}
