package app.harmony

/**
 * Which pages [ForYouPagerAdapter] builds: the readings about the other person (today, weekly,
 * birth chart, biorhythm) or the pair's compatibility (general, weekly).
 */
enum class HarmonyType {
    FOR_YOU,
    BETWEEN
}
