package app.garrilix.ui

/**
 * The birth chart's lists: [index] is the "type" the list screen opens with (planets 0, houses 1,
 * aspects 2; identity is the fourth page), [adsScreen] the content type they are logged under.
 */
enum class ChartListType(val index: Int, val adsScreen: String) {
    PLANET(0, "planet"),
    HOUSE(1, "home"),
    ASPECT(2, "angels"),
    IDENTITY(3, "identity")
}
