package h2

/*
 * Pieces of g2_2.kt that stay out of the build: its kind 0, one frame of Compose's Recomposer (R8 merged
 * the recomposer's frame lambda into the route graph's class), library code that the app never builds
 * (nothing constructs g2_2 with these arguments). They are kept here unchanged, each under the line
 * number it had in the first commit.
 */
// first commit, from line 4:
import android.os.Trace
// first commit, from line 32:
    constructor(
        recomposer: i2_2,
        modified: h1.f0_2<*>,
        composed: h1.f0_2<*>,
        toRecompose: List<*>,
        toInsert: List<*>,
        lateApply: h1.f0_2<*>,
        toApply: List<*>,
        toComplete: h1.f0_2<*>,
        changes: Set<*>,
    ) : super(1) {
        // Kind 0 selects the frame branch in invoke. Every other field here is a working buffer or
        // set reused across the recompose, insert, apply and complete stages.
        kind = 0
        recomposerOrNavigator = recomposer
        modifiedOrNavController = modified
        composedOrSharedViewModel = composed
        toRecomposeOrContext = toRecompose
        toInsertOrSecondState = toInsert
        lateApplyOrMainViewModel = lateApply
        toApplyOrThirdState = toApply
        toCompleteOrFirstState = toComplete
        changesOrApp = changes
    }

