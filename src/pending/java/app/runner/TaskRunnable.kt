/*
 * Runs one of many unrelated small jobs on the object passed as target, picking the job by the
 * integer taskType in run(). Each branch casts target to the type it expects, so the number and
 * the object must match when the runnable is built; a mismatch fails with ClassCastException only
 * when run() executes. Two branches have their own methods: drainTasks empties a sequential
 * executor's queue, and queryInvalidatedTables reads changed table ids for the
 * invalidation-tracker branch. Some branches repost or reschedule themselves, so one instance may
 * run many times.
 */
package app.runner

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.w1_2
import androidx.fragment.app.b0_2
import androidx.work.Worker
import bq.h0_2
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.FirebaseAuth
import app.camera.connect.p_2
import app.mediator.d_2
import h0.h_2
import app.util2.e_2
import app.clock.sync.f_2
import j5.z0_2
import java.lang.ref.ReferenceQueue
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import jp.y_2
import kotlin.Unit
import kotlin.jvm.internal.l_2
import kp.i_2
import app.runner.c_2
import ns.o_2
import p5.g_2
import qc.a0_2
import app.shared.v_2
import app.compose2.c0_2
import app.dispatch4.y0_2
import w6.n_2
import yg.a7_2
import yg.v4_2
import yg.w4_2
import yg.x6_2
import yg.y6_2

/**
 * Runnable that performs one of several small tasks on [target], selected by [taskType].
 */
