package app.sync.semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

/**
 * Reference to createSegment: builds the segment with the given id following [prev].
 */
object SegmentCreatorReference : (Long, SemaphoreSegment?) -> SemaphoreSegment? {
    /**
     * Declared nullable but never returns null; each call builds a new segment.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment? =
        SemaphoreSegment(id, prev, 0)
}
