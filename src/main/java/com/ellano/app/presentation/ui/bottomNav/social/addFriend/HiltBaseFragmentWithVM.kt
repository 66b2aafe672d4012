package com.ellano.app.presentation.ui.bottomNav.social.addFriend

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.ui.BaseFragmentBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of the social screens, in the form of Hilt_HomeFragmentBinding: the fragment gets the
 * component-aware context and the Hilt view-model factory, so its fragment-scoped view model is
 * built with its repository. The screen's other fields come from BaseFragment.
 */
abstract class HiltBaseFragmentWithVM<T : ViewBinding> : BaseFragmentBinding<T>(), GeneratedComponentManagerHolder {

    private var contextWrapper: ContextWrapper? = null
    private var contextInjected = false
    @Volatile private var componentManagerInstance: FragmentComponentManager? = null
    private val lock: Any = Any()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = this.contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) return null
        initContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    final override fun componentManager(): FragmentComponentManager {
        if (componentManagerInstance == null) synchronized(lock) {
            if (componentManagerInstance == null) componentManagerInstance = FragmentComponentManager(this)
        }
        return componentManagerInstance!!
    }

    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
