/*
 * Packs thirty small callbacks into one function object: invoke switches on tag, casts target to
 * the type that branch needs, and then runs a focus search, a navigation step, a layout or locals
 * invalidation, a state read or a cancellation. No state is kept between calls. Everything read or
 * written lives on target or on shared objects such as LayerNode.sharedScope and the static
 * session data. The tag fixes the expected type of target, so both must be chosen together when an
 * instance is built, or the cast throws ClassCastException. Any tag outside 0 to 28 falls to the
 * RefreshTrigger branch.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavControllerViewModel
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.model.chat.ChatAction
import app.paging.LoadEvent
import app.paging.LoadStateEvent
import app.paging.LoadTracker
import app.paging.LoadType
import app.paging.PagingHolder
import app.paging.RefreshTrigger
import app.presentation.lambdas.CompositionLocals
import app.presentation.lambdas.PendingHolder
import app.presentation.lambdas.ScopedHolder
import app.resources2.ResourceIds
import app.ui.unit.ScreenMetrics
import base.BaseScreenFragment
import collection.ObjectVector
import com.ellano.app.EllanoApp
import com.ellano.app.presentation.compose.ui.chatUi.ChatInfoFragment
import com.ellano.app.presentation.compose.ui.forgotPassword.ForgotPasswordFragment
import com.ellano.app.presentation.compose.ui.forgotPassword.ResetPasswordFragment
import com.ellano.app.presentation.compose.ui.login.RegisterFragment
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteInfoFragment
import com.ellano.app.presentation.ui.bottomNav.profil.ProfileFragment
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import com.braze.Braze
import concurrent.Cancellable
import concurrent.CancellableJob
import concurrent.Cancellations
import connection.SecureConnection
import focus.FocusSearchCallback
import focus.FocusableNode
import focusnav.FocusNavigation
import focusstate.FocusActions
import gestures.ClickNode
import gestures.FocusSearchNode
import gestures.LongClickNode
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import layout.AfterPlacementAction
import layout.BeforePlacementAction
import layout.DelegatingNode
import layout.ElementNode
import layout.LayerNode
import layout.LayoutState
import layout.MeasurePass
import layout.TreeNode
import layout.UsageKind
import legal.PolicyFragment
import links.LinkOpener
import listutil.ListAccess
import locals.LocalReader
import measure.DensityCalculator
import modifier.ModifierNode
import modifierlocal.LocalKey
import modifierlocal.LocalsManager
import navhost.ChildFragmentNavigator
import navhost.NavHostIds
import navhost.StateProvider
import slots.Slot
import slots.SlotHost
import textinput.DensityAwareNode
import toggle.ToggleNode
import values.StateHolder
import values.StateNode

/**
 * Runs one of several actions on [target], chosen by [tag].
 */
class CallbackAction(@JvmField val target: Any?, @JvmField val tag: Int) : () -> Any? {

