/*
 * Shows the splash layout, schedules a move to the features screen after 2.5 seconds, and fills
 * the name label from the "userName" argument when any arguments are present. The base class calls
 * createViewBinding and then initView. The delayed job runs in the fragment's lifecycleScope, so
 * it is cancelled if the fragment is destroyed first.
 */
package com.ellano.app.presentation.ui.login.loginSplash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentGifSplashBinding
import com.microsoft.clarity.ho.a
import com.microsoft.clarity.w8.b
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GifSplashFragmentBinding(
    override val screenName: String = "splash"
) : Hilt_GifSplashFragmentBinding<FragmentGifSplashBinding>()  {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGifSplashBinding {
        return FragmentGifSplashBinding.inflate(inflater, container, false)
    }

    private fun timeSplash() {
        lifecycleScope.launch {
            // 2500 ms; navigation only happens if the scope is still active when the delay ends.
            delay(2500)
            findNavController().navigate(R.id.action_splashFragment_to_featuresFragment)
        }
    }

    override fun initView() {
        b.b(this)
        timeSplash()

        try {
            // With an empty bundle the label keeps its layout text. requireArguments throws when
            // no bundle was set, and the catch below handles that.
            if (requireArguments().size()!=0){
                if(requireArguments().getString("userName")?.isNotEmpty() == true){
                    getBinding().txtSplashName.text = requireArguments().getString("userName","")
                }else{
                    // A null or empty name clears the label.
                    getBinding().txtSplashName.text = ""
                }
            }

        }catch (e:Exception){
            a.a(e.toString())
        }
    }
}
