/*
 * Bundles many unrelated zero-argument actions into one function object: the constructor stores a
 * target and a kind, and invoke casts the target to the type that kind expects and runs the
 * matching branch. The kind must match the target's real type, or the cast throws
 * ClassCastException. Most branches are a single call or field write. Kind 7 sweeps a scatter map,
 * and kind 9 drains two pairs of index-aligned pending lists. Kind 12 collects class path roots,
 * using scanZipEntry to turn each local jar into a zip file system by reading its end record and
 * central directory.
 */
package app.dispatch

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import i2.o1_2
import k2.i1_2
import kotlin.jvm.internal.Lambda
import l0.e1_2
import l0.h2_2
import r1.h1_2

// Runs one of several small actions on the target, selected by kind.
class SwitchedAction(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kinds 0 to 28 are matched explicitly; any other value, negative ones included, falls to the
     * last branch, which casts target to h3.d_2.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> run {
                val context = (target as t_2).a.context
                // Kinds 0 and 20 do the same lookup on different target types; a null service
                // makes the non-null cast throw.
                return context.getSystemService("input_method") as InputMethodManager
            }
            // Passing false builds a connection that is not a full editor, the same choice kind 21
            // makes.
            1 -> return BaseInputConnection((this.target as t0_2).a, false)
            2 -> return (((target as d2.d_2).d))
            3 -> return (((target as d2.g_2).s0()))
            4 -> return e7.a_2(target as e7.b_2)
            // Reads the third element, so the list needs at least three items and that item must
            // be an Int.
            5 -> return ((target as List<*>)[2] as Int)
            6 -> return (target as q1.f_2)
            7 -> {
                val state = (target as o1_2).a()
                val node = state.a
                val childCount = (node.q() as a1.c_2.a_2).a.c
                // The map is swept only when the recorded count n no longer equals the node's
                // current child count; when they match, nothing is flagged and no request is sent.
                if (state.n != childCount) {
                    // Walk the scatter map's metadata groups and flag every occupied slot.
                    val slots = state.f
                    val values = slots.c
                    val metadata = slots.a
                    // The final metadata word is left out of the walk; with a metadata array of
                    // size 1, lastGroup is -1 and the loop never runs.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // The test is false only when every one of the eight control bytes has
                            // its high bit set and its low bit clear, so a group with no occupied
                            // slot is skipped whole.
                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // For any group before the last, group - lastGroup is negative,
                                // its inverse is non-negative and the shift gives 0, so count is
                                // 8; at group == lastGroup the inverse is -1, the shift gives 1
                                // and count is 7.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A control byte below 128 marks an occupied slot whose value
                                    // sits at group * 8 + slot, e.g. group 2, slot 3 gives index
                                    // 19.
                                    if ((word and 0xffL) < 128L) {
                                        (values[(group shl 3) + slot] as androidx.compose.ui.layout.h_2.b_2).d = true
                                    }
                                    word = word shr 8
                                }
                                // A count below eight only happens on the last group, so the walk
                                // ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // After flagging, one of two requests is sent: Y when g is set and F.e is
                    // false, otherwise a0 when s() is false; both get false and 7.
                    if (node.g != null) {
                        if (!node.F.e) {
                            k2.h0_2.Y(node, false, 7)
                        }
                    } else if (!node.s()) {
                        k2.h0_2.a0(node, false, 7)
                    }
                }
                return Unit
            }
            8 -> { val c = target as j0.d_2; c.u.invoke(!c.t); return Unit }
            9 -> {
                val manager = target as j2.e_2
                val modifierLocals = manager.c
                val modifiers = manager.b
                val nodeLocals = manager.e
                // The pending flag is cleared before the lists are drained.
                manager.f = false
                // A set, so a modifier reached from several entries gets u0 only once, after both
                // lists are drained.
                val invalidated = HashSet<k2.d_2>()
                val nodes = manager.d
                val nodeItems = nodes.a
                val nodeCount = nodes.c
                // nodes and nodeLocals are paired by index, so nodeLocals must hold at least
                // nodeCount items.
                for (i in 0 until nodeCount) {
                    val layoutNode = nodeItems[i] as k2.h0_2
                    val local = nodeLocals.a[i] as j2.c_2
                    // Detached nodes are skipped but are still dropped by the clear below.
                    if (layoutNode.E.f.isAttached) {
                        j2.e_2.b(layoutNode.E.f, local, invalidated)
                    }
                }
                // Both paired lists are cleared together so their indexes stay aligned for the
                // next round.
                nodes.h()
                nodeLocals.h()
                val modifierItems = modifiers.a
                val modifierCount = modifiers.c
                for (i in 0 until modifierCount) {
                    val modifier = modifierItems[i] as k2.d_2
                    val local = modifierLocals.a[i] as j2.c_2
                    if (modifier.isAttached) {
                        j2.e_2.b(modifier, local, invalidated)
                    }
                }
                modifiers.h()
                modifierLocals.h()
                // HashSet gives no fixed order, so u0 calls must not depend on each other's order.
                for (modifier in invalidated) {
                    modifier.u0()
                }
                return Unit
            }
            10 -> { val o = (target as k2.h0_2).F; o.p.A = true; o.q?.u = true; return Unit }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (h1_2) -> Unit
                val scope = i1_2.T
                callback.invoke(scope)
                // x is recomputed after the callback runs, so it is built from the r, t and s the
                // callback left behind.
                scope.x = scope.o.a(scope.r, scope.t, scope.s)
                return Unit
            }
            12 -> run {
                val resourceLoader = target as ka.i_2
                val fileSystem = resourceLoader.b
                // An empty name asks the class loader for its root locations; only file URLs are
                // kept, each paired with the shared file system.
                val resources = resourceLoader.a.getResources("")
                val enumeration = Collections.list(resources)
                val list = ArrayList<Pair<Any, ja.e0_2>>()
                for (url in enumeration) {
                    if (url.protocol == "file") {
                        val uri = url.toURI()
                        val root = ja.e0_2.a_2.b(ja.e0_2.b, File(uri))
                        list.add(Pair(fileSystem, root))
                    }
                }
                val resources2 = resourceLoader.a.getResources("META-INF/MANIFEST.MF")
                val enumeration2 = Collections.list(resources2)
                val list2 = ArrayList<Pair<Any, ja.e0_2>>()
                for (url in enumeration2) {
                    val path = url.toString()
                    // Only jars on the local file system are scanned; manifests inside other URL
                    // kinds are ignored.
                    if (path.startsWith("jar:file:", false)) {
                        val index = u9.a0_2.D(6, path, "!")
                        if (index != -1) {
                            // substring(4, index) drops the leading "jar:", so with index at the
                            // '!', "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes
                            // "file:/a/b.jar".
                            val uri = URI.create(path.substring(4, index))
                            val root = ja.e0_2.a_2.b(ja.e0_2.b, File(uri))
                            // A jar that is not a readable zip throws IOException out of invoke,
                            // ending the whole collection.
                            val result = scanZipEntry(fileSystem, root)
                            list2.add(result)
                        }
                    }
                }
                return y8.i0_2.O(list, list2)
            }
            13 -> { y.k_2.a(target as y.j); return Unit }
            14 -> return (target as e1_2).d()
            15 -> return h2_2(target as z.h1_2)
            16 -> { val origin = target as l2.o0_2; v5.c_2.i(origin.c, null); return Unit }
            17 -> { (target as l2.p0_2).b = null; return Unit }
            18 -> {
                val layoutNode = target as l2.k1_2
                if (layoutNode.b.value != null) {
                    io.ktor.http.a_2.p()
                }
                // Always returns null; the call only happens when the value is non-null.
                return null
            }
            19 -> {
                val popupLayout = target as l3.e0_2
                val segmentedRing = l3.e0_2.j(popupLayout)
                // True only when the ring is non-null, u() is true and popupContentSize is known.
                return if (segmentedRing != null && segmentedRing.u() && popupLayout.popupContentSize != null) true else false
            }
            20 -> run {
                val obj = target as n0.o_2
                val context = obj.a.context
                return context.getSystemService("input_method") as InputMethodManager
            }
            21 -> return BaseInputConnection((this.target as n0.u_2).a, false)
            // l is cleared before s0 runs, and the branch always reports true.
            22 -> { val obj = target as o0.f_2; obj.l = null; o0.f_2.s0(obj); return true }
            23 -> run {
                val b = target as o1.b_2
                var graphicsLayerImpl2 = b.c
                if (graphicsLayerImpl2 == null) {
                    graphicsLayerImpl2 = o1.j()
                    b.c = graphicsLayerImpl2
                }
                // The graphics context is attached only once; later calls see b set and return the
                // same layer unchanged, while c() runs just before the first attachment.
                if (graphicsLayerImpl2.b == null) {
                    val owner = k2.r.u(b).graphicsContext
                    graphicsLayerImpl2.c()
                    graphicsLayerImpl2.b = owner
                }
                return graphicsLayerImpl2
            }
            24 -> { (target as androidx.compose.ui.focus.e_2).t0(); return Unit }
            25 -> {
                val obj = target as p4.f_2
                val producePath = obj.d
                val path = producePath.invoke() as ja.e0_2
                // A result of -1 is treated as a non-absolute path, as the message below states.
                if (ka.f_2.a(path) != -1) {
                    val canonicalPath = path.a.r()
                    return ja.e0_2.a_2.a(canonicalPath, true)
                } else {
                    y0_2.r("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ", producePath, ", instead got ", path)
                    // Returns null only if y0_2.r returns normally.
                    return null
                }
            }
            26 -> run {
                val c = target as t2.c_2
                // g is cleared before b runs.
                c.g = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    c.b()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            // Flips the stored value, which must be a Boolean.
            27 -> { val state = (target as u0.a_2).j; state.value = !(state.value as Boolean); return Unit }
            28 -> { k2.r.l(target as u0.b_2); return Unit }
            else -> run {
                h3.h_2.b
                val d = target as h3.d_2
                return d.X(125)
            }
        }
    }

    // Opens the zip at the given path, reads its central directory and pairs the resulting file system with its root.
    private fun scanZipEntry(fileSystem: ja.o_2, zipPath: ja.e0_2): Pair<Any, ja.e0_2> {
        // Entries are kept only when this filter returns true for them.
        val filter = ka.j.e
        val handle = fileSystem.openReadOnly(zipPath)
        val zipFileSystem: ja.r0_2
        try {
            // Scan backwards from the end for the end of central directory record.
            var scanOffset = handle.size() - 22
            // An end record with no comment takes 22 bytes, so any smaller file is rejected.
            if (scanOffset < 0L) {
                throw IOException("not a zip: size=" + handle.size())
            }
            // The record's trailing comment can be at most 65535 bytes, so the backward scan goes
            // no further than that or past byte 0; e.g. a 100-byte file tries offsets 78 down to
            // 0.
            val stopOffset = Math.max(scanOffset - 65536L, 0L)
            var eocdSource: ja.i0_2
            var diskNumber: Int
            var centralDirectoryDisk: Int
            var entryCount: Long
            var totalEntryCount: Long
            while (true) {
                eocdSource = ja.i0_2(handle.S(scanOffset))
                try {
                    // Each candidate offset gets a fresh source that is closed before moving one
                    // byte back.
                    if (eocdSource.d() == 101010256) {
                        // Masking with 0xffff reads each field as an unsigned 16-bit value.
                        diskNumber = eocdSource.I().toInt() and 0xffff
                        centralDirectoryDisk = eocdSource.I().toInt() and 0xffff
                        entryCount = (eocdSource.I().toInt() and 0xffff).toLong()
                        totalEntryCount = (eocdSource.I().toInt() and 0xffff).toLong()
                        break
                    }
                } catch (t: Throwable) {
                    eocdSource.close()
                    throw t
                }
                eocdSource.close()
                scanOffset -= 1L
                if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
            }
            var record: ka.g_2
            val comment: String
            try {
                // Differing counts or any non-zero disk number mean a multi-disk archive, which is
                // rejected.
                if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                    throw IOException("unsupported zip: spanned")
                }
                eocdSource.skip(4L)
                // Four bytes are skipped first; the 0xffffffff mask keeps offsets above 2 GiB
                // positive.
                val centralDirectoryOffset = eocdSource.d().toLong() and 0xffffffffL
                val commentLength = eocdSource.I().toInt() and 0xffff
                record = ka.g_2(entryCount, centralDirectoryOffset, commentLength)
                comment = eocdSource.N(record.c.toLong())
            } catch (t: Throwable) {
                eocdSource.close()
                throw t
            }
            eocdSource.close()

            // A zip64 locator right before the record replaces the counts and offsets.
            val zip64LocatorOffset = scanOffset - 20
            // The locator is only looked for when it would start after byte 0.
            if (zip64LocatorOffset > 0L) {
                val locator = ja.i0_2(handle.S(zip64LocatorOffset))
                try {
                    if (locator.d() == 117853008) {
                        val eocdDisk = locator.d()
                        val zip64EocdOffset = locator.B()
                        // The value read after the offset must be 1, so only single-disk archives
                        // pass.
                        if (locator.d() != 1 || eocdDisk != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        val zip64Source = ja.i0_2(handle.S(zip64EocdOffset))
                        try {
                            val signature = zip64Source.d()
                            if (signature != 101075792) {
                                throw IOException("bad zip: expected " + ka.o_2.b(101075792) + " but was " + ka.o_2.b(signature))
                            }
                            zip64Source.skip(12L)
                            val zip64DiskNumber = zip64Source.d()
                            val zip64CentralDirectoryDisk = zip64Source.d()
                            val zip64EntryCount = zip64Source.B()
                            if (zip64EntryCount != zip64Source.B() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            zip64Source.skip(8L)
                            val zip64CentralDirectoryOffset = zip64Source.B()
                            // The zip64 count and offset replace the earlier ones, while the
                            // comment length is kept.
                            record = ka.g_2(zip64EntryCount, zip64CentralDirectoryOffset, record.c)
                        } catch (t: Throwable) {
                            // A close failure is attached as suppressed so the original error is
                            // the one thrown.
                            try {
                                zip64Source.close()
                            } catch (closeError: Throwable) {
                                t.addSuppressed(closeError)
                            }
                            throw t
                        }
                        zip64Source.close()
                    }
                } catch (t: Throwable) {
                    try {
                        locator.close()
                    } catch (closeError: Throwable) {
                        t.addSuppressed(closeError)
                    }
                    throw t
                }
                locator.close()
            }

            val entries = ArrayList<ka.k_2>()
            val directorySource = ja.i0_2(handle.S(record.b))
            try {
                // Entries are read one after another starting at the central directory offset,
                // record.a of them.
                for (index in 0L until record.a) {
                    val entry = ka.o_2.c(directorySource)
                    // Every entry's local header must lie before the directory, otherwise the
                    // archive is rejected.
                    if (entry.h >= record.b) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    if (filter.invoke(entry) as Boolean) {
                        entries.add(entry)
                    }
                }
            } catch (t: Throwable) {
                try {
                    directorySource.close()
                } catch (closeError: Throwable) {
                    t.addSuppressed(closeError)
                }
                throw t
            }
            directorySource.close()
            val entriesByPath = ka.o_2.a(entries)
            zipFileSystem = ja.r0_2(zipPath, fileSystem, entriesByPath, comment)
        } catch (t: Throwable) {
            try {
                handle.close()
            } catch (closeError: Throwable) {
                t.addSuppressed(closeError)
            }
            throw t
        }
        // On success a close failure is ignored, since the file system is already built.
        try {
            handle.close()
        } catch (ignored: Throwable) {
        }
        return Pair(zipFileSystem, ka.i_2.e)
    }
}
