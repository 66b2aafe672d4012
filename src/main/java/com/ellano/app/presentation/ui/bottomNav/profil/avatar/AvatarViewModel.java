/*
 * Holds the avatar screen's state and loads the avatar list. The state is the avatar list, an
 * update result, string events, a params map and the selected avatar id. loadAvatars starts a
 * coroutine on viewModelScope and passes this view model to loadAvatarsCoroutine, which can reach
 * the repository and every public field, so the coroutine ends when the view model is cleared.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.avatar;

import com.ellano.app.utils.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.avatar.LoadAvatarsCoroutineKt;
import app.user.AvatarRepository;

import com.ellano.app.model.userData.AvatarData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class AvatarViewModel extends BaseViewModel {
    public final AvatarRepository repository;

    @NotNull
    public final MutableLiveData<List<AvatarData>> avatarState = new MutableLiveData<>();

    @NotNull
    public final HashMap<String, Object> params = new HashMap<>();

    @NotNull
    public final MutableLiveData<Boolean> updateResult = new MutableLiveData<>();

    @NotNull
    public final SingleLiveEvent<String> events = new SingleLiveEvent<>();


    /**
     * Boxed, so it stays null until something assigns it; unboxing it before then throws.
     */
    public Integer selectedAvatarId;

    @Inject
    public AvatarViewModel(@NotNull AvatarRepository repository) {
        this.repository = repository;
        // Created but never stored
        new MutableLiveData<>();
    }

    /**
     * Loads the avatar list into avatarState on viewModelScope.
     */
    public final void loadAvatars() {
        // Each call launches a separate coroutine on the scope's dispatcher and leaves earlier
        // ones running, so two quick calls run two loads.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadAvatarsCoroutineKt.loadAvatarsCoroutine(this, continuation));
    }


}
