package base

/**
 * The relationship between the two people of a two-person report, with the ids the reports'
 * relationship lists carry.
 */
enum class RelationshipType(val id: Int) {
    PARTNER(1),
    FRIEND(2),
    FAMILY(3)
}

/**
 * The case index of each relationship type in the report's gender check, by ordinal: 1 refuses
 * the type for a man with a woman, 2 for a woman with a man, 0 refuses it for neither. None of the
 * types above is bound to a gender, so no mixed pair is refused by its type.
 */
object RelationshipSwitchMap {
    val mapping = IntArray(RelationshipType.entries.size)
}
