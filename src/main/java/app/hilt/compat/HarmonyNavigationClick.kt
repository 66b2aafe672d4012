/*
 * Acts as a click listener on the harmony detail screen. On a click it logs an analytics event and
 * then moves the fragment's NavController along one of two actions, passing arg as the
 * destination's arguments. The clicked view is never read.
 */
package app.hilt.compat

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyDetailFragment

// Type 0 opens the "for them" screen, any other type the "between you two" screen.
class HarmonyNavigationClick(val   fragment:HarmonyDetailFragment,val arg:Bundle?,val type:Int):(View)->Unit {
    override fun invoke(view: View) {
        when(type){
            0->{
                // Logged before navigating, with no extra parameters.
                fragment.firebaseAnalytics.logEventWithParam("click_forthem",null)
                // arg may be null, and then the destination gets no arguments bundle.
                fragment.findNavController().navigate(ResourceIds.action_harmonyBetweenFragment_to_forYou_fragment,arg)
            }
            else->{
                fragment.firebaseAnalytics.logEventWithParam("click_betweenyoutwo",null)
                fragment.findNavController().navigate(ResourceIds.action_harmonyBetweenFragment_to_betWeenYouTowFragment,arg)
            }

        }

    }

}
