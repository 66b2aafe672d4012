/*
 * Reads an int fragment argument: the position for reader id 0, otherwise the sub-content index,
 * with 0 when there are no arguments.
 */
package app.story.fragment

class StoryArgumentReader(private val fragment: StoryFragment, private val readerId: Int) : () -> Any {
    override fun invoke(): Int {
        return when (readerId) {
            0 -> fragment.arguments?.getInt("EXTRA_POSITION") ?: 0
            else -> fragment.arguments?.getInt("SUB_CONTENT_INDEX") ?: 0
        }
    }
}
