/*
 * Hilt-injected view model that holds the NotificationRepository and three observable holders it
 * creates itself: a notification list, a one-shot string event and the approval reply. None of
 * them has a starting value.
 */
package com.ellano.app.presentation.viewModel.userVM;

import com.ellano.app.utils.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.model.notifData.NotificationDetailData;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import app.user.NotificationRepository;

@HiltViewModel
public final class NotificationViewModel extends BaseViewModel {

    public static final int $stable = 8;
    public final NotificationRepository repository;
    public final MutableLiveData<List<NotificationDetailData>> notifications;
    public final SingleLiveEvent<String> notificationFlow;
    /**
     * The reply to the last follow approval or refusal.
     */
    public final MutableLiveData<Object> approvalResult;

    @Inject
    public NotificationViewModel(NotificationRepository repository) {
        this.repository = repository;

        this.notifications = new MutableLiveData<>();

        // This is created here rather than taken from the repository, so only code that posts to
        // this field reaches its observers.
        this.notificationFlow = new SingleLiveEvent<>();
        // Typed Object, so observers must check the reply's type before using it.
        this.approvalResult = new MutableLiveData<>();
    }
}
