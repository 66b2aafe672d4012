package app.home.handlers

import androidx.fragment.app.D_2

/**
 * Always returns the same fragment instance given at construction.
 */
class FragmentSupplier(private val fragment: D_2) : Function0<D_2> {
    override fun invoke(): D_2 {
        return fragment
    }
}
