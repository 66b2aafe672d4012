/*
 * Bundles many unrelated roles into one class with four untyped slots and a viewType tag. Each
 * constructor fills the slots for one role, and each method casts the slots back to the types that
 * role stored, so a method works only on an instance built by its matching constructor. The roles
 * are a Hilt fragment component builder, an adapter from a compat action mode to a platform
 * ActionMode.Callback, and a reference map tied to a ReferenceQueue and fed by a background task.
 * The others are image loader configuration, fling decay math, lock-guarded hint flows, a channel
 * with a lazily launched consumer, ViewPager2 page actions, and view bindings made by the
 * companion bind functions.
 */
package app.ui.callbacks

import accessibility.ActionInfo
import actionmode.ActionModeWrapper
import actionmode.CompatActionMode
import actionmode.ModeCallback
import android.content.Context
import android.graphics.Typeface
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.resources2.ActivityComponent2
import app.resources2.ActivityRetainedComponentImpl
import app.resources2.ViewWithFragmentComponentImpl
import com.ellano.app.R
import app.resources2.SingletonComponentImpl
import balancing.BalancerFactory
import app.ui.contract.ViewProvider
import cache.CacheEntry
import callbacks.TaggedCallback
import channel.ChannelFactory
import collection.CompactArrayMap
import collection.CompactMap
import collection.LongKeyedArray
import compat.ViewSupport
import coroutines.Launcher
import coroutines.Scope
import coroutines.Task
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.internal.Preconditions
import de.hdodenhof.circleimageview.CircleImageView
import eightbitlab.com.blurview.BlurView
import emoji.CodepointNode
import emoji.GlyphMetadata
import engine.CachedResource
import engine.EngineTask
import engine.EngineThreadFactory
import engine.ReleaseListener
import engine.ResourceEngine
import engine.ResourceReference
import flatbuffer.MetadataTable
import fling.FlingConstants
import fling.FlingDecaySpec
import fling.SplineCurve
import imageloader.Components
import imageloader.DefaultInitializer
import imageloader.EventSink
import imageloader.ImageLoaderImpl
import imageloader.LoaderInitializer
import imaging.Defaults
import imaging.LoaderOptions
import keys.CacheKey
import layouts.IncludeCircleBinding
import lazyinit.LazyValues
import menu.MenuAdapter
import menu.MenuImpl
import menu.MenuItemAdapter
import menucompat.CompatMenu
import menucompat.CompatMenuItem
import messaging.ClosedState
import messaging.FailedState
import messaging.MessageChannel
import request.DefaultOptions
import rpc.BalancerRegistry
import settings.SettingsSource
import state.AccessHint
import state.CompletionListener
import state.HintFlow
import state.HintHandler
import store.ConsumeLoop
import store.Message
import store.MessageHandler
import transport.BalancerHelper
import transport.ChannelImpl
import transport.Containers
import transport.TransportRegistry
import util.Support
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * Which of the three interfaces is usable depends on the constructor: build and fragment need the
 * component constructor's slots, the ModeCallback methods need the ActionMode.Callback
 * constructor, and getView needs a root view in primary.
 */
class ComponentHolder : FragmentComponentBuilder, ModeCallback, ViewProvider
{
  // primary is fixed at construction; the other slots are vars because fragment, computeVector,
  // computeVelocity, updateLocked and setupAccessibility write them afterwards.
  public val primary: Any?
  public var secondary: Any? = null
  public var tertiary: Any? = null
  public var quaternary: Any? = null
  // Set once by each constructor; getView maps the values 18 to 28 to a root view class and treats
  // any other value as ConstraintLayout.
  public val viewType: Int

  // secondary is set to an empty string rather than taken from a parameter, and the second enum
  // lands in tertiary.
  constructor(first: Enum<*>?, second: Enum<*>?, extra: Any?, viewType: Int) {
    this.viewType = viewType
    primary = first
    secondary = ""
    tertiary = second
    quaternary = extra
  }