// first commit, from line 313:
            0 -> {
                // The frame time arrives boxed as a Number and is widened to Long before it is
                // handed to the animation step.
                val frameTime = (p1 as Number).toLong()
                val recomposer = recomposerOrNavigator as i2_2
                // w() is read under the recomposer's lock b. The animation step below runs outside
                // the lock.
                val shouldAnimate = synchronized(recomposer.b) {
                    recomposer.w()
                }
                // The trace section is closed in finally, so beginSection and endSection stay
                // paired on this thread even if the animation step throws.
                if (shouldAnimate) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        recomposer.a.b(frameTime)
                        y1.w1_2.j()
                    } finally {
                        Trace.endSection()
                    }
                }
                val modified = modifiedOrNavController as h1.f0_2<Any?>
                val composed = composedOrSharedViewModel as h1.f0_2<Any?>
                val toRecompose = toRecomposeOrContext as MutableList<d0_2>
                val toInsert = toInsertOrSecondState as MutableList<Any?>
                val lateApply = lateApplyOrMainViewModel as h1.f0_2<Any?>
                val toApply = toApplyOrThirdState as MutableList<d0_2>
                val toComplete = toCompleteOrFirstState as h1.f0_2<Any?>
                val changes = changesOrApp as Set<Any?>
                // The whole recompose phase sits inside one trace section. The outer finally ends
                // it on every return path, including the early returns after an error.
                Trace.beginSection("Recomposer:recompose")
                try {
                    i2_2.s(recomposer)
                    // The pending list h is copied into toRecompose and then emptied while holding
                    // lock b, so no entry can be lost or copied twice between the copy and the
                    // clear.
                    synchronized(recomposer.b) {
                        val pending = recomposer.h
                        val count = pending.c
                        // A do-while would read items[0] even on an empty list, so the count check
                        // guards it. For example, count 3 copies items 0, 1 and 2.
                        if (count > 0) {
                            val items = pending.a
                            var i = 0
                            do {
                                toRecompose.add(items[i] as d0_2)
                            } while (++i < count)
                        }
                        recomposer.h.h()
                    }
                    // Both sets are emptied before the loop, so a composition's membership in
                    // composed reflects only work done in this frame.
                    modified.e()
                    composed.e()
                    // Pending inserts are handled only after toRecompose has drained, so
                    // recomposition always takes priority over insertion.
                    while (toRecompose.isNotEmpty() || toInsert.isNotEmpty()) {
                        try {
                            // The size is captured before the loop, so entries added to
                            // toRecompose during this pass wait for the next pass.
                            val size = toRecompose.size
                            for (i in 0 until size) {
                                val composition = toRecompose[i]
                                val result = i2_2.r(recomposer, composition, modified)
                                if (result != null) {
                                    toApply.add(result)
                                }
                                // A composition is marked as composed whether or not r returned a
                                // result to apply. This keeps it from being queued again later in
                                // this frame.
                                composed.d(composition)
                            }
                        } catch (e: Exception) {
                            // A failure here passes true and 2 to D, while the apply stages
                            // further down pass false and 6. h2_2.a receives every buffer and set,
                            // and the frame then ends without applying anything.
                            i2_2.D(recomposer, e, true, 2)
                            h2_2.a(recomposer, toRecompose, toInsert, toApply, lateApply, toComplete, modified, composed)
                            return Unit
                        } finally {
                            // toRecompose is cleared even when the pass fails, so no stale entries
                            // reach h2_2.a or the next frame.
                            toRecompose.clear()
                        }
                        // Known compositions are rescanned only when modified has content or h
                        // reports through m(). Otherwise the loop ends once inserts are done.
                        if (modified.c() || recomposer.h.m()) {
                            synchronized(recomposer.b) {
                                val known = recomposer.y()
                                val knownSize = known.size
                                for (i in 0 until knownSize) {
                                    val composition = known[i] as d0_2
                                    // Compositions already composed this frame are skipped.
                                    // x(changes) decides which of the remaining ones the frame's
                                    // change set touches.
                                    if (!composed.a(composition)) {
                                        val impl = composition as u_2
                                        if (impl.x(changes)) {
                                            toRecompose.add(impl)
                                        }
                                    }
                                }
                                // Moves pending compositions into toRecompose and compacts the rest in place.
                                val pending = recomposer.h
                                // The count is read once. Entries that stay in h are shifted left
                                // over the gaps left by moved ones, keeping their original order.
                                val count = pending.c
                                var moved = 0
                                for (i in 0 until count) {
                                    val composition = pending.a[i] as d0_2
                                    // Skipping entries already in toRecompose prevents the same
                                    // composition from being queued twice in one pass.
                                    if (!composed.a(composition) && !toRecompose.contains(composition)) {
                                        toRecompose.add(composition)
                                        moved++
                                    } else if (moved > 0) {
                                        val items = pending.a
                                        items[i - moved] = items[i]
                                    }
                                }
                                val items = pending.a
                                // Worked example: pending holds A, B, C, and B is already
                                // composed. A and C move to toRecompose (moved = 2), B shifts to
                                // index 0, and newSize is 3 - 2 = 1.
                                val newSize = count - moved
                                // The index range from newSize to count is passed to X1 together
                                // with the backing array before the size is lowered.
                                jp.q_2.X1(newSize, count, items)
                                pending.c = newSize
                            }
                        }
                        // Inserts run only when the rescan queued no further recomposition.
                        if (toRecompose.isEmpty()) {
                            try {
                                h2_2.k(toInsert, recomposer)
                                // k is called again after each batch because B can leave more work
                                // in toInsert. The loop stops only when toInsert is empty.
                                while (toInsert.isNotEmpty()) {
                                    val inserted = recomposer.B(toInsert, modified) as Iterable<*>
                                    for (element in inserted) {
                                        // f returns the slot index for the element and b holds
                                        // elements by slot, so these two lines add each inserted
                                        // element to lateApply.
                                        val index = lateApply.f(element)
                                        lateApply.b[index] = element
                                    }
                                    h2_2.k(toInsert, recomposer)
                                }
                            } catch (e: Exception) {
                                i2_2.D(recomposer, e, true, 2)
                                h2_2.a(recomposer, toRecompose, toInsert, toApply, lateApply, toComplete, modified, composed)
                                return Unit
                            }
                        }
                    }
                    // Every result is added to toComplete before any i() runs. A failure partway
                    // through therefore leaves the complete list already recorded in toComplete.
                    if (toApply.isNotEmpty()) {
                        try {
                            val size = toApply.size
                            for (i in 0 until size) {
                                toComplete.d(toApply[i])
                            }
                            // The size is read again instead of reusing the earlier value. Both
                            // loops walk the same toApply list.
                            val size1 = toApply.size
                            for (i in 0 until size1) {
                                (toApply[i] as u_2).i()
                            }
                        } catch (e: Exception) {
                            // toApply is cleared in finally on both success and failure, so a
                            // failed frame cannot reapply the same results.
                            i2_2.D(recomposer, e, false, 6)
                            h2_2.a(recomposer, toRecompose, toInsert, toApply, lateApply, toComplete, modified, composed)
                            return Unit
                        } finally {
                            toApply.clear()
                        }
                    }
                    if (lateApply.c()) {
                        try {
                            // lateApply's contents are merged into toComplete before k() runs on
                            // each of them, so they also receive the final l() pass below.
                            toComplete.i(lateApply)
                            // Visits every occupied slot of the set's packed metadata words.
                            val elements = lateApply.b
                            val metadata = lateApply.a_2
                            // The last metadata word is not visited as its own group. With three
                            // words, lastIndex is 1, so only groups 0 and 1 are scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // The masked test is false only when every byte in the word
                                    // has its top bit set and its lowest bit clear. Words made up
                                    // entirely of such bytes are skipped without checking each
                                    // slot.
                                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L)
                                        != -9187201950435737472L) {
                                        // This gives 8 for every group before lastIndex and 7 for
                                        // the group at lastIndex. With lastIndex = 2, groups 0 and
                                        // 1 visit 8 slots each and group 2 visits 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A byte below 128 marks a slot holding an element.
                                            // Shifting by 8 moves the next slot's byte into the
                                            // low position, and group 1 slot 3 maps to element
                                            // index 11.
                                            if ((slots and 0xffL) < 128L) {
                                                (elements[(group shl 3) + slot] as u_2).k()
                                            }
                                            slots = slots shr 8
                                        }
                                        // A short count means the last group was just visited, so
                                        // the scan stops here instead of continuing to the
                                        // lastIndex check.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } catch (e: Exception) {
                            i2_2.D(recomposer, e, false, 6)
                            h2_2.a(recomposer, toRecompose, toInsert, toApply, lateApply, toComplete, modified, composed)
                            return Unit
                        } finally {
                            // lateApply is emptied even when k() throws, so its elements are never
                            // carried into the next frame.
                            lateApply.e()
                        }
                    }
                    // l() runs only after every k() has finished, and on every element gathered
                    // from both toApply and lateApply.
                    if (toComplete.c()) {
                        try {
                            // Visits every occupied slot of the set's packed metadata words.
                            val elements = toComplete.b
                            val metadata = toComplete.a_2
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L)
                                        != -9187201950435737472L) {
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((slots and 0xffL) < 128L) {
                                                (elements[(group shl 3) + slot] as u_2).l()
                                            }
                                            slots = slots shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } catch (e: Exception) {
                            i2_2.D(recomposer, e, false, 6)
                            h2_2.a(recomposer, toRecompose, toInsert, toApply, lateApply, toComplete, modified, composed)
                            return Unit
                        } finally {
                            // toComplete is emptied in finally, so a failure in l() does not leave
                            // elements queued for another pass.
                            toComplete.e()
                        }
                    }
                    // v() is called under lock b only after all stages have succeeded. The early
                    // returns on error never reach it.
                    synchronized(recomposer.b) {
                        recomposer.v()
                    }
                    // The sets are emptied again at the end, so nothing composed or modified in
                    // this frame carries into the next one.
                    r2.o_2.i().m()
                    composed.e()
                    modified.e()
                    // Clearing n is the last step on the success path; the error paths return
                    // before reaching it.
                    recomposer.n = null
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
