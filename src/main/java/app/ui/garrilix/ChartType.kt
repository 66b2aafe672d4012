package app.ui.garrilix

/** Which chart the birth chart pager shows: the user's own, or the one between two people. */
enum class ChartType {
    BIRTH_CHART,
    BETWEEN_BIRTH_CHART
}