  // The companion bind functions use this form, with the root view in primary, child views or a
  // binding in the other slots, and a per-layout viewType.
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, viewType: Int) {
    this.viewType = viewType
    primary = first
    secondary = second
    tertiary = third
    quaternary = fourth
  }

  // tertiary is the channel, created with Int.MAX_VALUE as capacity; quaternary counts messages
  // handed in by sendToChannel; secondary keeps the message handler.
  constructor(scope: Scope, onComplete: CompletionListener, onUndeliveredElement: Function2<*, *, *>, consumeMessage: MessageHandler) {
    viewType = 8
    primary = scope
    secondary = consumeMessage
    tertiary = ChannelFactory.create(Int.MAX_VALUE, 6, null)
    quaternary = AtomicInteger(0)
    // The completion callback, carrying the undelivered-element function, is registered only when
    // the scope's context holds a Task; a scope without one gets no callback.
    val job = scope.coroutineContext[Task.Key]
    if (job != null) {
      job.onCompletion(TaggedCallback(onComplete, this, onUndeliveredElement, 17))
    }
  }

  // viewType 7 gets four empty containers. Any other value builds the resource engine: a
  // single-thread executor in primary, the key-to-reference map in secondary and the
  // ReferenceQueue in tertiary, which putReference and onEntryReleased use.
  constructor(viewType: Int) {
    this.viewType = viewType
    when (viewType) {
      7 -> {
        primary = CompactArrayMap()
        secondary = SparseArray<Any?>()
        tertiary = LongKeyedArray()
        quaternary = CompactArrayMap()
      }
      else -> {
        // The map and queue are assigned before the EngineTask is submitted, so both are in place
        // when it starts on the executor's one thread; quaternary stays null here and must be set
        // before onEntryReleased runs.
        val executor: Executor = Executors.newSingleThreadExecutor(EngineThreadFactory(0))
        secondary = HashMap<Any?, Any?>()
        tertiary = ReferenceQueue<Any?>()
        primary = executor
        executor.execute(EngineTask(this, 0))
      }
    }
  }

  // primary keeps the registry, and each of the three other slots gets its own container from
  // Containers.create.
  constructor(registry: TransportRegistry) {
    viewType = 15
    secondary = Containers.create()
    tertiary = Containers.create()
    quaternary = Containers.create()
    primary = registry
  }

  constructor(source: SettingsSource) {
    viewType = 2
    tertiary = ""
    quaternary = ""
    primary = source
    // The snapshot value is read once here; nothing in this class refreshes secondary when the
    // source changes.
    secondary = source.snapshot().value()
  }

  // Builds a lookup from the metadata table: secondary holds each glyph's codepoint as chars, and
  // tertiary is a CodepointNode into which each glyph's metadata is inserted.
  constructor(typeface: Typeface, metadataList: MetadataTable) {
    this.viewType = 11
    this.quaternary = typeface
    primary = metadataList
    tertiary = CodepointNode(1024)
    // size of the metadata vector, read from the flatbuffer table
    val listOffset = metadataList.offset(6)
    val charCount: Int
    // offset returns 0 when the field is absent, giving a count of 0. Otherwise the int at
    // position plus offset is a relative pointer to the vector, whose first int is its length.
    // Example: position 100 and offset 8 read the int at 108; if it is 20, the length is read at
    // 128.
    if (listOffset != 0) {
      val vectorStart = listOffset + metadataList.position
      val vectorPosition = metadataList.buffer.getInt(vectorStart) + vectorStart
      charCount = metadataList.buffer.getInt(vectorPosition)
    } else {
      charCount = 0
    }
    // Two chars are reserved per glyph because Character.toChars writes one char for a BMP
    // codepoint and two for a surrogate pair; in the one-char case the second slot stays zero.
    secondary = CharArray(charCount * 2)
    // The glyph count re-reads the same field at offset 6, so it equals charCount and the loop
    // never writes past the char array.
    val countOffset = metadataList.offset(6)
    val glyphCount: Int
    if (countOffset != 0) {
      val vectorStart = countOffset + metadataList.position
      val vectorPosition = metadataList.buffer.getInt(vectorStart) + vectorStart
      glyphCount = metadataList.buffer.getInt(vectorPosition)
    } else {
      glyphCount = 0
    }
    for (index in 0 until glyphCount) {
      val metadata = GlyphMetadata(this, index)
      val entry = metadata.entry()
      val codepointOffset = entry.offset(4)
      // A codepoint field absent from the entry reads as 0.
      val codepoint = if (codepointOffset != 0) entry.buffer.getInt(codepointOffset + entry.position) else 0
      // Glyph 3, for example, writes its chars at indices 6 and 7.
      val charIndex = index * 2
      Character.toChars(codepoint, secondary as CharArray, charIndex)
      // A glyph with no codepoints fails this check; otherwise its metadata is inserted into the
      // node over codepoint indices 0 to length minus 1.
      Support.checkArgument(metadata.codepointsLength() > 0, "invalid metadata codepoint length")
      val lastIndex = metadata.codepointsLength() - 1
      (tertiary as CodepointNode).put(metadata, 0, lastIndex)
    }
  }

  // Resolves a provider for the factory's default policy name. An unknown name throws
  // IllegalStateException before any balancer is created; otherwise secondary holds the balancer
  // the provider builds around the helper.
  constructor(factory: BalancerFactory, helper: BalancerHelper) {
    viewType = 14
    this.quaternary = factory
    primary = helper
    val registry = factory.registry as BalancerRegistry
    val policy = factory.defaultPolicy as String
    val provider = registry.getProvider(policy)
    tertiary = provider
    if (provider == null) {
      throw IllegalStateException("Could not find policy '" + policy +
        "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files.")
    }
    secondary = provider.newBalancer(helper)
  }

  // Two hint flows share one ReentrantLock in quaternary; tertiary stays null until updateLocked
  // is given a hint.
  constructor(handler: HintHandler) {
    viewType = 4
    primary = HintFlow()
    secondary = HintFlow()
    quaternary = ReentrantLock()
  }

  // primary is the application context, not the passed one. tertiary is left null, so createConfig
  // falls back to a new Components, and quaternary starts as LoaderOptions(0).
  constructor(context: Context) {
    viewType = 13
    primary = context.getApplicationContext()
    secondary = Defaults.REQUEST_OPTIONS
    tertiary = null
    quaternary = LoaderOptions(0)
  }

  // Only the spec is stored; computeVelocity and computeVector create their output vectors in
  // tertiary and quaternary on first use.
  constructor(spec: FlingDecaySpec) {
    viewType = 0
    primary = spec
  }

  // tertiary collects one ActionModeWrapper per compat mode, and quaternary maps each compat menu
  // to its MenuAdapter.
  constructor(context: Context, callback: ActionMode.Callback) {
    viewType = 17
    secondary = context
    primary = callback
    tertiary = ArrayList<Any?>()
    quaternary = CompactMap()
  }

  // The fragment slot quaternary stays null until fragment() is called, and build() checks it.
  constructor(singletonComponent: SingletonComponentImpl, retainedComponent: ActivityRetainedComponentImpl, activityComponent: ActivityComponent2) {
    viewType = 6
    primary = singletonComponent
    secondary = retainedComponent
    this.tertiary = activityComponent
  }

  // flags may be null; the two new BooleanArrays each get entry.count slots.
  constructor(entry: CacheEntry, flags: BooleanArray?) {
    this.viewType = 5
    primary = entry
    secondary = flags
    val count = entry.count
    tertiary = BooleanArray(count)
    quaternary = BooleanArray(count)
  }

  // updatePageActions registers primary as the forward command and secondary as the backward
  // command.
  constructor(viewPager: ViewPager2) {
    viewType = 10
    this.quaternary = viewPager
    primary = androidx.viewpager2.widget.l(this, 0)
    secondary = androidx.viewpager2.widget.l(this, 1)
  }

  // primary is a new plain object and secondary an empty HashSet; the channel goes in quaternary.
  constructor(channel: ChannelImpl) {
    viewType = 16
    this.quaternary = channel
    primary = Any()
    secondary = HashSet<Any?>()
  }

  // Uses the same monitor as onEntryReleased. A new reference for a key that was already mapped
  // displaces the old one, whose resource is nulled and which is then cleared, so the old
  // reference no longer holds the resource.
  @Synchronized
  public fun putReference(key: CacheKey, resource: CachedResource) {
    val reference = ResourceReference(key, resource, tertiary as ReferenceQueue<Any?>)
    val previous = (secondary as HashMap<Any?, Any?>).put(key, reference) as ResourceReference?
    if (previous != null) {
      previous.resource = null
      previous.clear()
    }
  }

  // Requires fragment() first, since checkBuilderRequirement rejects a null quaternary. The
  // fragment is only checked; the component is built from the three stored components.
  public override fun build() : FragmentComponent {
    Preconditions.checkBuilderRequirement(quaternary as Fragment?, Fragment::class.java)
    val activityComponent = tertiary as ActivityComponent2
    val singletonComponent = primary as SingletonComponentImpl
    val retainedComponent = secondary as ActivityRetainedComponentImpl
    return ViewWithFragmentComponentImpl(singletonComponent, retainedComponent, activityComponent)
  }

  // Only 18 to 28 are matched, and any other viewType is cast as ConstraintLayout; primary must
  // hold a view of that class, or the cast throws ClassCastException.
  public override fun getView() : View {
    return when (this.viewType) {
      18 -> primary as LinearLayout
      19 -> primary as LinearLayout
      20 -> primary as LinearLayout
      21 -> primary as LinearLayout
      22 -> primary as ConstraintLayout
      23 -> primary as BlurView
      24 -> primary as ConstraintLayout
      25 -> primary as LinearLayout
      26 -> primary as LinearLayout
      27 -> primary as LinearLayout
      28 -> primary as LinearLayout
      else -> primary as ConstraintLayout
    }
  }

  // The mode goes through getActionMode, so repeated calls for one mode reuse one wrapper, while
  // the item gets a new MenuItemAdapter on each call.
  public override fun onActionItemClicked2(mode: CompatActionMode, item: MenuItem) : Boolean {
    val wrapper = getActionMode(mode)
    val itemAdapter = MenuItemAdapter(secondary as Context, item as CompatMenuItem)
    return (primary as ActionMode.Callback).onActionItemClicked(wrapper, itemAdapter)
  }

  // checkNotNull rejects a null fragment; returning this lets build() be chained.
  public override fun fragment(fragment: Fragment) : FragmentComponentBuilder {
    quaternary = Preconditions.checkNotNull(fragment)
    return this
  }

  public override fun onPrepareActionMode2(mode: CompatActionMode, menu: Menu) : Boolean {
    val wrapper = getActionMode(mode)
    val menus = quaternary as CompactMap
    // Adapters are cached per compat menu in quaternary, so onCreateActionMode2 and later prepare
    // calls for the same menu hand the callback the same adapter.
    var wrappedMenu = menus.get(menu) as Menu?
    if (wrappedMenu == null) {
      wrappedMenu = MenuAdapter(secondary as Context, menu as CompatMenu)
      menus.put(menu, wrappedMenu)
    }
    return (primary as ActionMode.Callback).onPrepareActionMode(wrapper, wrappedMenu)
  }

  // Reads the slots set by the Context constructor: the context, the default options, the options,
  // and the components or a new Components when null. The two LoaderInitializer values are wrapped
  // in LazyValues and are not run here.
  public fun createConfig() : ImageLoaderImpl {
    val lazyPrimary = LazyValues.of(LoaderInitializer(this, 0))
    val lazySecondary = LazyValues.of(LoaderInitializer(this, 1))
    val lazyDefault = LazyValues.of(DefaultInitializer)
    val listener = EventSink.NONE
    val registry = tertiary as Components?
    val components = registry ?: Components()
    val options = quaternary as LoaderOptions
    val context = primary as Context
    val defaults = secondary as DefaultOptions
    return ImageLoaderImpl(context, defaults, lazyPrimary, lazySecondary, lazyDefault, listener, components, options)
  }

  public fun onEntryReleased(reference: ResourceReference) {
    // The map removal uses the same monitor as putReference. The returns inside the block leave
    // onEntryReleased entirely, so a non-cacheable reference, or one whose resource putReference
    // nulled, is dropped without notifying the listener.
    val resource = synchronized(this) {
      (secondary as HashMap<Any?, Any?>).remove(reference.key)
      if (!reference.cacheable) {
        return
      }
      reference.resource ?: return
    }
    // The listener is called after the monitor is released, with a new CachedResource around the
    // resource; quaternary must hold a ResourceEngine, or the cast throws.
    val released = CachedResource(resource, true, false, reference.key, quaternary as ReleaseListener)
    val listener = quaternary as ReleaseListener
    val key = reference.key
    (listener as ResourceEngine).onReleased(key, released)
  }

  // finds the wrapper created for this mode, or creates and remembers a new one
  public fun getActionMode(mode: CompatActionMode) : ActionModeWrapper {
    // Wrappers are matched by identity with ===; onDestroyActionMode2 looks one up but does not
    // remove it from this list.
    val wrappers = tertiary as ArrayList<Any?>
    val size = wrappers.size
    for (i in 0 until size) {
      val wrapper = wrappers[i] as ActionModeWrapper?
      if (wrapper != null && wrapper.wrappedMode === mode) {
        return wrapper
      }
    }
    val wrapper = ActionModeWrapper(secondary as Context, mode)
    wrappers.add(wrapper)
    return wrapper
  }

  // Writes into one target vector in quaternary, created from initialValue on the first call and
  // reused afterward, so each call overwrites the vector returned by the previous one.
  public fun computeVector(initialValue: AnimVector, initialVelocity: AnimVector) : AnimVector {
    if (quaternary as AnimVector? == null) {
      quaternary = initialValue.newInstance()
    }
    val targetVector = quaternary as AnimVector?
    if (targetVector == null) {
      throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
    }
    // The dimension count comes from the target vector, so initialValue and initialVelocity need
    // at least as many entries.
    val size = targetVector.size()
    for (i in 0 until size) {
      val vector = quaternary as AnimVector?
      if (vector == null) {
        throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
      }
      val value = initialValue.get(i)
      val velocity = initialVelocity.get(i)
      val calculator = (primary as FlingDecaySpec).calculator
      val deceleration = calculator.deceleration(velocity)
      val rate = FlingConstants.RATE
      val scale = calculator.friction * calculator.coefficient
      // Each dimension gets value plus signum(velocity) times exp(rate/(rate-1) * deceleration) *
      // friction * coefficient; a velocity of 0 gives signum 0, so the target equals the value.
      val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
      vector.set(Math.signum(velocity) * distance + value, i)
    }
    val result = quaternary as AnimVector?
    if (result == null) {
      throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
    }
    return result
  }

  public override fun onCreateActionMode2(mode: CompatActionMode, menu: MenuImpl) : Boolean {
    val wrapper = getActionMode(mode)
    val menus = quaternary as CompactMap
    var wrappedMenu = menus.get(menu) as Menu?
    if (wrappedMenu == null) {
      wrappedMenu = MenuAdapter(secondary as Context, menu)
      menus.put(menu, wrappedMenu)
    }
    return (primary as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
  }

  // Uses the same lazy reuse as computeVector, with the output kept in tertiary; only deltaValue
  // is read per dimension, and currentValue only shapes the new vector.
  public fun computeVelocity(timeNanos: Long, currentValue: AnimVector, deltaValue: AnimVector) : AnimVector {
    if (tertiary as AnimVector? == null) {
      tertiary = currentValue.newInstance()
    }
    val velocityVector = tertiary as AnimVector?
    if (velocityVector == null) {
      throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
    }
    val size = velocityVector.size()
    for (i in 0 until size) {
      val vector = tertiary as AnimVector?
      if (vector == null) {
        throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
      }
      val velocity = deltaValue.get(i)
      val spec = primary as FlingDecaySpec
      // Integer division truncates: 1,500,000 ns becomes 1 ms.
      val timeMillis = timeNanos / 1000000L
      val info = spec.calculator.flingInfo(velocity)
      val duration = info.duration
      // A non-positive duration forces fraction 1; otherwise, for example, 250 ms into a 1000 ms
      // fling gives 0.25, which SplineCurve.at turns into a velocity coefficient.
      val fraction = if (duration > 0L) timeMillis.toFloat() / duration else 1.0f
      val point = SplineCurve.at(fraction)
      // Distance per millisecond of fling duration, times 1000, gives a rate per second, signed
      // like the fling's own velocity.
      vector.set(Math.signum(info.velocity) * point.velocityCoefficient * info.distance / duration * 1000.0f, i)
    }
    val result = tertiary as AnimVector?
    if (result == null) {
      throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
    }
    return result
  }

  // A null hint keeps the previous one in tertiary. The block receives primary and secondary while
  // the lock is held; since it is a ReentrantLock, the block may call updateLocked again on the
  // same thread without deadlocking.
  public fun updateLocked(hint: AccessHint?, block: Function2<HintFlow, HintFlow, Unit>) {
    val lock = quaternary as ReentrantLock
    try {
      lock.lock()
      if (hint != null) {
        tertiary = hint
      }
      block.invoke(primary as HintFlow, secondary as HintFlow)
    } finally {
      lock.unlock()
    }
  }

  public fun sendToChannel(message: Message) {
    // A closed channel rethrows its close cause, or ClosedSendChannelException when it closed
    // without one; any other failed result fails check with IllegalStateException.
    val result = (tertiary as MessageChannel).trySend(message)
    if (result is ClosedState) {
      val failure = result as FailedState
      val closed = if (failure is ClosedState) failure else null
      var cause: Throwable? = null
      if (closed != null) {
        cause = closed.cause
      }
      throw cause ?: ClosedSendChannelException("Channel was closed normally")
    }
    check(result !is FailedState)
    // only the first pending message starts the consumer
    if ((quaternary as AtomicInteger).getAndIncrement() == 0) {
      Launcher.launch(primary as Scope, null, null, ConsumeLoop(this, null), 3)
    }
  }

  public fun setupAccessibility(recyclerView: androidx.viewpager2.widget.o_2) {
    val overScrollMode = ViewSupport.OVER_SCROLL_ALWAYS
    // The value 2 excludes the inner RecyclerView from accessibility. The pager is raised from
    // auto (0) to yes (1), and any explicit setting is left unchanged.
    recyclerView.importantForAccessibility = 2
    tertiary = androidx.viewpager2.widget.g_2(this, 1)
    val pager: View = quaternary as ViewPager2
    if (pager.importantForAccessibility == 0) {
      pager.importantForAccessibility = 1
    }
  }

  public fun updatePageActions() {
    // All four page actions are removed first, so an early return below leaves the pager with
    // none.
    var backwardActionId = android.R.id.accessibilityActionPageLeft
    val pager = quaternary as ViewPager2
    ViewSupport.removeAction(android.R.id.accessibilityActionPageLeft, pager)
    ViewSupport.notifyStateChanged(0, pager)
    ViewSupport.removeAction(android.R.id.accessibilityActionPageRight, pager)
    ViewSupport.notifyStateChanged(0, pager)
    ViewSupport.removeAction(android.R.id.accessibilityActionPageUp, pager)
    ViewSupport.notifyStateChanged(0, pager)
    ViewSupport.removeAction(android.R.id.accessibilityActionPageDown, pager)
    ViewSupport.notifyStateChanged(0, pager)
    // No actions are added when there is no adapter, no items, or r is false.
    if (pager.adapter == null) {
      return
    }
    var itemCount = pager.adapter!!.itemCount
    if (itemCount == 0) {
      return
    }
    if (!pager.r) {
      return
    }
    val orientation = pager.orientation
    val backwardCommand = secondary as androidx.viewpager2.widget.l
    val forwardCommand = primary as androidx.viewpager2.widget.l
    // Orientation 0 is horizontal and uses left and right actions; otherwise up and down are used.
    // After --itemCount it holds the last index: with 3 items, d of 0 adds only forward, 2 adds
    // only backward, and 1 adds both.
    if (orientation == 0) {
      // in right-to-left layouts the left and right page actions swap
      val rtl = pager.a()
      val forwardActionId = if (rtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
      if (rtl) {
        backwardActionId = android.R.id.accessibilityActionPageRight
      }
      if (pager.d < --itemCount) {
        ViewSupport.replaceAction(pager, ActionInfo(forwardActionId, null as CharSequence?), forwardCommand)
      }
      if (pager.d > 0) {
        ViewSupport.replaceAction(pager, ActionInfo(backwardActionId, null as CharSequence?), backwardCommand)
      }
    } else {
      if (pager.d < --itemCount) {
        ViewSupport.replaceAction(pager, ActionInfo(android.R.id.accessibilityActionPageDown, null as CharSequence?), forwardCommand)
      }
      if (pager.d > 0) {
        ViewSupport.replaceAction(pager, ActionInfo(android.R.id.accessibilityActionPageUp, null as CharSequence?), backwardCommand)
      }
    }
  }

  // The wrapper is looked up, or created, only to pass it to the callback; it stays in the list.
  public override fun onDestroyActionMode2(mode: CompatActionMode) {
    val wrapper = getActionMode(mode)
    (primary as ActionMode.Callback).onDestroyActionMode(wrapper)
  }

  // Each bind function checks required children in order and keeps the id of the last one looked
  // up, so the NullPointerException names the first missing child; for example, a missing
  // txtViewName in bindItemView reports that id.
  public companion object {
    @JvmStatic
    public fun bindInfoView(view: View) : ComponentHolder {
      var id = R.id.descriptionTextView
      val descriptionText = Support.findChildViewById(id, view) as TextView?
      if (descriptionText != null) {
        id = R.id.downloadImageView
        val downloadImage = Support.findChildViewById(id, view) as ImageView?
        if (downloadImage != null) {
          id = R.id.imgView
          if ((Support.findChildViewById(id, view) as ImageView?) != null) {
            id = R.id.include_circle
            val circleView = Support.findChildViewById(id, view)
            if (circleView != null) {
              // imgView, linearLayout9 and titleTextView are only checked for presence; the
              // include is bound through IncludeCircleBinding and stored in quaternary.
              val circleBinding = IncludeCircleBinding.bind(circleView)
              id = R.id.linearLayout9
              if ((Support.findChildViewById(id, view) as LinearLayout?) != null) {
                id = R.id.titleTextView
                if ((Support.findChildViewById(id, view) as TextView?) != null) {
                  return ComponentHolder(view as LinearLayout, descriptionText, downloadImage, circleBinding, 18)
                }
              }
            }
          }
        }
      }
      val missingId: String = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + missingId)
    }

    @JvmStatic
    public fun bindItemView(view: View) : ComponentHolder {
      var id = R.id.circleImageView
      val circleImage = Support.findChildViewById(id, view) as CircleImageView?
      if (circleImage != null) {
        // The root is cast only after the first child is found, so a root of the wrong type fails
        // with ClassCastException rather than the missing-view message.
        val layout = view as LinearLayout
        id = R.id.txtViewName
        val nameText = Support.findChildViewById(id, view) as TextView?
        if (nameText != null) {
          id = R.id.txtViewPrice
          val priceText = Support.findChildViewById(id, view) as TextView?
          if (priceText != null) {
            return ComponentHolder(layout, circleImage, nameText, priceText, 19)
          }
        }
      }
      val missingId: String = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + missingId)
    }

    @JvmStatic
    public fun bindProgressView(view: View) : ComponentHolder {
      var id = R.id.progressBar
      val progressBar = Support.findChildViewById(id, view) as ProgressBar?
      if (progressBar != null) {
        id = R.id.score
        val scoreText = Support.findChildViewById(id, view) as TextView?
        if (scoreText != null) {
          id = R.id.title
          val titleText = Support.findChildViewById(id, view) as TextView?
          if (titleText != null) {
            return ComponentHolder(view as LinearLayout, progressBar, scoreText, titleText, 21)
          }
        }
      }
      val missingId: String = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + missingId)
    }

    @JvmStatic
    public fun bindBlurView(view: View) : ComponentHolder {
      // The root is cast before any lookup and is stored as both primary and secondary; viewType
      // 23 makes getView return it as a BlurView.
      val blurView = view as BlurView
      var id = R.id.premiumBtn
      val premiumButton = Support.findChildViewById(id, view) as TextView?
      if (premiumButton != null) {
        id = R.id.titleTextView
        val titleText = Support.findChildViewById(id, view) as TextView?
        if (titleText != null) {
          return ComponentHolder(blurView, blurView, premiumButton, titleText, 23)
        }
      }
      val missingId: String = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + missingId)
    }

    @JvmStatic
    public fun bindToolbar(view: View) : ComponentHolder {
      var id = R.id.imgViewClose
      val closeImage = Support.findChildViewById(id, view) as ImageView?
      if (closeImage != null) {
        id = R.id.imgViewInfo
        val infoImage = Support.findChildViewById(id, view) as ImageView?
        if (infoImage != null) {
          id = R.id.toolbarTxtViewTitle
          val titleText = Support.findChildViewById(id, view) as TextView?
          if (titleText != null) {
            // viewType 24 makes getView cast primary to ConstraintLayout, matching the root cast
            // here.
            return ComponentHolder(view as ConstraintLayout, closeImage, infoImage, titleText, 24)
          }
        }
      }
      val missingId: String = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + missingId)
    }

    @JvmStatic
    public fun bindQuestionView(view: View) : ComponentHolder {
      // linearLayout is only checked, not stored, and textViewQuestion must be an EditText.
      var id = R.id.linearLayout
      if ((Support.findChildViewById(id, view) as LinearLayout?) != null) {
        id = R.id.textViewQuestion
        val questionText = Support.findChildViewById(id, view) as EditText?
        if (questionText != null) {
          id = R.id.textViewTitle
          val titleText = Support.findChildViewById(id, view) as TextView?
          if (titleText != null) {
            id = R.id.txtViewCount
            val countText = Support.findChildViewById(id, view) as TextView?
            if (countText != null) {
              return ComponentHolder(view as LinearLayout, questionText, titleText, countText, 25)
            }
          }
        }
      }
      val missingId: String = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + missingId)
    }
  }
}
