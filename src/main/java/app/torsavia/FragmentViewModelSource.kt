package app.torsavia

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentViewModelSource(
    val fragment: Fragment,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    // Kinds 11-13 and 19-21 resolve against the hosting activity, all others return the fragment itself
    override fun invoke(): Any? = when (kind) {
        in 0..10, in 14..18, in 22..28 -> fragment

        // requireActivity throws if the fragment is not attached, so only invoke these kinds after
        // attachment.
        11, 19 -> fragment.requireActivity().viewModelStore
        12, 20 -> fragment.requireActivity().defaultViewModelCreationExtras
        13, 21 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }

}
