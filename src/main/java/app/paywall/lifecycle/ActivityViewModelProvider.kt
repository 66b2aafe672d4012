/*
 * Supplies zero-argument lookups chosen by caseIndex: the fragment itself, or its activity's view
 * model store, default creation extras, or default factory for any unlisted index.
 */
package app.paywall.lifecycle

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider(private val fragment: Fragment,private val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when(caseIndex){
            0,1,2 ,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23 -> {
                return fragment
            }
            // The activity-backed cases call requireActivity, which throws if the fragment has no
            // activity at the time of the call.
            3,24,27 -> {
                return fragment.requireActivity().viewModelStore
            }
            4,25,28 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