    /**
     * Tags 1 and 2 return true and tag 3 returns whether the focus action succeeded. Tags 0, 4, 5,
     * 14, 22 and 27 return the value they compute, and every other branch returns Unit.
     */
    override fun invoke(): Any? = when (tag) {
        // The scope's coroutineContext is handed to valueFromContext, and its result is returned
        // unchanged.
        0 -> valueFromContext((target as CoroutineScope).coroutineContext)
        // The click handler runs, and true is returned whatever it does.
        1 -> {
            (target as ClickNode).onClick.invoke()
            true
        }
        // A missing onLongClick is skipped through the safe call, yet the branch still returns
        // true.
        2 -> {
            (target as LongClickNode).onLongClick?.invoke()
            true
        }
        // Looks for the first FocusableNode reachable from the search node: first through the node
        // itself and its delegates, then depth-first through its children. A focused match gets
        // FocusActions.release, and any other match gets FocusNavigation.search with 7 and
        // FocusSearchCallback. The branch returns true only if that call reports success, and
        // false when nothing focusable is found.
        3 -> {
            val searchNode: ModifierNode = target as FocusSearchNode
            // current walks the node and its delegates, while pending holds delegates still to
            // visit whenever more than one qualifies at the same level.
            var current: ModifierNode? = searchNode.node
            var pending: ObjectVector<ModifierNode>? = null
            // result doubles as the count of qualifying delegates during the walk and as the
            // outcome once a FocusableNode is reached, which is why it is reset at the top of
            // every turn.
            var result = 0
            while (true) {
                result = 0
                // current becomes null once the delegate walk is exhausted, and that is the only
                // way into the child search.
                if (current == null) {
                    // No match along the node's own delegates: search its children.
                    val start = searchNode.node
                    // check throws IllegalStateException with this message if the start node is
                    // detached, before any child is read.
                    check(start.isAttached) { "visitChildren called on an unattached node" }
                    // Starts with capacity 16 and is used as a stack, so the last branch added is
                    // explored first.
                    val branches = ObjectVector(arrayOfNulls<ModifierNode>(16))
                    val firstChild = start.child
                    // With no direct child, the stack and the start node go to c_2.o; otherwise
                    // the child itself seeds the stack.
                    if (firstChild == null) {
                        com.bumptech.glide.c_2.o(branches, start)
                    } else {
                        branches.add(firstChild)
                    }
                    search@ while (branches.isNotEmpty()) {
                        // Popping from the end gives depth-first order.
                        val removed = branches.removeAt(branches.size - 1) as ModifierNode
                        // A branch whose aggregateChildKindSet lacks the 0x400 bit is not walked
                        // itself; it goes to c_2.o together with the stack instead.
                        if ((removed.aggregateChildKindSet and 0x400) == 0) {
                            com.bumptech.glide.c_2.o(branches, removed)
                            continue
                        }
                        var node: ModifierNode? = removed
                        // Walks down the child chain to the first node carrying the 0x400 bit.
                        // Only that node and its delegates are examined, after which the break
                        // below moves on to the next stack entry.
                        while (node != null) {
                            if ((node.kindSet and 0x400) != 0) {
                                var delegates: ObjectVector<ModifierNode>? = null
                                while (node != null) {
                                    // The first FocusableNode met ends the whole search through
                                    // break@search, so later branches are never visited.
                                    if (node is FocusableNode) {
                                        result = if (node.focusState().isFocused) {
                                            if (FocusActions.release(node)) 1 else 0
                                        } else {
                                            if (FocusNavigation.search(node, 7, FocusSearchCallback)) 1 else 0
                                        }
                                        break@search
                                    }
                                    // Delegates with the 0x400 bit are counted. A single one
                                    // replaces node and the loop continues into it, while two or
                                    // more are all moved into delegates and node is cleared. For
                                    // qualifying delegates A and C, count reaches 2 at C, so A,
                                    // already held in node, and C are both pushed.
                                    if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                        var delegate = node.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                if (++count == 1) {
                                                    node = delegate
                                                } else {
                                                    if (delegates == null) {
                                                        delegates = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (node != null) {
                                                        delegates.add(node)
                                                        node = null
                                                    }
                                                    delegates.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // With zero or several qualifying delegates, or a node that is
                                    // not delegating, the next node comes from c_2.p applied to
                                    // delegates; the inner loop ends when that is null.
                                    node = com.bumptech.glide.c_2.p(delegates)
                                }
                                // Stops the child walk for this branch once its first 0x400 node
                                // has been handled.
                                break
                            }
                            node = node.child
                        }
                    }
                    // Leaves the outer loop whether or not the child search found a match.
                    break
                }
                // Uses the same delegate resolution as the child search: one qualifying delegate
                // becomes current, and several go to pending.
                if (current !is FocusableNode) {
                    if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                if (++result == 1) {
                                    current = delegate
                                } else {
                                    if (pending == null) {
                                        pending = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                    }
                                    if (current != null) {
                                        pending.add(current)
                                        current = null
                                    }
                                    pending.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (result == 1) {
                            continue
                        }
                    }
                    // The next candidate comes from c_2.p on pending; when that yields null, the
                    // next turn enters the child search.
                    current = com.bumptech.glide.c_2.p(pending)
                    continue
                }
                // A FocusableNode on the node's own delegate path wins before any child is looked
                // at.
                result = if (current.focusState().isFocused) {
                    if (FocusActions.release(current)) 1 else 0
                } else {
                    if (FocusNavigation.search(current, 7, FocusSearchCallback)) 1 else 0
                }
                break
            }
            result != 0
        }
        4 -> (target as StateHolder).value
        // currentValue() is called on every invoke; nothing is cached here.
        5 -> (target as StateNode).currentValue()
        // Sends ChatAction.BACK to the fragment's chat view model and returns Unit.
        6 -> {
            (target as ChatInfoFragment).chatViewModel().onAction(ChatAction.BACK)
            Unit
        }
        // Reads the density local from the node, wraps the ScreenMetrics in a DensityCalculator
        // and a CalculatorSpec, and stores the spec in node.holder, replacing whatever was there.
        // The value read must be a ScreenMetrics, or the cast throws.
        7 -> {
            val local = CompositionLocals.localDensity
            val node = target as DensityAwareNode
            val metrics = LocalReader.read(node, local) as ScreenMetrics
            val calculator = DensityCalculator(metrics)
            val spec = CalculatorSpec(calculator)
            node.holder.value = spec
            Unit
        }
        // Logout runs in a fixed order. Tracking is switched off, a logout event is tracked, the
        // lazily created Braze instance gets changeUser(null), and the view model logs out. Only
        // after that does the controller's l receive the action id toward the login screen, with
        // null for the other two arguments.
        8 -> {
            val fragment = target as ProfileFragment
            fragment.analytics().setTracking(false)
            fragment.analytics().track("logout", null)
            (fragment.brazeHolder().brazeLazy.value as Braze).changeUser(null)
            (fragment.logoutViewModelLazy.value as LogoutViewModel).logout()
            NavHostFragment.findNavController(fragment)
                .l(ResourceIds.action_profileFragment_to_login, null, null)
            Unit
        }
        // navigateUp leaves the forgot-password screen, and its Boolean result is discarded.
        9 -> {
            NavHostFragment.findNavController(target as ForgotPasswordFragment).navigateUp()
            Unit
        }
        // Passes the onboarding destination id to the controller's l, with null for both other
        // arguments.
        10 -> {
            NavHostFragment.findNavController(target as ResetPasswordFragment)
                .l(ResourceIds.onboardingFragment, null, null)
            Unit
        }
        // requireContext throws if the fragment is detached; otherwise the fixed policy address is
        // opened through LinkOpener.
        11 -> {
            val context = (target as PolicyFragment).requireContext()
            LinkOpener.open(context, "https://company.example/privacy-policy")
            Unit
        }
        // Sends the register screen on to the login destination through l.
        12 -> {
            NavHostFragment.findNavController(target as RegisterFragment)
                .l(ResourceIds.loginFragment, null, null)
            Unit
        }
        // When table.currentCount no longer equals the number of root children, every slot in
        // slotsById is flagged forceRecompose. An update of the root is then scheduled unless one
        // is already pending, so it is not requested twice. Example: currentCount 3 with 4
        // children flags all slots, while 4 with 4 does nothing.
        13 -> {
            val table = (target as SlotHost).slotTable()
            val root = table.root
            val size = root.children().size
            if (table.currentCount != size) {
                val iterator = table.slotsById.entries.iterator()
                while (iterator.hasNext()) {
                    (iterator.next().value as Slot).forceRecompose = true
                }
                if (!root.layoutState.updatePending) {
                    root.scheduleUpdate()
                }
            }
            Unit
        }
        // Creates and wires a navigation controller for the NavHostFragment and returns it. The
        // fragment must be attached, or checkNotNull throws IllegalStateException with the message
        // below.
        14 -> {
            val fragment = target as NavHostFragment
            val context = checkNotNull(fragment.context) {
                "NavController cannot be created before the fragment is attached"
            }
            val controller: androidx.navigation.NavController = androidx.navigation.W_2(context)
            // If fragment is not already controller.n, observer controller.r goes through c on the
            // previous holder's lifecycle and through a on the fragment's lifecycle. Then fragment
            // becomes controller.n.
            if (fragment != controller.n) {
                val owner = controller.n
                val observer = controller.r
                if (owner != null) {
                    owner.lifecycle?.c(observer)
                }
                controller.n = fragment
                fragment.lifecycle.a(observer)
            }
            val viewModelStore = fragment.viewModelStore
            val currentViewModel = controller.o
            val factory = NavControllerViewModel.b
            var graphId = 0
            // controller.o is replaced by the NavControllerViewModel fetched from the fragment's
            // viewModelStore only when it differs. check requires controller.g to be empty at that
            // point, and v is only called further down.
            if (currentViewModel != androidx.lifecycle.H0_2(viewModelStore, factory, 0)
                    .b(NavControllerViewModel::class) as NavControllerViewModel
            ) {
                check(controller.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                controller.o = androidx.lifecycle.H0_2(viewModelStore, factory, 0)
                    .b(NavControllerViewModel::class) as NavControllerViewModel
            }
            val dialogContext = fragment.requireContext()
            val dialogFragmentManager = fragment.childFragmentManager
            // Two navigators, both built on the fragment's childFragmentManager, are handed to
            // controller.u: a ChildFragmentNavigator and a FragmentNavigator.
            val childNavigator = ChildFragmentNavigator(dialogContext, dialogFragmentManager)
            val navigatorProvider = controller.u
            navigatorProvider.a(childNavigator)
            val fragmentContext = fragment.requireContext()
            val childFragmentManager = fragment.childFragmentManager
            val id = fragment.id
            // An id of 0 or -1 falls back to NavHostIds.nav_host_fragment_container, and any other
            // id is used as the container. Example: id 42 stays 42.
            val containerId = if (id == 0 || id == -1) NavHostIds.nav_host_fragment_container else id
            navigatorProvider.a(FragmentNavigator(fragmentContext, childFragmentManager, containerId))
            // Saved state is restored only if the registry returns a bundle for this key. Its
            // class loader is set to the context's first, so the parcelables inside can be
            // unparcelled.
            val navState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
            if (navState != null) {
                navState.classLoader = context.classLoader
                controller.d = navState.getBundle("android-support-nav:controller:navigatorState")
                controller.e = navState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = controller.m
                // backStackStates is cleared before it is refilled, so entries from an earlier
                // call do not survive.
                backStackStates.clear()
                val destIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Destination ids are paired with back-stack ids by position into controller.l,
                // and backStackIds needs at least as many entries as destIds, or indexing throws.
                // Example: destIds [5, 9] with ids [a, b] maps 5 to a and 9 to b.
                if (destIds != null && backStackIds != null) {
                    var index = 0
                    for (destId in destIds) {
                        controller.l.put(destId, backStackIds[index])
                        index++
                    }
                }
                val stateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateIds != null) {
                    // Each state id has its own parcelable array under a key ending in that id.
                    // Arrays that are present are copied in order into an ArrayDeque and missing
                    // ones are skipped; each element must be a NavBackStackEntryState.
                    for (stateId in stateIds) {
                        val states = navState.getParcelableArray(
                            "android-support-nav:controller:backStackStates:$stateId"
                        )
                        if (states != null) {
                            val backStack = ArrayDeque<NavBackStackEntryState>(states.size)
                            for (parcelable in states) {
                                backStack.addLast(parcelable as NavBackStackEntryState)
                            }
                            backStackStates.put(stateId, backStack)
                        }
                    }
                }
                controller.f = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // The same key just read is passed to savedStateRegistry.c together with a
            // StateProvider for the controller.
            fragment.savedStateRegistry.c(
                "android-support-nav:fragment:navControllerState",
                StateProvider(controller, 0)
            )
            val graphState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
            if (graphState != null) {
                fragment.c = graphState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", StateProvider(fragment, 1))
            // A graph id from saved state, held in fragment.c, takes precedence and is passed to v
            // with null start arguments. Otherwise the fragment arguments supply graphId and
            // startDestinationArgs, and v is not called when both sources give 0.
            val savedGraphId = fragment.c
            val graphInflater = controller.B
            var startArgs: Bundle? = null
            if (savedGraphId != 0) {
                controller.v((graphInflater.value as androidx.navigation.Y_2).b(savedGraphId), null)
            } else {
                val arguments = fragment.arguments
                if (arguments != null) {
                    graphId = arguments.getInt("android-support-nav:fragment:graphId")
                }
                if (arguments != null) {
                    startArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                if (graphId != 0) {
                    controller.v((graphInflater.value as androidx.navigation.Y_2).b(graphId), startArgs)
                }
            }
            controller
        }
        // Marks the profile completed, then goes to homeFragment when session data exists. With no
        // session and onboarding not completed it opens the onboarding flow; otherwise it also
        // goes to homeFragment.
        15 -> {
            val fragment: BaseScreenFragment = target as ProfileCompleteInfoFragment
            fragment.sharedViewModel().profileState().completed = true
            if (EllanoApp.sessionData != null) {
                NavHostFragment.findNavController(fragment).navigate(ResourceIds.homeFragment, null, null)
            } else if (!fragment.settings().onboardingStore.isCompleted()) {
                fragment.openFlow("onboarding", "feature")
            } else {
                NavHostFragment.findNavController(fragment).navigate(ResourceIds.homeFragment, null, null)
            }
            Unit
        }
        // Clears invalidationScheduled first, then walks the removed and inserted node lists, each
        // paired by index with its key list, and collects consumers only from attached nodes;
        // removed entries start at their tree node's nodeChain.head. Both lists are cleared before
        // consumers are invalidated, and the HashSet makes each consumer get invalidateValues
        // once, even when it is reached through several keys.
        16 -> {
            val manager = target as LocalsManager
            var index = 0
            manager.invalidationScheduled = false
            val consumers = HashSet<ElementNode>()
            val removedNodes = manager.removedNodes
            val removedCount = removedNodes.size
            val removedKeys = manager.removedKeys
            // The do-while runs at least once, so this count check is what guards the empty case.
            if (removedCount > 0) {
                val content = removedNodes.content
                var i = 0
                do {
                    val treeNode = content[i] as TreeNode
                    val key = removedKeys.content[i] as LocalKey
                    val head = treeNode.nodeChain.head
                    if (head.isAttached) {
                        LocalsManager.collectConsumers(head, key, consumers)
                    }
                } while (++i < removedCount)
            }
            removedNodes.clear()
            removedKeys.clear()
            val insertedNodes = manager.insertedNodes
            val insertedCount = insertedNodes.size
            val insertedKeys = manager.insertedKeys
            if (insertedCount > 0) {
                val content = insertedNodes.content
                do {
                    val node: ModifierNode = content[index] as ElementNode
                    val key = insertedKeys.content[index] as LocalKey
                    if (node.isAttached) {
                        LocalsManager.collectConsumers(node, key, consumers)
                    }
                } while (++index < insertedCount)
            }
            insertedNodes.clear()
            insertedKeys.clear()
            for (consumer in consumers) {
                consumer.invalidateValues()
            }
            Unit
        }
        // Flags the measure pass and, when a lookahead pass exists, that pass too; nothing is
        // remeasured here.
        17 -> {
            val state = (target as TreeNode).layoutState
            state.measurePass.needsUpdate = true
            val lookahead = state.lookaheadPass
            if (lookahead != null) {
                lookahead.updateRequested = true
            }
            Unit
        }
        // Before placement, every child saves its order in previousOrder, resets order to
        // Int.MAX_VALUE, clears isPlaced and drops InLayoutBlock usage to NotUsed. After
        // placeChildren, a child whose placeOrder differs from previousOrder triggers
        // onChildOrderChanged and invalidateChildren on the owner, and one still at Int.MAX_VALUE
        // also gets markNotPlaced. Example: previous 2 and now Int.MAX_VALUE gives both owner
        // calls plus markNotPlaced.
        18 -> {
            val pass = target as MeasurePass
            val state = pass.state
            var index = 0
            state.placedCount = 0
            val children = state.owner.childrenVector()
            val count = children.size
            if (count > 0) {
                val content = children.content
                var i = 0
                do {
                    val child = (content[i] as TreeNode).layoutState.measurePass
                    child.previousOrder = child.order
                    child.order = Int.MAX_VALUE
                    child.isPlaced = false
                    if (child.usage == UsageKind.InLayoutBlock) {
                        child.usage = UsageKind.NotUsed
                    }
                } while (++i < count)
            }
            // BeforePlacementAction goes to forEachChild after the reset, and AfterPlacementAction
            // after the order comparison, which relies on the previousOrder values saved above.
            pass.forEachChild(BeforePlacementAction)
            pass.content().layoutResult().placeChildren()
            val owner = pass.state.owner
            val ownerChildren = owner.childrenVector()
            val ownerCount = ownerChildren.size
            if (ownerCount > 0) {
                val content = ownerChildren.content
                do {
                    val child = content[index] as TreeNode
                    if (child.layoutState.measurePass.previousOrder != child.placeOrder()) {
                        owner.onChildOrderChanged()
                        owner.invalidateChildren()
                        if (child.placeOrder() == Int.MAX_VALUE) {
                            child.layoutState.measurePass.markNotPlaced()
                        }
                    }
                } while (++index < ownerCount)
            }
            pass.forEachChild(AfterPlacementAction)
            Unit
        }
        // Hands measureBlock to observeReads on the layout state's snapshot observer.
        19 -> {
            val state = target as LayoutState
            state.snapshotObserver().observeReads(state.measureBlock)
            Unit
        }
        // Only the parent layer is updated; with no parent this is a no-op.
        20 -> {
            (target as LayerNode).parentLayer?.updateLayer()
            Unit
        }
        // The target lambda edits the shared scope first, and the outline is recomputed afterwards
        // from the scope's shape, size, layoutDirection and density, so it reflects what the
        // lambda set. Because the scope is shared, values left from earlier calls remain unless
        // the lambda overwrites them.
        21 -> {
            val scope = LayerNode.sharedScope
            (target as (Any?) -> Any?).invoke(scope)
            scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
            Unit
        }
        // A null handshake throws NullPointerException through !!, and each certificate must be an
        // X509Certificate or the map throws ClassCastException. The result is a new list in the
        // same order.
        22 -> {
            val handshake = (target as SecureConnection).handshake!!
            (handshake.certificates() as Iterable<Certificate>).map { it as X509Certificate }
        }
        23 -> {
            // onValueChange receives the negation of checked; checked itself is not written here.
            val toggle = target as ToggleNode
            toggle.onValueChange.invoke(!toggle.checked)
            Unit
        }
        // Cancels the holder's scope with a null cause.
        24 -> {
            Cancellations.cancelScope((target as ScopedHolder).scope, null)
            Unit
        }
        // Drops the pending reference held by the holder.
        25 -> {
            (target as PendingHolder).pending = null
            Unit
        }
        // Runs the no-argument function stored in the target's a field and discards its result.
        26 -> {
            ((target as kotlin.jvm.internal.K_2).a as () -> Any?).invoke()
            Unit
        }
        // Returns the event that ListAccess.pickOrNull chooses from a snapshot of the tracker's
        // events, but only when it is a LoadStateEvent of type REFRESH; any other event, or none,
        // gives null.
        27 -> {
            val event = ListAccess.pickOrNull(
                ((target as PagingHolder).source.tracker as LoadTracker).events.snapshot()
            ) as LoadEvent?
            var refreshEvent: LoadStateEvent? = null
            if (event != null && event is LoadStateEvent) {
                val refresh = LoadType.REFRESH
                if (event.loadType == refresh) {
                    refreshEvent = event
                }
            }
            refreshEvent
        }
        // Cancels the job with a null cause; target must be a CancellableJob, or the cast throws.
        28 -> {
            ((target as Cancellable) as CancellableJob).cancel(null)
            Unit
        }
        else -> {
            // Any tag other than 0 to 28, including negatives, lands here and offers Unit to the
            // trigger's signals; the result of offer is ignored.
            val signals = (target as RefreshTrigger).signals
            signals.offer(Unit)
            Unit
        }
    }
}
