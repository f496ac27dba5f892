/*
 * Collects upstream values in one of three ways, fixed by the constructor, which also gives
 * target, argument and index their meaning. Kind 0 narrows a list of images to those linked to one
 * event. Kind 1 serializes each value to a writer. Kind 2 counts values against a limit before
 * forwarding.
 */
package app.repo

import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.ImageEntity
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/** Shared collector; [kind] selects which behaviour [h] runs. */
class FlowOperator : os.i_2<Any?> {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField var index: Int = 0
    @JvmField val argument: Any?

    constructor(index: Int, eventId: String, collector: os.i_2<Any?>) {
        this.kind = 0
        this.target = collector
        this.index = index
        this.argument = eventId
    }

    override suspend fun h(value: Any?) {
        when (this.kind) {
            0 -> {
                val images: Iterable<*> = value as Iterable<*>
                val matching: MutableList<Any?> = ArrayList()

                for (element in images) {
                    val image: ImageEntity = element as ImageEntity
                    // Keep images with an active (state 1) link to the requested event.
                    var linked = false
                    for (item in image.eventImage) {
                        val eventImage: EventImageEntity = item as EventImageEntity
                        // An image matches when any of its links has this eventID and state 1. An
                        // empty input gives an empty matching list.
                        if (eventImage.eventID == this.argument as String && eventImage.state == 1) {
                            linked = true
                            break
                        }
                    }

                    if (linked) {
                        matching.add(element)
                    }
                }

                (this.target as os.i_2<Any?>).h(jp.u_2.A1(matching, this.index))
            }
            1 -> {
                val position: Int = this.index
                this.index = position + 1
                // position is read before the increment, so the first value sees 0. If index ever
                // wraps past Int.MAX_VALUE it turns negative, and the call throws.
                if (position < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                if (position > 0) {
                    (this.target as Writer).write(44)
                }
                val gson = (this.argument as zn.f_2).a_2
                val writer = this.target as Writer
                if (value != null) {
                    val type = value.javaClass
                    try {
                        gson.i(value, type, gson.g(writer))
                    } catch (e: IOException) {
                        throw com.google.gson.p_2(e)
                    }
                } else {
                    // A null value has no runtime class to pass, so it goes through a separate
                    // gson call.
                    try {
                        gson.j(gson.g(writer))
                    } catch (e: IOException) {
                        throw com.google.gson.p_2(e)
                    }
                }
                writer.flush()
            }
            else -> {
                // counter lives outside this object, so its count carries over across calls and
                // across any holder sharing it. With index 3, the first two values are emitted
                // directly, and the third and later ones go to bq.h0_2.p.
                val counter: Ref.IntRef = this.argument as Ref.IntRef
                counter.element++

                if (counter.element < this.index) {
                    (this.target as os.i_2<Any?>).emit(value)
                    return
                }

                bq.h0_2.p(this.target as os.i_2<Any?>, value)
            }
        }
    }

    /**
     * index is not set here and stays 0, so the first written value gets no leading character.
     */
    constructor(writer: OutputStreamWriter, converter: zn.f_2) {
        this.kind = 1
        this.target = writer
        this.argument = converter
    }

    constructor(counter: Ref.IntRef, limit: Int, collector: os.i_2<Any?>) {
        this.kind = 2
        this.argument = counter
        this.index = limit
        this.target = collector
    }
}
