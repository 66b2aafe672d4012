/*
 * A singleton function that, given a j1.d_2, passes fields of the state and of its b to j1.c_2.a
 * and j1.b_2.a.
 */
package app.profile.complete

object ParentConstraintBlock : Function1<j1.d_2, Unit> {
    override fun invoke(state: j1.d_2) {
        state.b.apply {
            j1.c_2.a(state.c, c, 0.0F, 6)
            j1.b_2.a(state.d, d)
            j1.b_2.a(state.e, f)
        }
    }
}
