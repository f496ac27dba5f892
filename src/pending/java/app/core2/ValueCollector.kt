/*
 * Implements three flow collectors in one class: kind chooses which one emit runs, and the four
 * untyped constructor arguments hold whatever that collector needs. Kind 0 repeats the event
 * counting of StateSyncLambda, with the counters passed in as IntRefs and the view model as arg4.
 * Kind 1 updates or resets session state from a Boolean. Every other kind decodes each value and
 * forwards the result to another collector.
 */
package app.core2

import app.ui4.Session
import app.flow.Repository
import app.tasks.StateMapper
import config.Config
import config.Context2
import events.ItemAdded
import events.ItemDismissed
import events.ItemHidden
import events.ItemRemovedById
import events.ItemRemovedByValue
import events.ItemShown
import events.ItemUpdated
import events.Event
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import receive.Decoder
import rendering.refresh
import java.nio.charset.Charset

// Several collectors share this class; kind selects the one that runs.
class ValueCollector(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The IntRefs in arg1 to arg3 are shared with whoever built this collector, so the
            // counts carry over between emitted events, and any other holder of those refs sees
            // the changes.
            0 -> {
                val event = value as Event

                when (event) {
                    is ItemUpdated ->
                        (arg1 as Ref.IntRef).element++

                    is ItemHidden ->
                        (arg1 as Ref.IntRef).element--

                    is ItemDismissed ->
                        (arg1 as Ref.IntRef).element--

                    is ItemAdded ->
                        (arg2 as Ref.IntRef).element++

                    is ItemRemovedById ->
                        (arg2 as Ref.IntRef).element--

                    is ItemShown ->
                        (arg3 as Ref.IntRef).element++

                    is ItemRemovedByValue ->
                        (arg3 as Ref.IntRef).element--
                }

                val newFirst = (arg1 as Ref.IntRef).element > 0
                val newSecond = (arg2 as Ref.IntRef).element > 0
                val newThird = (arg3 as Ref.IntRef).element > 0

                val owner = arg4 as SettingsViewModel2

                var changed = false

                if (owner.firstActive != newFirst) {
                    owner.firstActive = newFirst
                    changed = true
                }

                if (owner.secondActive != newSecond) {
                    owner.secondActive = newSecond
                    changed = true
                }

                if (owner.thirdActive != newThird) {
                    owner.thirdActive = newThird
                    changed = true
                }

                if (changed) {
                    owner.refresh()
                }
            }

            1 -> {
                val flag = value as Boolean

                val session = arg1 as Session

                // update runs only when the flag is true and the session is active; a false flag
                // or an inactive session both lead to reset.
                if (flag && session.isActive()) {
                    val authCoordinator = arg2 as Context2
                    val context = arg3 as Repository
                    val configStore = arg4 as Config

                    StateMapper.update(
                        authCoordinator,
                        session,
                        context.snapshot(),
                        configStore,
                        context.name
                       
                    )

                } else {
                    StateMapper.reset(session)
                }
            }

            else -> {
                // Each value must be a Decoder, which reads the channel in arg4 using the given
                // charset and type. The decoded result, null or not, is emitted downstream, so the
                // downstream collector receives exactly one value for each upstream value.
                val collector = arg1 as FlowCollector<Any?>
                val charset = arg2 as Charset
                val type = arg3 as TypeInfo
                val stream = arg4 as ByteReadChannel

                val decoded =
                    (value as Decoder).decode(charset, type, stream)

                collector.emit(decoded)
            }
        }
    }
}
