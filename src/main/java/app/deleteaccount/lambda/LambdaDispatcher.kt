/*
 * Holds a target object and an integer kind, and runs as a function that takes no arguments. Each
 * call casts the target to the type that its kind expects and runs one fixed action on it. It
 * returns that action's result, Unit, true or a newly built value. A target of the wrong type
 * fails with a ClassCastException only at invoke time, not at construction. The actions cover
 * starting account deletion, navigation, toggles and input services. They also cover building
 * classpath roots by parsing zip central directories, registering a DataStore file, grouping keyed
 * entries and resuming a frame awaiter.
 */
package app.deleteaccount.lambda

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.g0
import androidx.compose.runtime.C0_2
import androidx.compose.runtime.L0_2
import androidx.compose.runtime.Q0_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.t_2
import androidx.lifecycle.J0_2
import androidx.lifecycle.i_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.y0_2
import app.calendar.list.CalendarContentAdapter
import app.profile.hilt.LiveDataObserver
import app.ui.dialog.AppHelper
import app.ui.text.ReturnValue
import app.ui.unit.ListHolder
import app.ui.unit.LongValue
import app.ui.unit.SizePair
import app.ui.widget.BufferHolder
import app.ui.widget.ToggleState
import app.util.collections2.ImmutableMap2
import brush.BrushHolder
import collections.CollectionUtils
import collections.DispatcherProvider
import com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.CalendarDetailListFragment
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityMainFragment
import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountFragmentBinding
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.d_2
import containers.ArrayListBuilder
import containers.EmptyArrays
import containers.ImmutableMapBuilder
import coroutines.CoroutineHelpers
import files.ArchiveFileSystem
import files.FileCompanion
import files.FilePath
import filters.FilterHolder
import filters.ProfileItem
import filters.ProfileItemFilter
import geometry.SizeValue
import net.renvanix.ProfileHeader
import holder.InitialState
import holder.StateHolder
import kotlin.jvm.internal.s
import lazylayout.LazyLayoutHolder
import packing.PackingUtils
import planet.PlanetSignViewHolder
import platforminput.TouchHolder
import platforminput.ViewWrapper
import providers.ProviderHolder
import providers.ValueWrapper
import sequences.SequenceUtils
import storage.FileHolder
import strings.StringSearch
import textfield.TextInputSession
import textfield.TextInputState
import textinput.ViewHolderRef
import textinput.ViewWrapperHolder
import values.ValueList
import zip.CentralDirectory
import zip.EntryFilter
import zip.ZipLoader
import zip.ZipReader
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.coroutines.resume
import androidx.navigation.fragment.NavHostFragment

