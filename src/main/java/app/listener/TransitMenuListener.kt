package app.listener

/** Told which transit type tab the user picked, by its position in the tab strip. */
fun interface TransitMenuListener {
    fun onTransitTypeSelected(position: Int)
}
