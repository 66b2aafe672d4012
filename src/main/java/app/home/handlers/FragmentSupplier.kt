/*
 * Wraps one Fragment as a no-argument function that always returns it.
 */
package app.home.handlers

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
