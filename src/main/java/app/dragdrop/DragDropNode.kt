package app.dragdrop

import app.compose.geometry.Offset
import app.compose.modifier.LoginStep
import app.compose.node.ExoTrackSelection
import app.compose.node.TraversableNode
import app.compose.traversal.traverseDescendants

/**
 * A Node for in the drag and drop tree. Each [DragDropNode] may have a [child] or [sibling].
 * The [sibling] defines another node that is at the same level, i.e. if the parent [DragDropNode]
 * has more than one child, each child is a sibling (in a linked list fashion, `this` is
 * considered the head of that linked list).
 */
class DragDropNode(val callback: (DragEventInfo) -> Any?) : LoginStep(), TraversableNode, ExoTrackSelection {
    /**
     * Traversal key shared by all drag and drop nodes.
     */
    override val key: EmptyDragKey = EmptyDragKey

    /**
     * Next node at the same level; this node is the head of that list.
     */
    var sibling: DragDropNode? = null
    /**
     * Current drop target below this node; set by onDragMoved and cleared on exit and detach.
     */
    var child: DragDropNode? = null

    /**
     * Drops both links so a detached node keeps no references into the tree.
     */
    override fun detach() {
        sibling = null
        child = null
    }

    /**
     * Initial start event that triggers down the chain until it finds a composable that wants this content.
     * If a child is present this event is triggered for it first, if not present it is triggered for its siblings
     * one by one until one accepts the drag event or not.
     * @return `true` if this drag event will be accepted at some point, `false` if not.
     */
    fun onDragStarted(info: DragEventInfo): Boolean {
        // A present child takes precedence; siblings are asked only when there is no child.
        var isAccepted = callback(info) != null
        if (child == null) {
            if (sibling != null) {
                val isSiblingAccepted = sibling?.onDragStarted(info) ?: false
                isAccepted = isAccepted || isSiblingAccepted
            }
        } else {
            val isChildAccepted = child?.onDragStarted(info) ?: false
            isAccepted = isAccepted || isChildAccepted
        }

        return isAccepted
    }

    /**
     * Enter event that triggers down the chain. If there is a child present this is
     * triggered on the child. If there is no child then it is triggered on its siblings.
     */
    fun onDragEntered(info: DragEventInfo) {
        // A present child takes precedence; siblings are told only when there is no child.
        if (child == null) {
            sibling?.onDragEntered(info)
        } else {
            child?.onDragEntered(info)
        }
    }

    /**
     * Exit event that can be triggered on its siblings if they handle the drag and drop event
     * and/or its [child] if the child contains the drag position.
     */
    fun onDragExited(info: DragEventInfo) {
        sibling?.onDragExited(info)
        child?.onDragExited(info)
        // Cleared after exiting so the next move must find a target again.
        child = null
    }

    /**
     * Child node checks to see if it can handle the event first, if it can then
     * [siblings][sibling] of this node exit, as the child node's parent calls all enter/exit
     * events of its siblings since they do not contain the event point if the [child] contains
     * the pointer position.
     */
    fun onDragMoved(info: DragEventInfo) {
        // Copied to a local because a var property cannot be smart-cast to non-null.
        val currentChild = child
        val downChild = if (currentChild != null &&
            containsPosition(currentChild, Offset(info.dragEvent.x, info.dragEvent.y))
        ) {
            currentChild
        } else {
            // Reached when there is no child or it no longer contains the drag point.
            findNewDropTarget(info)
        }
        val tmpSibling = sibling
        when {
            // It contains the pointer now, but it previously did not.
            downChild != null && child == null -> {
                downChild.onDragEntered(info)
                downChild.onDragMoved(info)
                tmpSibling?.onDragExited(info)
            }

            // No longer contains the pointer, but previously did
            downChild == null && child != null -> {
                tmpSibling?.onDragEntered(info)
                tmpSibling?.onDragMoved(info)
                child?.onDragExited(info)
            }

            // Different effectively cleanup + reset target and start again
            downChild != child -> {
                downChild?.onDragEntered(info)
                downChild?.onDragMoved(info)
                child?.onDragExited(info)
            }

            // The last target can handle both drag moved events, this child or a sibling.
            else -> downChild?.onDragMoved(info) ?: tmpSibling?.onDragMoved(info)
        }
        // Remembered so the next move can tell enter, exit, change and stay apart.
        child = downChild
    }

    private fun findNewDropTarget(info: DragEventInfo): DragDropNode? {
        // A detached node yields no target.
        if (!node.isAttached) {
            return null
        }
        var resultChild: DragDropNode? = null
        // Returning false stops the traversal, so the first containing DragDropNode in traversal
        // order wins.
        traverseDescendants(this) {
            val child = when (it) {
                is DragDropNode -> if (containsPosition(it, Offset(info.dragEvent.x, info.dragEvent.y))) it else null
                else -> null
            }
            if (child != null) {
                resultChild = child
            }
            // keep traversing until a node containing the position is found
            child == null
        }
        return resultChild
    }

    /**
     * The drop event is triggered on whichever child is valid in the chain, the first child
     * that is run and accepts it will propagate the event down its chain. If there are no
     * children the event talks down its siblings to propagate.
     */
    fun onDragDropped(info: DragEventInfo) {
        // Drops route like enter: child first, siblings only when there is no child.
        if (child == null) {
            sibling?.onDragDropped(info)
        } else {
            child?.onDragDropped(info)
        }
    }

    companion object
}