class LambdaDispatcher(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Stores source as the target and fixes the kind to 21.
     */
    constructor(source: t_2, context: k0_2) : this(source, 21)

    /**
     * Any kind not matched by 0 to 28, negatives included, falls to the else branch and expects a
     * FilterHolder target.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = target as DeleteAccountFragmentBinding
            fragment.tracker().track("delete", null)
            val model = fragment.viewModel
            // The params always carry the confirmation text under "text". "id" is added only when
            // a pending request code exists, converted with toInt.
            val params = HashMap<String, Any?>()
            val requestCode = model.pendingRequestCode
            if (requestCode != null) params["id"] = requestCode.toInt()
            params["text"] = model.confirmation
            CoroutineHelpers.launch(y0_2.a(model), null, null, ActivityComponentBase(model, params, null), 3)
            // The outcome is read from deleteResult, observed with the fragment's view lifecycle
            // owner through a LiveDataObserver that wraps a StoryItemListener for this fragment.
            val deleteResult = fragment.viewModel.deleteResult
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            val listener = StoryItemListener(fragment, 0)
            deleteResult.e(viewLifecycleOwner, LiveDataObserver(12, listener))
            Unit
        }
        1 -> target as ReturnValue
        2 -> {
            // Resets the holder's state value to the InitialState object.
            val initialState = InitialState
            ((target as StateHolder).state as n1_2<Any?>).value = initialState
            Unit
        }
        3 -> (target as ProviderHolder).current()
        4 -> ValueWrapper(target as ValueList)
        5 -> {
            val pair = target as SizePair
            // Packs the pair's first and second components into a single Long and wraps it, so
            // both travel as one primitive value.
            val packed = PackingUtils.pack(pair.first, pair.second)
            LongValue(packed)
        }
        6 -> {
            // Kinds 6 and 17 get the same input method service from different holder types. The
            // cast fails if the context returns anything else.
            val systemService = (target as ViewWrapperHolder).view.context.getSystemService("input_method")
            systemService as InputMethodManager
        }
        7 -> {
            val view = (target as ViewHolderRef).view
            // Passing false as fullEditor gives a basic input connection for the view. Kinds 7 and
            // 18 do the same for different wrapper types.
            BaseInputConnection(view, false)
        }
        8 -> s.k(target as Array<Any?>)
        9 -> {
            val state = target as TextInputState
            // The active handle is cleared before the follow-up updates run on the same state, and
            // the branch reports true. Kind 10 repeats this for a TextInputSession.
            state.activeHandle = null
            e_2.D(state)
            PlanetSignViewHolder.update(state)
            ProfileHeader.refresh(state)
            true
        }
        10 -> {
            val session = target as TextInputSession
            session.activeHandle = null
            e_2.D(session)
            PlanetSignViewHolder.update(session)
            ProfileHeader.refresh(session)
            true
        }
        11 -> {
            val toggle = target as ToggleState
            // Reads the current Boolean and writes back its negation, so true becomes false. A
            // null or non-Boolean value fails the cast.
            val checked = !((toggle.checked as n1_2<Any?>).value as Boolean)
            val checkedState = toggle.checked
            (checkedState as n1_2<Any?>).value = checked
            Unit
        }
        12 -> {
            ProfileHeader.refresh(target as BufferHolder)
            Unit
        }
        13 -> {
            (target as View).invalidate()
            Unit
        }
        14 -> {
            // Collects the resource roots visible to the loader. Plain directories come from the
            // empty resource name, and archives come from each manifest URL.
            val zipLoader = target as ZipLoader
            val classLoader: ClassLoader = zipLoader.classLoader
            val fileSystem = zipLoader.fileSystem
            val directoryRoots = ArrayList<Any>()
            for (url in Collections.list(classLoader.getResources(""))) {
                // Only URLs with the file protocol become directory roots, each paired with the
                // shared file system. Other protocols are dropped.
                val root = if (url.protocol != "file") {
                    null
                } else {
                    Pair(fileSystem, FileCompanion.fromFile(FilePath.Companion, File(url.toURI())))
                }
                if (root != null) directoryRoots.add(root)
            }
            val jarRoots = ArrayList<Any>()
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val urlText = url.toString()
                var root: Any? = null
                // Only URLs of the form jar:file:...!entry are read as archives. For
                // jar:file:/a/b.jar!/META-INF/MANIFEST.MF, the search for "!" starts at index 6.
                // substring(4, separator) then drops the jar: prefix and leaves file:/a/b.jar as
                // the archive URI.
                if (urlText.startsWith("jar:file:")) {
                    val separator = StringSearch.search("!", urlText, 6)
                    if (separator != -1) {
                        val archivePath = FileCompanion.fromFile(FilePath.Companion, File(URI.create(urlText.substring(4, separator))))
                        val entryFilter = EntryFilter
                        val fileAccess = fileSystem.open(archivePath)
                        val archive = try {
                            // Scan backwards for the end of central directory record.
                            var eocdOffset = fileAccess.size() - 22
                            if (eocdOffset < 0L) {
                                throw IOException("not a zip: size=" + fileAccess.size())
                            }
                            // The backward scan is bounded to 65536 bytes below the first
                            // candidate, the room a trailing archive comment can take. It never
                            // goes below offset 0.
                            val stopOffset = Math.max(eocdOffset - 65536L, 0L)
                            var diskNumber = 0
                            var centralDirectoryDisk = 0
                            var entryCount = 0L
                            var totalEntryCount = 0L
                            var reader = d_2.l(fileAccess.sourceAt(eocdOffset))
                            while (true) {
                                try {
                                    // Each miss closes its reader and reopens one byte earlier
                                    // until the signature matches. A reader that throws is closed
                                    // before the error is rethrown.
                                    if (reader.readInt32() == 101010256) {
                                        // Masking with 0xffff reads the 16-bit fields as unsigned,
                                        // so a raw -1 becomes 65535 rather than a negative count.
                                        diskNumber = reader.readInt16().toInt() and 0xffff
                                        centralDirectoryDisk = reader.readInt16().toInt() and 0xffff
                                        entryCount = (reader.readInt16().toInt() and 0xffff).toLong()
                                        totalEntryCount = (reader.readInt16().toInt() and 0xffff).toLong()
                                        break
                                    }
                                } catch (error: Throwable) {
                                    reader.close()
                                    throw error
                                }
                                reader.close()
                                eocdOffset -= 1L
                                if (eocdOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                                reader = d_2.l(fileAccess.sourceAt(eocdOffset))
                            }
                            var commentLength = 0
                            var centralDirectory = try {
                                // Multi-disk archives are refused: both entry counts must agree
                                // and both disk numbers must be zero.
                                if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips 4 bytes to reach the 32-bit central directory offset,
                                // which is masked so that it reads as unsigned.
                                reader.skip(4L)
                                val directoryOffset = reader.readInt32().toLong() and 0xffffffffL
                                commentLength = reader.readInt16().toInt() and 0xffff
                                val record = CentralDirectory(entryCount, directoryOffset, commentLength)
                                reader.discard(commentLength)
                                record
                            } catch (error: Throwable) {
                                reader.close()
                                throw error
                            }
                            reader.close()
                            // A zip64 locator, when present, sits just before the end of central directory record.
                            val locatorOffset = eocdOffset - 20
                            var entryIndex = 0L
                            // When the zip64 locator signature matches, the count and offset from
                            // the zip64 record replace those from the classic record. The comment
                            // length from the classic record is kept.
                            if (locatorOffset > 0L) {
                                val locator = d_2.l(fileAccess.sourceAt(locatorOffset))
                                try {
                                    if (locator.readInt32() == 117853008) {
                                        val zip64Disk = locator.readInt32()
                                        val zip64RecordOffset = locator.readInt64()
                                        // The locator must report one disk in total and disk 0, or
                                        // the archive is treated as spanned.
                                        if (locator.readInt32() != 1 || zip64Disk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        val zip64Reader = d_2.l(fileAccess.sourceAt(zip64RecordOffset))
                                        val zip64Directory = try {
                                            val signature = zip64Reader.readInt32()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + ZipReader.hex(101075792) +
                                                        " but was " + ZipReader.hex(signature)
                                                )
                                            }
                                            // Skips 12 bytes of fixed zip64 header fields to reach
                                            // the disk numbers. The two 64-bit entry counts must
                                            // then agree, as in the classic check.
                                            zip64Reader.skip(12L)
                                            val zip64DiskNumber = zip64Reader.readInt32()
                                            val zip64CentralDirectoryDisk = zip64Reader.readInt32()
                                            val zip64EntryCount = zip64Reader.readInt64()
                                            if (zip64EntryCount != zip64Reader.readInt64() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 8-byte directory size to reach the 64-bit
                                            // directory offset.
                                            zip64Reader.skip(8L)
                                            val zip64DirectoryOffset = zip64Reader.readInt64()
                                            CentralDirectory(zip64EntryCount, zip64DirectoryOffset, commentLength)
                                        } catch (error: Throwable) {
                                            c_2.t(zip64Reader, error)
                                            throw error
                                        }
                                        c_2.t(zip64Reader, null)
                                        centralDirectory = zip64Directory
                                    }
                                } catch (error: Throwable) {
                                    c_2.t(locator, error)
                                    throw error
                                }
                                c_2.t(locator, null)
                            }
                            val directoryOffset = centralDirectory.offset
                            val entries = ArrayList<Any?>()
                            val directoryReader = d_2.l(fileAccess.sourceAt(directoryOffset))
                            try {
                                // Reads exactly entryCount records from the start of the
                                // directory. Every record is read even when the filter drops it,
                                // so the reader stays aligned on the next record.
                                val entryTotal = centralDirectory.entryCount
                                while (entryIndex < entryTotal) {
                                    val entry = ZipReader.readEntry(directoryReader)
                                    // A local header cannot lie at or after the central directory,
                                    // so one such offset rejects the whole archive.
                                    if (entry.offset >= directoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    if (entryFilter.invoke(entry) as Boolean) {
                                        entries.add(entry)
                                    }
                                    entryIndex += 1L
                                }
                            } catch (error: Throwable) {
                                c_2.t(directoryReader, error)
                                throw error
                            }
                            c_2.t(directoryReader, null)
                            // The filtered entries are indexed into the table behind an
                            // ArchiveFileSystem rooted at the archive path. Each archive adds a
                            // pair with ZipLoader.ROOT.
                            val entryTable = ZipReader.buildIndex(entries)
                            ArchiveFileSystem(archivePath, fileSystem, entryTable)
                        } catch (error: Throwable) {
                            c_2.t(fileAccess, error)
                            throw error
                        }
                        c_2.t(fileAccess, null)
                        root = Pair(archive, ZipLoader.ROOT)
                    }
                }
                if (root != null) jarRoots.add(root)
            }
            // Jar roots come first in the combined result, followed by directory roots.
            CollectionUtils.concat(jarRoots, directoryRoots)
        }
        15 -> (target as ListHolder).convert(125)
        16 -> {
            val file = (target as FileHolder).produceFile.invoke() as File
            val absolutePath = file.absolutePath
            // The check and the insert happen under one lock on the shared set, so two producers
            // for the same absolute path cannot both pass. The second one throws, and the first
            // keeps its registration.
            synchronized(FileHolder.activeFilesLock) {
                val activeFiles = FileHolder.activeFiles
                if (activeFiles.contains(absolutePath)) {
                    throw IllegalStateException(
                        "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    )
                }
                activeFiles.add(absolutePath)
            }
            file
        }
        17 -> {
            val systemService = (target as TouchHolder).view.context.getSystemService("input_method")
            systemService as InputMethodManager
        }
        18 -> {
            val view = (target as ViewWrapper).view
            BaseInputConnection(view, false)
        }
        19 -> {
            val controller = NavHostFragment.findNavController(target as CalendarDetailListFragment)
            // Navigates to the calendar destination through AppHelper, using the fragment's nav
            // controller.
            AppHelper.navigate(controller, "calendar")
            Unit
        }
        20 -> {
            val created = DispatcherProvider.create()
            val holder = target as LazyLayoutHolder
            g0(holder, created)
        }
        // Always throws. This is the kind that the secondary constructor selects.
        21 -> throw NullPointerException()
        22 -> {
            // Groups the pending key infos into an immutable map. The key is the key alone, or the
            // key joined with the object key when that object key is not null.
            val pending = target as C0_2
            val size = pending.a.size
            val builder = ImmutableMapBuilder(size)
            val keyInfos = pending.a
            val count = keyInfos.size
            for (i in 0 until count) {
                val keyInfo = keyInfos[i] as c0_2
                var entry: Any = keyInfo
                val objectKey = keyInfo.b
                val key = keyInfo.a
                val joinedKey: Any = if (objectKey != null) {
                    b0_2(key, keyInfo.b)
                } else {
                    key
                }
                // A negative index means the key is absent, and its bitwise inverse is the
                // insertion slot: -3 gives slot 2. A non-negative index points at the existing
                // slot, whose value is overwritten.
                val index = builder.findKeyIndex(joinedKey)
                val isNew = index < 0
                val existing: Any? = if (isNew) null else builder.values[index]
                if (existing != null) {
                    // Entries sharing a key are grouped into a list.
                    if (existing is ArrayListBuilder) {
                        existing.add(entry)
                        entry = existing
                    } else {
                        val emptyObjects = EmptyArrays.EMPTY
                        // The first duplicate starts a list with room for two, holding the earlier
                        // entry and then the new one. Later duplicates append to that list, which
                        // keeps the arrival order.
                        val grouped = ArrayListBuilder(2)
                        grouped.add(existing)
                        grouped.add(entry)
                        entry = grouped
                    }
                }
                if (isNew) {
                    val slot = index.inv()
                    builder.keys[slot] = joinedKey
                    builder.values[slot] = entry
                } else {
                    builder.values[index] = entry
                }
            }
            ImmutableMap2(builder)
        }
        23 -> {
            val recomposer = target as Q0_2
            // The awaiter is taken and the state is checked while the recomposer's lock is held.
            // The awaiter is resumed only after the lock is released, and a null awaiter means
            // there is nothing to resume.
            val continuation = synchronized(recomposer.b) {
                val awaiter = recomposer.u()
                // States ordered at or below ShuttingDown throw a cancellation instead of handing
                // out the awaiter.
                if ((recomposer.t.value as L0_2).compareTo(L0_2.ShuttingDown) <= 0) {
                    throw CoroutineHelpers.cancellation("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
                }
                awaiter
            }
            continuation?.resume(Unit)
            Unit
        }
        24 -> {
            (target as i_2).m = null
            Unit
        }
        25 -> t0_2.c(target as J0_2)
        26 -> {
            (target as CalendarContentAdapter).action.invoke()
            Unit
        }
        27 -> {
            val brushHolder = target as BrushHolder
            var shader: Any? = null
            // 9205357640488583168L is the packed value of an unspecified size.
            if (((brushHolder.size as n1_2<Any?>).value as SizeValue).packed != 9205357640488583168L) {
                val sizeState = brushHolder.size
                // An empty size also yields no shader. The result is therefore null unless the
                // size is both specified and non-empty.
                if (!SizeValue.isEmpty(((sizeState as n1_2<Any?>).value as SizeValue).packed)) {
                    val packedSize = ((sizeState as n1_2<Any?>).value as SizeValue).packed
                    shader = brushHolder.shaderBrush.createShader_uvyYCjk(packedSize)
                }
            }
            shader
        }
        28 -> {
            (target as CompatibilityMainFragment).openFeature("relationshipHarmony", "feature")
            Unit
        }
        else -> {
            val filter = target as FilterHolder
            // Items from the repository snapshot are mapped through ProfileItemFilter, and the
            // transformer is applied by hand to each source element during the loop.
            val mapped = SequenceUtils.map(CollectionUtils.toSequence(filter.repository.snapshot().items as Iterable<*>), ProfileItemFilter)
            var match: Any? = null
            val iterator = mapped.source.iterator()
            // Keeps the last item whose level is within the threshold.
            while (iterator.hasNext()) {
                val item = mapped.transformer.invoke(iterator.next()) as ProfileItem
                // The threshold is computed again for each item from the filter and that item. The
                // result is null when no item qualifies.
                if (item.level() <= (filter.threshold.invoke(filter, item) as Number).toInt()) {
                    match = item
                }
            }
            match as ProfileItem?
        }
    }
}
