/*
 * Holds three untyped slots and a mode number, and each interface method casts the slots to the
 * types it needs, so an instance only works for the callback it was built for; a mismatch throws
 * ClassCastException. The methods cover four areas: preview transformation updates, subscription
 * replies for a client, an SQLite event store, and camera capture callbacks. In the event store,
 * b() builds a mode-6 instance and hands it to the store's m, and m calls apply_2 with an open
 * database. apply_2 and s branch on mode; the other methods ignore it.
 */
package app.dispatch2

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import android.util.Size
import app.util.p1_2
import app.util.q1_2
import app.util.y_2
import c1.f0_2
import com.google.android.gms.tasks.OnFailureListener
import camera.a0_2
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import app.dispatch2.i_2
import app.dispatch2.m_2
import app.dispatch4.v1_2
import app.proto.l0_2

// Shared callback implementation; [mode] selects which behaviour the multi-branch methods run.
class ActionDispatcher(
        @JvmField val owner: Any?,
        @JvmField val argument: Any?,
        @JvmField val extra: Any?,
        @JvmField val mode: Int
) : p4.j_2, p1_2, OnFailureListener, sf.b_2, rf.i_2, gp.a {

    /**
     * Copies every field of the new transformation info onto the surface request's transform,
     * together with the view size and a lens flag. The surface request's d flag is then set and
     * b() is called on it.
     */
    override fun a(info: b0.j_2) {
        val previewView = owner as c1.m_2
        val lensFacingSource = argument as a0_2
        val transformState = extra as q1_2
        kotlin.jvm.internal.l_2.m(
            "PreviewView",
            "Preview transformation info updated. $info"
        )
        val lensFacing = lensFacingSource.j().c()
        val isBack: Boolean
        // A null lens facing is logged and gives true, the same as a lens facing of 0; any other
        // value gives false.
        if (lensFacing == null) {
            kotlin.jvm.internal.l_2.T(
                "PreviewView",
                "The lens facing is null, probably an external."
            )
            isBack = true
        } else {
            isBack = lensFacing == 0
        }
        val surfaceRequest = previewView.a_2
        val transform = surfaceRequest.c
        val viewSize: Size = transformState.b
        kotlin.jvm.internal.l_2.m(
            "PreviewTransform", "Transformation info set: " +
                    "$info " +
                    "$viewSize " +
                    "$isBack"
        )
        transform.b = info.a
        transform.c = info.b
        transform.e = info.c
        // Read after info.c has been written to transform.e, so this is the new rotation.
        val rotation = transform.e
        transform.a = viewSize
        transform.f = isBack
        transform.g = info.d
        transform.d = info.e
        // Rotation -1 always sets d to true. Otherwise d is true only when the current surface is
        // an f0_2; null or any other type gives false. For example, rotation 90 with a null
        // surface sets d to false. Every branch ends with b(), after d is set.
        if (rotation == -1) {
            surfaceRequest.d = true
            surfaceRequest.b()
        } else {
            val surface = surfaceRequest.b
            if (surface == null || surface !is f0_2) {
                surfaceRequest.d = false
                surfaceRequest.b()
            } else {
                surfaceRequest.d = true
                surfaceRequest.b()
            }
        }
    }

    /**
     * Handles a reply for the subscription named by argument, but only while client.v equals 3; in
     * any other state nothing happens and the command stays in client.f.
     */
    override fun accept(o: Any?) {
        val client = owner as xm.h_2
        val subscriptionId = argument as String
        val command = extra as ym.d_2
        val event = o as l0_2
        if (client.v == 3) {
            val subscription = client.h(subscriptionId)
            if (subscription != null) {
                // A nonzero status code throws IllegalStateException naming the subscription. The
                // throw also skips removing the command at the end.
                if (event.q().p() != 0) {
                    val code = event.q().p()
                    val s1 = event.q().r()
                    val s2 = event.q().s()
                    val m = xm.m_2(s1, code, s2)
                    val i = xm.i_2(m)
                    val e1: Throwable = xm.i_2(i)
                    val g1 = subscription.g
                    // build the message and throw
                    throw IllegalStateException(
                        ("Subscription " + g1.b + " error: " + e1.message).toString()
                    )
                }
                val body = event.u()
                // The subscription is marked SUBSCRIBED before the listener at g.a is notified, so
                // that listener already sees the new state.
                subscription.h = xm.q_2.SUBSCRIBED
                if (body.w()) {
                    subscription.d = true
                }
                subscription.f = body.r()
                if (body.p() != null) {
                    body.p().m()
                }
                val g1 = subscription.g
                androidx.camera.extensions.internal.sessionprocessor.d_2.H(g1.a, null)
                Log.d("Client", "onSubscribed: subscribe from " + g1.b)
                // With items present, each one notifies g.a with a new k_2 that carries the item's
                // id, and e ends up holding the last item's s(). With no items, e comes from
                // body.t() instead.
                if (body.u() > 0) {
                    for (item in body.v() as Iterable<ym.a0_2>) {
                        val k = xm.k_2()
                        k.a = item.p().m()
                        r7.i_2.i(item.r())
                        androidx.camera.extensions.internal.sessionprocessor.d_2.H(subscription.g.a, k)
                        subscription.e = item.s()
                    }
                } else {
                    subscription.e = body.t()
                }
                // Entries queued while waiting are each passed to fp.b_2.a and then h(). The map
                // is cleared afterwards so they are not replayed on a later reply.
                for (entry in subscription.i.entries) {
                    val value = entry.value as fp.p_2
                    val localBitmap = fp.p_2.c
                    val slot = fp.p_2.e
                    fp.b_2.a(slot, value, fp.p_2.f, localBitmap)
                    value.h()
                }
                subscription.i.clear()
                // When body.s() is true, an xm.o_2 task is scheduled on subscription.a.m to run
                // after body.x() seconds, and its handle is kept in j.
                if (body.s()) {
                    subscription.j = subscription.a.m.schedule(
                        xm.o_2(subscription, 2),
                        body.x(),
                        TimeUnit.SECONDS
                    )
                }
            }
            // Runs even when no subscription matched, so the pending command is dropped either
            // way.
            client.f.remove(command.v())
        }
    }

    /**
     * Runs one of four database jobs chosen by mode: 6 inserts an event, 7 runs cleanup, 8 reads
     * events from a cursor, and any other value builds a report of dropped events.
     */
    override fun apply_2(o: Any?): Any? {
        val CACHE_FULL = of.c_2.CACHE_FULL

        when (mode) {
            6 -> {
                val k = owner as rf.k_2
                val h = argument as lf.h_2
                val i = extra as lf.i_2
                val database = o as SQLiteDatabase
                val f1 = rf.k_2.f
                // Database size in bytes is page_count times page_size; for example, 1000 pages of
                // 4096 bytes gives 4,096,000. At or above the limit k.d.a_2, a CACHE_FULL drop
                // with count 1 is recorded for h.a, and -1 is returned without inserting anything.
                val value = k.a().compileStatement("PRAGMA page_count").simpleQueryForLong() * k.a()
                    .compileStatement("PRAGMA page_size").simpleQueryForLong()
                if (value >= k.d.a_2) {
                    val a1 = h.a
                    k.m(
                        v1_2(
                            a1,
                            1L,
                            CACHE_FULL
                        )
                    )
                    return -1L
                } else {
                    // Reuses the existing transport_contexts row for this context. If there is
                    // none, a row is inserted with next_request_ms 0, and extras is stored as
                    // Base64 only when i.b is not null.
                    val l2 = rf.k_2.g(database, i)
                    val longValue = if (l2 != null) l2 else {
                        val values = ContentValues()
                        values.put("backend_name", i.a)
                        values.put("priority", uf.a.a(i.c))
                        values.put("next_request_ms", 0)
                        val b2i = i.b
                        if (b2i != null) {
                            val encoded: String = Base64.encodeToString(
                                b2i,
                                Base64.DEFAULT
                            )
                            values.put("extras", encoded)
                        }
                        database.insert("transport_contexts", null, values)
                    }
                    run {
                        val b2 = h.c.b
                        val length = b2.size
                        val e1 = k.d.e
                        // The payload is stored inline only when its length is at most e1.
                        // Otherwise events gets an empty blob, and the bytes go to event_payloads
                        // in chunks.
                        val zz = length <= e1
                        val vs = ContentValues()
                        vs.put("context_id", longValue)
                        vs.put("transport_name", h.a)
                        vs.put("timestamp_ms", h.d)
                        vs.put("uptime_ms", h.e)
                        vs.put("payload_encoding", h.c.a.a_2)
                        vs.put("code", h.b)
                        vs.put("num_attempts", 0)
                        vs.put("inline", zz)
                        var bytes = if (zz) b2 else ByteArray(0)
                        vs.put("payload", bytes)
                        val rowId: Long = database.insert("events", null, vs)
                        if (!zz) {
                            val e1_copy = e1
                            // Chunk count is the ceiling of size over e1. For example, 10 bytes
                            // with e1 = 4 gives 3 chunks, with sequence_num 1 to 3 covering [0,4),
                            // [4,8) and [8,10); the last chunk is cut short by the min.
                            val i1 = (java.lang.Math.ceil(
                                (b2.size.toDouble() / e1_copy.toDouble())
                            ) as Double).toInt()
                            for (idx in 1..i1) {
                                val startIndex = (idx - 1) * e1_copy
                                val endIndex = java.lang.Math.min(idx * e1_copy, b2.size)
                                val slice = Arrays.copyOfRange(b2, startIndex, endIndex)
                                val cv = ContentValues()
                                cv.put("event_id", rowId)
                                cv.put("sequence_num", idx)
                                cv.put("bytes", slice)
                                database.insert("event_payloads", null, cv)
                            }
                        }

                        // metadata insertion
                        val metaMap = Collections.unmodifiableMap(h.f)
                        for ((metaKey, metaVal) in metaMap) {
                            val mv = ContentValues()
                            mv.put("event_id", rowId)
                            mv.put("name", metaKey as String)
                            mv.put("value", metaVal as String)
                            database.insert("event_metadata", null, mv)
                        }

                        // The events row id is returned. SQLiteDatabase.insert gives -1 if the row
                        // could not be written.
                        return rowId
                    }
                }
            }

            7 -> {
                val k = owner as rf.k_2
                val s1 = argument as String
                val s2 = extra as String
                val database = o as SQLiteDatabase
                val f1 = rf.k_2.f
                // Executes statement s1 before running query s2, then passes the cursor to
                // rf.k_2.x with an rf.f_2 built from k. Last, it deletes every event with 16 or
                // more attempts.
                val _t = database.compileStatement(s1)
                _t.execute()
                val cs = database.rawQuery(s2, null)
                val dropped = rf.k_2.x(cs, rf.f_2(k, 2))
                val __t = database.compileStatement(
                    "DELETE FROM events WHERE num_attempts >= 16"
                )
                __t.execute()
                return null
            }

            8 -> {
                val k = owner as rf.k_2
                val list = argument as MutableList<Any?>
                val i = extra as lf.i_2
                val cursor = o as Cursor
                val f1 = rf.k_2.f
                // Builds one event per cursor row. Columns are 0 id, 1 name, 2 and 3 longs, 4
                // encoding name, 5 inline blob, 6 optional code and 7 inline flag. A null encoding
                // falls back to rf.k_2.f.
                while (cursor.moveToNext()) {
                    val colId = cursor.getLong(0)
                    val hasPayload = cursor.getInt(7) != 0
                    val b = wi.b_2(3)
                    b.f = HashMap()
                    b.y(cursor.getString(1))
                    b.d = cursor.getLong(2)
                    b.e = cursor.getLong(3)
                    if (hasPayload) {
                        val string = cursor.getString(4)
                        b.u(
                            lf.l_2(
                                if (string == null) rf.k_2.f else if_.b_2(string),
                                cursor.getBlob(5)
                            )
                        )
                    } else {
                        // For a non-inline event, the payload is rebuilt from event_payloads
                        // ordered by sequence_num. This mirrors the chunking done in mode 6.
                        val string = cursor.getString(4)
                        b.u(
                            lf.l_2(
                                if (string == null) rf.k_2.f else if_.b_2(string),
                                rf.k_2.x(
                                    k.a().query(
                                        "event_payloads",
                                        arrayOf("bytes"),
                                        "event_id = ?",
                                        arrayOf(colId.toString()),
                                        null,
                                        null,
                                        "sequence_num"
                                    ),
                                    rf.g_2(1)
                                ) as ByteArray
                            )
                        )
                    }
                    // A null code column leaves b.b at whatever the builder already holds.
                    if (!cursor.isNull(6)) {
                        b.b = cursor.getInt(6)
                    }
                    val h = b.e()
                    // Each built event is appended to list, paired with its row id and the context
                    // i.
                    list.add(rf.b_2(colId, i, h))
                }
                return null
            }

            else -> {
                val k = owner as rf.k_2
                val map = argument as MutableMap<String, MutableList<Any?>>
                val i = extra as r7.i_2
                val cursor = o as Cursor
                val f1 = rf.k_2.f
                // Groups rows by the string in column 0. Column 1 is turned into a drop reason,
                // and column 2 is the count.
                while (cursor.moveToNext()) {
                    val c2s = cursor.getString(0)
                    val who = cursor.getInt(1)
                    val reasonDropped = when (who) {
                        0 -> of.c_2.REASON_UNKNOWN
                        1 -> of.c_2.MESSAGE_TOO_OLD
                        2 -> CACHE_FULL
                        3 -> of.c_2.PAYLOAD_TOO_BIG
                        4 -> of.c_2.MAX_RETRIES_REACHED
                        5 -> of.c_2.INVALID_PAYLOD
                        6 -> of.c_2.SERVER_ERROR
                        else -> {
                            q0.d_2.w(who, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN")
                            of.c_2.REASON_UNKNOWN
                        }
                    }
                    val l2 = cursor.getLong(2)
                    if (!map.containsKey(c2s)) {
                        map[c2s] = ArrayList()
                    }
                    val list = map[c2s]!!
                    val dd = of.d_2(l2, reasonDropped)
                    list.add(dd)
                }
                // Each group becomes one of.e_2 entry, holding a read-only view of its list,
                // appended to i.b.
                for ((key, value2) in map.entries) {
                    val idx0 = of.e_2.c
                    val list2 = ArrayList<Any?>()
                    val e_val = of.e_2(key, Collections.unmodifiableList(value2))
                    (i.b as MutableList<Any?>).add(e_val)
                }
                // After the groups, fills i.a_2 from k.m, i.c from the current database size
                // paired with rf.a.f.a_2, and i.d from k.e. It then returns of.a built from those
                // four fields.
                val a1 = (k.b as tf.b_2).a()
                i.a_2 = k.m(rf.h_2(0, a1)) as of.g_2
                val f_calc = (k.a().compileStatement("PRAGMA page_count").simpleQueryForLong() * k.a().compileStatement("PRAGMA page_size").simpleQueryForLong())
                val bigConst = rf.a.f.a_2
                val f_small = of.f_2(f_calc, bigConst)
                i.c = of.b_2(f_small)
                i.d = (k.e.get() as String)
                return of.a(
                    i.a_2 as of.g_2,
                    Collections.unmodifiableList(i.b as List<Any?>),
                    i.c as of.b_2,
                    i.d as String
                )
            }
        }
    }

    /**
     * Logs the event at debug level only if the tag allows it. It then stores the event through a
     * mode-6 dispatcher run by store.m, and after that calls transport.a with the event, 1 and
     * false.
     */
    override fun b(): Any? {
        val transport = owner as pf.a
        val os = arrayOfNulls<Any>(3)
        val event = argument as lf.i_2
        val payload = extra as lf.h_2
        val store = transport.d as rf.k_2
        os[0] = event.c
        os[1] = payload.a
        os[2] = event.a
        val s1 = q0.d_2.A("SQLiteEventStore")
        val loggableLevel = Log.isLoggable(s1, 3)
        if (loggableLevel) {
            val format = String.format(
                "Storing event with priority=%s, name=%s for destination %s", *os
            )
            Log.d(s1, format)
        }
        val expr = ActionDispatcher(store, payload, event, 6)
        val r = (store.m(expr) as Long).toLong()
        (transport.a as qf.c_2).a(event, 1, false)
        return null
    }

    /**
     * Clears the shared reference only if it still holds current. If another value has replaced
     * it, changed stays false and current is not moved to IDLE.
     */
    fun resetCaptureState() {
        val previewView = owner as c1.m_2
        val current = argument as c1.j_2
        val transformState = extra as a0_2
        val ref: AtomicReference<Any?> = previewView.a_2.f
        val changed: Boolean
        while (true) {
            if (ref.compareAndSet(current, null)) { changed = true; break }
            if (ref.get() !== current) { changed = false; break }
        }
        if (changed) {
            current.b(c1.r_2.IDLE)
        }
        // A pending future is cancelled without interrupting it. The field is nulled so that a
        // second call does not cancel it again.
        val future: Future<*>? = current.e
        if (future != null) {
            future.cancel(false)
            current.e = null
        }
        // The transform state's l() is notified with current in every case, whether or not the
        // reference was cleared.
        val l = transformState.l()
        l.d(current)
    }

    /**
     * Calls we.b_2.a with the application first. A ki.o_2 failure then sends the stored credential
     * to viewModel.i, and any other exception is converted by oe.h_2.a and passed to viewModel.h.
     */
    override fun onFailure(e1: Exception) {
        val viewModel = owner as af.d_2
        val credential = extra as ki.c_2
        val application: Application = viewModel.e()
        we.b_2.a(application)
        if (e1 is ki.o_2) {
            viewModel.i(credential)
        } else {
            val err = oe.h_2.a(e1)
            viewModel.h(err)
        }
    }

    /**
     * Mode 0 calls i1.b with a v.u_2 built from the slots and the completer i, plus v.h_2(2). Any
     * other mode wraps i and r in a c1.i_2, adds it to list and registers it with r through k.
     * Each branch returns a fixed label string.
     */
    override fun s(i: p4.i_2): Any? {
        when (mode) {
            0 -> {
                val i1 = owner as i_2
                val y = argument as y_2
                val m = extra as m_2
                i1.b(v.u_2(i1, y, m, i, 4), v.h_2(2))
                return "Init GlRenderer"
            }

            else -> {
                val j = owner as c1.j_2
                val r = argument as b0.r_2
                val list = extra as MutableList<Any?>
                val i1 = c1.i_2(i, r)
                list.add(i1)
                (r as d0.y_2).k(
                    h8.b_2.q(),
                    i1
                )
                return "waitForCaptureResult"
            }
        }
    }
}
