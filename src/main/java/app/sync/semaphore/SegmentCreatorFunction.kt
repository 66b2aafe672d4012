package app.sync.semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

/**
 * Reference to createSegment: builds the segment with the given id following [prev].
 */
object SegmentCreatorFunction : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    /**
     * Always returns a new segment, with 0 as the third argument.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
}