class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val taskType: Int
) : java.lang.Runnable {

    /**
     * Builds the reference-queue cleanup task: taskType 23 makes run() block on the queue and
     * release each reference enqueued on it until the thread is interrupted.
     */
    constructor(target : ReferenceQueue<*>) : this (target ,23)

    /**
     * Reads the ids of invalidated tables and resets their invalidation flags.
     */
    fun queryInvalidatedTables(): i_2<Int> {
        // Only called from the taskType 12 branch, which already holds the database read lock and
        // an open transaction around this call.
        val tracker = target as n_2
        val tableIds = i_2<Int>()
        // Each returned row adds the int in column 0 to the result, so the id must be the first
        // column of the table.
        val cursor: Cursor = tracker.a_2.l(a7.a("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null)
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0))
            }
        } catch (e: Throwable) {
            // The cursor is passed to e_2.R on both the failing and the normal path, with the
            // exception or null, and the original exception is rethrown afterwards.
            e_2.R(cursor, e)
            throw e
        }
        e_2.R(cursor, null)
        val invalidated = h0_2.u(tableIds)
        // The statement is run only when at least one id was found, so a query with no rows issues
        // no further SQL.
        if (invalidated.isNotEmpty()) {
            // When ids were found, h must already be set; a null h here throws instead of
            // returning the ids.
            if (tracker.h == null) {
                throw IllegalStateException("Required value was null.")
            }
            val statement = tracker.h
            if (statement == null) {
                throw IllegalArgumentException("Required value was null.")
            }
            statement.G()
        }
        return invalidated
    }

    /**
     * Runs the queued tasks of the sequential executor one after another until the queue is empty.
     */
    fun drainTasks() {
        // The loop keeps its state in the executor: a is the queue and also the lock, d holds a
        // state number and e counts drains.
        val executor = target as h_2
        var hasSetRunning = false
        var interruptedDuringTask = false
        try {
            while (true) {
                // Both the state change and the poll happen under the queue lock, so another
                // thread cannot observe an empty queue while d is still 4.
                val task = synchronized(executor.a) {
                    if (!hasSetRunning) {
                        // On first entry, d already being 4 makes this call return at once without
                        // running anything.
                        if (executor.d == 4) {
                            return
                        }
                        // e is bumped and d set to 4 only once per drain, guarded by
                        // hasSetRunning, not once per task.
                        executor.e += 1L
                        executor.d = 4
                        hasSetRunning = true
                    }
                    val polled = executor.a.poll() as Runnable?
                    if (polled == null) {
                        // An empty queue sets d back to 1 before leaving, so the next drainTasks
                        // call will pass the check above.
                        executor.d = 1
                        return
                    }
                    polled
                }
                // Thread.interrupted() clears the flag before each task so a task is not run
                // interrupted; the flag is remembered and restored in the finally block.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                try {
                    task.run()
                } catch (e: RuntimeException) {
                    // A RuntimeException from one task is logged and the loop moves on to the next
                    // queued task; an Error is not caught here.
                    l_2.q("SequentialExecutor", "Exception while executing runnable $task", e)
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (taskType) {
            0 -> {
                (target as c_2).a(true)
                // Redraw is requested after a(true) so the drawable shows the changed state.
                target.invalidateSelf()
            }
            1 -> {
                (target as w1_2).v0 = null
                target.drawableStateChanged()
            }
            2 -> {
                val actionMenuView = (target as Toolbar).a_2
                if (actionMenuView != null) {
                    val presenter = actionMenuView.D0
                    presenter?.l()
                }
            }
            3 -> {
                val holder = target as v_2
                // getAndSet(null) clears the pending value atomically; callbacks are removed only
                // if something was still pending, so a second run does nothing.
                val andSet = (holder.d as h0.c_2).a.getAndSet(null)
                if (andSet != null) {
                    (holder.b as Handler).removeCallbacks(holder.d as h0.c_2)
                }
            }
            4 -> {
                try {
                    // If drainTasks fails with an Error, d would stay at 4 and every later
                    // drainTasks call would return at once; resetting it to 1 under the same lock
                    // keeps the executor usable before rethrowing.
                    drainTasks()
                } catch (e : Error) {
                    synchronized((target as h_2).a){
                        target.d = 1
                    }
                    throw e
                }
            }
            5 -> {
                val task = target as ai.a<*>
                task.cancel(true)
            }
            6 -> {
                (target as i0.m_2).b = null
                target.a = null
            }
            7 -> {
                val frameLayout = target as c0_2
                // Removes any already posted copy of this runnable so the replay below does not
                // run twice.
                frameLayout.removeCallbacks(this)
                val motionEvent = frameLayout.u1
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE; action values are MotionEvent
                    // constants: 1 up, 2 move, 7 hover move, 9 hover enter, 10 hover exit.
                    val toolType: Int = motionEvent.getToolType(0)
                    val actionMasked: Int = motionEvent.actionMasked
                    val isMouse: Boolean =
                        if (toolType == 3) {
                            true
                        } else {
                            false
                        }
                    if (isMouse) {
                        // A mouse event is not replayed after hover exit or up; for example a
                        // saved hover enter (9) is replayed as hover move (7), and a mouse down
                        // (0) as move (2).
                        if (actionMasked != 10 && actionMasked != 1) {
                            val newAction: Int =
                                if (actionMasked == 7 || actionMasked == 9) {
                                    7
                                } else {
                                    2
                                }
                            frameLayout.F(motionEvent, newAction, (frameLayout).v1, false)
                        }
                    } else if (actionMasked != 1) {
                        val newAction: Int =
                            if (actionMasked == 7 || actionMasked == 9) {
                                7
                            } else {
                                2
                            }
                        frameLayout.F(motionEvent, newAction, (frameLayout).v1, false)
                    }
                }
            }

            8 ->{
                target as g_2
                // The branch does work only while v0 is set; it sets v0 to false when scrolling
                // should stop, and the loop ends.
                if (target.v0) {
                    // On the first frame after t0 is set, the timing fields of a are reset to the
                    // current animation time, g to -1 and h to 0.5.
                    if (target.t0) {
                        target.t0 = false
                        val overscrollerCompat = target.a
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        overscrollerCompat.e = currentAnimationTimeMillis
                        overscrollerCompat.g = -1

                        overscrollerCompat.f = currentAnimationTimeMillis
                        overscrollerCompat.h = 0.5f
                    }

                    val overscrollerCompat2 = target.a
                    // With g above 0, once the current time passes g plus i the scroll stops
                    // without calling target.f().
                    val result = if (overscrollerCompat2.g > 0 && AnimationUtils.currentAnimationTimeMillis() > overscrollerCompat2.g + overscrollerCompat2.i) {
                        false
                    } else {
                        target.f()
                    }
                    if (result) {
                        val view: View = target.c
                        val weakHashMap = z0_2.a
                        // When u0 is set, one ACTION_CANCEL event (action 3) is sent to the view
                        // once, then u0 is cleared.
                        if (target.u0) {
                            target.u0 = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0f, 0f, 0)
                            target.c.onTouchEvent(obtain)
                            obtain.recycle()
                        }
                        val overscrollerCompat22 = target.a
                        val f = overscrollerCompat22.f
                        // f holds the previous frame time; a zero value means the timing fields
                        // were never started, and the branch throws.
                        if (f != 0L) {
                            val currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis()

                            val scrollValue = overscrollerCompat22.a(currentAnimationTimeMillis2)
                            val targetVelocity = overscrollerCompat22.d
                            val elapsed = currentAnimationTimeMillis2 - f
                            overscrollerCompat22.f = currentAnimationTimeMillis2


                            // The factor 4v−4v² is 0 at v=0 and v=1 and peaks at 1 when v=0.5; for
                            // example elapsed 16 ms, v=0.5 and d=2 give 16·1·2 = 32 pixels.
                            val delta = (elapsed.toFloat() * (scrollValue * 4.0f + (-4.0f * scrollValue * scrollValue)) * targetVelocity).toInt()

                            target.x0.scrollListBy(delta)
                            // Reposting itself on the next animation frame keeps the scroll going
                            // until the stop checks above clear v0.
                            view.postOnAnimation(this)
                        } else {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                    } else {
                        target.v0 = false
                    }
                }
            }

            9 -> {
                (target as t5.c_2).p(0)
            }
            10 -> {
                a8.a.w(target)
                android.os.SystemClock.uptimeMillis()
                throw NullPointerException()
            }

            11 -> {
                target as androidx.lifecycle.h0_2<Any?>
                // The pending value is swapped for the sentinel k under the lock, and k() is
                // called outside it, so the callback never runs while the lock is held.
                val notifyListeners = synchronized(target.a_2) {
                    val obj = target.f
                    target.f = androidx.lifecycle.h0_2.k
                    obj
                }
                    target.k(notifyListeners)
            }
            12 -> {
                target as n_2
                var set: Set<Int> = y_2.a
                // The read lock is held for the whole check and query, and is released in finally
                // whatever happens.
                val readLock = target.a_2.i.readLock()
                readLock.lock()
                try {
                    // compareAndSet(true, false) lets only one run claim a pending refresh; if f
                    // was already false nothing is read.
                    if (target.b() && target.f.compareAndSet(true, false)) {
                        if (!target.a_2.g().C0().W()) {
                            val writableDatabase =  target.a_2.g().C0()
                            // The query runs between s0 and q0, and p is called in finally so it
                            // runs even when the query throws.
                            writableDatabase.s0()
                            try {
                                set = queryInvalidatedTables()
                                writableDatabase.q0()
                            } finally {
                                writableDatabase.p()
                            }
                        }
                    }

                } catch (e : IllegalStateException) {
                    Log.e(
                        "ROOM",
                        "Cannot run invalidation tracker. Is the db closed?",
                        e
                    )
                    set = y_2.a
                } catch (e : SQLiteException) {
                    Log.e(
                        "ROOM",
                        "Cannot run invalidation tracker. Is the db closed?",
                        e
                    )
                    set = y_2.a
                } finally {
                    readLock.unlock()
                }

                if (set.isNotEmpty()) {
                    target as n_2
                    // Observers in k are iterated under k's own lock and each receives the same
                    // set of changed table ids.
                    synchronized(target.k) {
                        val iterator = target.k.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next() as Map.Entry<*, *>
                            (entry.value as w6.l_2).a(set)
                        }
                        Unit
                    }
                }
            }
            13 -> {
                val worker = target as Worker
                try {
                    // The result of h() goes to e.i; any Throwable from h(), including errors,
                    // goes to e.j instead of escaping run().
                    val result = worker.h()
                    worker.e.i(result)
                } catch (e: Throwable) {
                    worker.e.j(e)
                }
            }
            14 ->{
                target as a0_2
                // Resets the fields of d, then passes p_2.F0(24, 6, k) to d.f.H before calling
                // target.a with the same k value.
                target.d.a = 0
                target.d.g = null
                target.d.f.H(p_2.F0(24, 6, qc.c0_2.k))
                target.a(qc.c0_2.k)

            }
            23 -> {
                target as ReferenceQueue<*>
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, so this loop keeps its
                        // thread busy for as long as it runs.
                        val nativeObjRef = target.remove()
                        (nativeObjRef as to.b_2).a()

                    } catch (e: InterruptedException) {
                        // Restoring the interrupt flag before breaking lets the owning thread
                        // still see the interrupt after the loop ends.
                        Thread.currentThread().interrupt()
                        println("The FinalizerRunnable thread has been interrupted. Native resources cannot be freed anymore")
                        break
                    }
                }
            }

            15 ->{
                target as y6_2

                val tracker = target.c
                // a is the timestamp given to the log entry or event below, while b is the elapsed
                // time passed to the session tracker.
                val timestampMillis = target.a
                val measurement = tracker.c
                (measurement as x6_2).n()
                ((measurement as x6_2).zzj().t0).a("Application going to the background")
                ((measurement as x6_2).k().A0).a(true)
                (measurement as x6_2).n()
                (measurement as x6_2).d = true

                // The session tracker steps run only when h().G() returns false.
                if (!(measurement as x6_2).h().G()
                ) {
                    val sessionTracker: a7_2 = measurement.f
                    val elapsedMillis = target.b
                    sessionTracker.c.a()
                    measurement.f.a(false, false, elapsedMillis)
                }
                // Depending on zzpn.zza() and the D flag check, the background time is either only
                // logged or recorded as an "_ab" event with the same timestamp.
                if (zzpn.zza() && measurement.h().D(null, yg.v_2.A0)) {
                    measurement.zzj().s0
                        .b("Application backgrounded at: timestamp_millis", timestampMillis)
                } else {
                    measurement.s().J("auto", "_ab", Bundle(), timestampMillis)
                }
            }

            16 ->{
                target as w4_2
                w4_2.c(target.s0
                )
                // When H0() is false, only a message is logged; otherwise v4_2 with code 3 runs on
                // a new thread, so run() does not wait for it.
                if (!target.s0.H0()) {
                    w4_2.d(target.Z
                    )
                    target.Z.Z
                        .a("registerTrigger called but app not eligible")
                } else {
                    val service = target.w0
                    w4_2.b(service
                    )
                    val runnable: Runnable = v4_2(service,3)
                    Thread(runnable).start()
                }
            }
            17 -> {
                target as y0_2

                // b is cleared on every run, whichever path follows.
                target.b = false
                val bottomSheetBehavior = target.e as BottomSheetBehavior<*>
                val dragHelper: t5.c_2? = bottomSheetBehavior.M
                // While the drag helper's g() returns true, target.c is called again with its own
                // value; once it returns false, A is called only when L equals 2.
                if (dragHelper != null && dragHelper.g()) {
                    target.c(target.c)
                } else {
                    val behavior = target.e as BottomSheetBehavior<*>
                    if (behavior.L == 2) {
                        behavior.A(target.c)
                    }
                }
            }

            18 ->{
                val showSoftInput : View = target as View
                // "input_method" is Context.INPUT_METHOD_SERVICE and flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                val inputMethodManager = showSoftInput.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(showSoftInput, 1)
            }
            19 -> {
                target as FirebaseAuth
                // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed
                // during the loop do not affect this pass.
                val iterator = (target.d as CopyOnWriteArrayList<d_2>).iterator()

                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    val currentUser = target.f
                    // The current user in f is read again for each listener; a result of type
                    // ns.n_2 is logged as an error and does not stop the loop.
                    val result: Any? = androidx.camera.extensions.internal.sessionprocessor.d_2.H(listener.a, currentUser)
                    if (result is ns.n_2) {
                        Log.e("liveFirebaseUser", "liveFirebaseUser: ", o_2.a(result))
                    }
                }
            }

            20 -> {
                val holder = target as r7.i_2
                (holder.d as ThreadLocal<Any?>).set(true)
            }

            21 -> {
                (target as f_2).let {
                    // a() is called before any host is tried.
                    it.a()
                    val iterator = it.h.iterator()
                    // Try the hosts in turn until one returns a valid time within the allowed latency
                    while (iterator.hasNext()) {
                        val host = iterator.next() as String
                        val lastSyncTime = it.b
                        val syncState = it.a
                        // getAndSet makes the state check and the switch to SYNCING one atomic
                        // step; a host is skipped if the state was already SYNCING.
                        if (syncState.getAndSet(hm.d_2.SYNCING) != hm.d_2.SYNCING) {
                            val clock = it.e
                            val start = clock.l()
                            val logger = it.g

                            try {
                                val syncResult: hm.a = it.d.d(host, it.i)

                                // A negative time estimate counts as invalid and is thrown, so it
                                // is logged and the next host is tried.
                                if (syncResult.d.l() - syncResult.b + (syncResult.a + syncResult.c) >= 0L) {
                                    val latency = clock.l() - start
                                    val maxLatency = it.l

                                    if (latency <= maxLatency) {
                                        it.f.a(syncResult)
                                        // The first host with an accepted result ends the whole
                                        // run; the finally block still sets IDLE and records the
                                        // sync time before run() returns.
                                        return
                                    }
                                    // A response slower than l milliseconds is thrown and logged,
                                    // so the next host is tried.
                                    throw b0_2("Ignoring response from $host because the network latency " +
                                        "($latency ms) is longer than the required value " +
                                        "($maxLatency ms")
                                } else {
                                    val timeEstimation = syncResult.d.l() - syncResult.b + (syncResult.a + syncResult.c)
                                    throw b0_2("Invalid time $timeEstimation received from $host")
                                }
                            } catch (throwable: Throwable) {
                                if (logger != null) {
                                    // Failures are logged only when a logger is set; the error
                                    // never leaves run().
                                    d9.q_2.M(logger.a, 5, wc.b_2.MAINTAINER, ud.c_2(host, 0), throwable, 48)
                                }
                            } finally {
                                // The state returns to IDLE and the last sync time is stored after
                                // every attempt, successful or not.
                                syncState.set(hm.d_2.IDLE)
                                lastSyncTime.set(clock.l())
                            }
                        }
                    }
                }
            }
            22 -> {
                var adBlockerEnabled: Boolean
                try {
                    // The host resolving to a local address means an ad blocker is active
                    val address = InetAddress.getByName("api.mixpanel.com")
                    if (address.isLoopbackAddress) {
                        adBlockerEnabled = true
                    } else {
                        if (!address.isAnyLocalAddress) {
                            adBlockerEnabled = false
                        } else {
                            adBlockerEnabled = true
                        }
                    }

                    // The result is stored in sl.a.b, and a message is logged only when the flag
                    // is true.
                    sl.a.b = adBlockerEnabled
                    if (adBlockerEnabled) {
                        g0.q_2.J("MixpanelAPI.Message", "AdBlocker is enabled. Won't be able to use Mixpanel services.")
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                // Any taskType without its own branch completes a pending fp.p_2 with a
                // TimeoutException; a null target or an already finished one is left untouched.
                val activityResultContracts: fp.p_2? = target as fp.p_2?
                if (activityResultContracts!= null && !activityResultContracts.isDone) {
                    activityResultContracts.c(TimeoutException())
                }
            }
        }
    }
}
