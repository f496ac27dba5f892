/*
 * Packs several one-argument callbacks into one class: the five captured values fill fixed slots,
 * and `kind` decides which body reads them and how. Kinds 0 and 3 go through `build`, which
 * registers or attaches something and returns a `DisposeResult` holding it. The other kinds draw a
 * text cursor, copy text-field settings into a node, dispatch a navigation entry with its trail,
 * compute a transition z-index, configure a country picker, react to a country change, or step a
 * particle animation by one frame. Mutable state is shared with the caller through `Ref` objects
 * and `i1_2` holders, whose `value` fields are read and overwritten in place. The secondary
 * constructors put their arguments into the slot order their kind expects.
 */
package app.lambda

import app.ui.bridge.g0_2
import app.ui.bridge.o_2
import app.ui.bridge.z_2

import a3.r_2

import android.os.Bundle
import android.util.Log

import f4.e0_2

import app.ui.navigation.i1_2
import app.ui.navigation.m0_2
import app.ui.navigation.n0_2
import app.ui.navigation.p3_2

import ik.t_2

import app.compose.u_2
import app.compose.w0_2
import app.compose.x0_2

import kotlin.jvm.internal.Ref

import picker.CountryChangeListener

import app.dispatch3.f0_2

import ro.x2_2

import app.compose2.j3_2
import app.compose2.x1_2

import app.ui4.a2_2
import app.ui4.j1_2

/**
 * Several one-argument lambdas in one class; [kind] selects the body that runs
 * and the five captured values are read according to it.
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The arguments are stored as `number` in `second` and `phone` in `third`, the order kind 7
     * reads them back in. Changing the order here without changing kind 7 would swap the two
     * strings.
     */
    constructor(
        onCountryCodeSelected: Function1<String, Unit>,
        phone: String,
        number: String,
        onPhoneChanged: Function1<String, Unit>,
        fieldValue: i1_2,
    ) : this(onCountryCodeSelected, number, phone, onPhoneChanged, fieldValue, 7)

    /**
     * `testTag` goes into `third` and `properties` into `fourth`, matching the order in which
     * `build` passes them to `l`.
     */
    constructor(
        popupLayout: o4.p_2,
        onDismissRequest: Function0<Unit>,
        properties: o4.s_2,
        testTag: String,
        layoutDirection: l4.k_2,
    ) : this(popupLayout, onDismissRequest, testTag, properties, layoutDirection, 3)

    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> build(input as n0_2)
            1 -> {
                // Draws the content, then the cursor line while it is visible
                val scope = input as f0_2
                scope.b()
                // When the alpha is exactly 0, nothing past `scope.b()` runs, so no cursor is
                // drawn.
                val cursorAlpha = (first as o_2).b.e()
                if (cursorAlpha != 0.0f) {
                    val offsetMapping = second as f4.w_2
                    val selection = (third as e0_2).b
                    // Takes the upper 32 bits of the packed selection long as the offset, then
                    // maps it through `q` before asking the layout for the cursor rectangle.
                    val transformedOffset = offsetMapping.q((selection shr 32).toInt())
                    val layoutResult = (fourth as j1_2).d()
                    val textLayout = layoutResult?.a_2
                    // Without a layout result, a zero rectangle is used, so the cursor is drawn at
                    // the left and top edge.
                    val cursorRect = if (layoutResult != null && textLayout != null) {
                        textLayout.c(transformedOffset)
                    } else {
                        z2.d_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The cursor x is clamped to [halfWidth, width − halfWidth] so the line is
                    // never cut by the edge. For example, with width 2 and a 100-pixel area, a
                    // rect left of 99.5 gives 100.5, which is clamped to 99. The lower clamp runs
                    // second, so it wins when the area is narrower than the cursor.
                    val cursorWidth = scope.E(a2_2.a)
                    val halfWidth = cursorWidth / 2
                    var cursorX = cursorRect.a_2 + halfWidth
                    val maxX = z2.f_2.d(scope.d()) - halfWidth
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    if (cursorX < halfWidth) {
                        cursorX = halfWidth
                    }
                    val start = h8.a.h(cursorX, cursorRect.b)
                    val end = h8.a.h(cursorX, cursorRect.d)
                    c3.f_2.G(scope, fifth as r_2, start, end, cursorWidth, cursorAlpha, 432)
                }
                Unit
            }
            2 -> {
                // Copies the captured value, options and callbacks into the node's fields. The
                // `e`, `f` and `g` fields become null when the modifier node is absent.
                val node = input as g0_2
                val textValue = first as e0_2
                val modifierNode = (second as a2.f_2).a_2
                val options = third as f4.m_2
                val onValueChange = fourth as Function1<Any?, Unit>
                val onImeAction = fifth as Function1<Any?, Unit>
                node.h = textValue
                node.i = options
                node.c = onValueChange
                node.d = onImeAction
                node.e = if (modifierNode != null) (modifierNode as z_2).v0 else null
                node.f = if (modifierNode != null) (modifierNode as z_2).w0 else null
                node.g = if (modifierNode != null) sa.c_2.n(modifierNode as z_2, x1_2.q) as j3_2 else null
                Unit
            }
            3 -> build(input as n0_2)
            4 -> {
                val entry = input as o6.l_2
                (first as Ref.BooleanRef).element = true
                val entries = second as List<o6.l_2>
                val index = entries.indexOf(entry)
                // The trail runs from the last consumed index up to and including this entry, and
                // the `IntRef` then moves past it. For example, with entries [A, B, C], a start of
                // 0 and entry B, the trail is [A, B] and the start becomes 2. An entry not in the
                // list gives an empty trail and leaves the start unchanged.
                val trail = if (index != -1) {
                    val lastIndex = third as Ref.IntRef
                    val subList = entries.subList(lastIndex.element, index + 1)
                    lastIndex.element = index + 1
                    subList
                } else {
                    emptyList()
                }
                (fourth as o6.r_2).a(entry.b, fifth as Bundle?, entry, trail)
                Unit
            }
            5 -> {
                val scope = input as u_2
                // The result of this kind is the `j1.g0_2` value from either branch. Entries not
                // in the visible list get the fixed `w0_2.b`/`x0_2.b` pair with z-index 0.
                val visibleEntries = (fifth as p3_2).value as List<*>
                if (visibleEntries.contains(scope.a())) {
                    val zIndices = first as MutableMap<Any?, Float>
                    var zIndex = 0.0f
                    // The z-index is read from the map under the key of `a()`'s `f`, and the key
                    // is seeded with 0 if it is missing. When `c()` has a different key, the
                    // boolean state chooses −1 or +1. For example, a stored 0 with the state false
                    // gives `c()` a z-index of 1. The result is then stored under `c()`'s key.
                    val storedZIndex = zIndices[(scope.a() as o6.l_2).f]
                    if (storedZIndex != null) {
                        zIndex = storedZIndex
                    } else {
                        zIndices[(scope.a() as o6.l_2).f] = 0.0f
                    }
                    if ((scope.c() as o6.l_2).f != (scope.a() as o6.l_2).f) {
                        if ((second as p6.h_2).c.value as Boolean) {
                            zIndex -= 1.0f
                        } else {
                            zIndex += 1.0f
                        }
                    }
                    zIndices[(scope.c() as o6.l_2).f] = zIndex
                    // The enter and exit callbacks are both called with the same scope, and their
                    // results go into `j1.g0_2` with the computed z-index.
                    val enter = (third as Function1<Any?, Any?>)(scope) as w0_2
                    val exit = (fourth as Function1<Any?, Any?>)(scope) as x0_2
                    j1.g0_2(enter, exit, zIndex, 8)
                } else {
                    j1.g0_2(w0_2.b, x0_2.b, 0.0f, 12)
                }
            }
            6 -> {
                // Configures the picker view in place and returns that same view. A non-null
                // country code is applied first, and the network ISO code then takes precedence
                // over the SIM code. An empty code is skipped, and a non-empty one is uppercased.
                val countryCode = first as Int?
                Log.d("EditFullPhone", "CountryCodePickerView factory $countryCode")
                val countryCodePickerView = second as t_2
                val networkCountryIso = third as String
                val simCountryIso = fourth as String
                val onCountrySelected = fifth as Function1<Any?, Unit>
                Log.d("EditFullPhone", "CountryCodePickerView set countryCodePicker $countryCode")
                countryCodePickerView.setAutoDetectedCountry(true)
                if (countryCode != null) {
                    countryCodePickerView.setCountryForPhoneCode(countryCode)
                }
                countryCodePickerView.setNumberAutoFormattingEnabled(true)
                countryCodePickerView.E0 = false
                countryCodePickerView.setSelectedCountry(countryCodePickerView.w0)
                countryCodePickerView.setShowPhoneCode(true)
                countryCodePickerView.setOnCountryChangeListener(
                    CountryChangeListener(onCountrySelected, countryCodePickerView, 0)
                )
                if (networkCountryIso.isNotEmpty()) {
                    countryCodePickerView.setCountryForNameCode(networkCountryIso.uppercase())
                } else if (simCountryIso.isNotEmpty()) {
                    countryCodePickerView.setCountryForNameCode(simCountryIso.uppercase())
                }
                countryCodePickerView
            }
            7 -> {
                // The country callback runs before the field update. The new text is built from
                // `phone` and `number`, and the selection is collapsed at its end, so a
                // 10-character text gets (10, 10). Finally the combined code and number are passed
                // to the fourth callback.
                val selectedCountryCode = input as String
                (first as Function1<Any?, Any?>)(selectedCountryCode)
                val phone = third as String
                val number = second as String
                val text = mp.g_2.Z(phone, number)
                val fieldValue = fifth as i1_2
                val length = text.length
                val selection = h8.c_2.x(length, length)
                fieldValue.value = e0_2(text, selection, 4)
                (fourth as Function1<Any?, Any?>)(mp.g_2.j0(selectedCountryCode, number))
                Unit
            }
            else -> {
                // Advances every party system by one frame and publishes the visible particles
                val frameTime = (input as Number).toLong() / 1000000L
                val lastFrame = first as i1_2
                val deltaMs: Long = if ((lastFrame.value as Number).toLong() > 0L) {
                    frameTime - (lastFrame.value as Number).toLong()
                } else {
                    0L
                }
                lastFrame.value = frameTime
                val particlesState = second as i1_2
                val partySystems = (third as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property partySystems has not been initialized"
                    )
                // Each system is mapped to its drawable particles, and the lists are flattened
                // into one list that replaces the state's value.
                particlesState.value = (partySystems as List<dt.c_2>).map { system ->
                    val createdAt = system.b
                    val runningTime = System.currentTimeMillis() - createdAt
                    val party = system.a
                    // A system whose running time is still below `party.l` yields no particles and
                    // is neither emitted nor stepped.
                    if (runningTime < party.l) {
                        return@map emptyList<dt.a>()
                    }
                    val emitter = system.d
                    val emittingTime = emitter.a.a
                    // An emitting time of 0 never counts as finished. Otherwise the system is
                    // finished once the elapsed time `d` reaches that time.
                    val isFinished = emittingTime > 0L && emitter.d >= emittingTime
                    val particles = system.e as ArrayList<et.a>
                    val enabled = system.c
                    if ((isFinished && particles.size == 0) || (!enabled && particles.size == 0)) {
                        a8.a.w(fourth)
                    }
                    // The millisecond delta becomes seconds here, so 16 becomes 0.016.
                    val deltaSeconds = deltaMs / 1000.0f
                    val drawArea = (fifth as i1_2).value as ft.a
                    val areaWidth = drawArea.c
                    val areaHeight = drawArea.d
                    if (enabled) {
                        emitter.e += deltaSeconds
                        val config = emitter.a
                        val emittingTimeMs = config.a
                        val emittingTimeFloat = emittingTimeMs.toFloat()
                        val emittingSeconds = emittingTimeFloat / 1000.0f
                        val elapsed = emitter.d
                        // On the first frame, a delta longer than the whole emitting duration is
                        // capped to that duration before particles are created.
                        if (elapsed == 0.0f && deltaSeconds > emittingSeconds) {
                            emitter.e = emittingSeconds
                        }
                        val createTime = emitter.e
                        val amountPerParticle = config.b
                        // Creates ⌊createTime / b⌋ particles, and `%=` keeps the leftover for the
                        // next frame. For example, e = 0.05 and b = 0.02 create 2 particles and
                        // carry 0.01. When the emitting time is 0, the limit check is skipped.
                        val created: List<et.a> = if (createTime >= amountPerParticle &&
                            !(emittingTimeMs != 0L && elapsed >= emittingTimeFloat)
                        ) {
                            val newParticles = (1..(createTime / amountPerParticle).toInt()).map {
                                val random = emitter.c
                                val sizes = party.f
                                val particleSize = sizes[random.nextInt(sizes.size)] as ft.d_2
                                val position = party.k
                                val absolute = when (position) {
                                    is dt.d_2 -> dt.d_2(position.b, position.c)
                                    is dt.e_2 -> {
                                        val y = position.b.toFloat() * areaHeight
                                        dt.d_2(0.5f * areaWidth, y)
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                val location = ft.e_2(absolute.b, absolute.c)
                                // Width is the size's `a` scaled by `emitter.b`. Mass is `b` plus
                                // a random share of `c·b`, so it lies in [b, b + c·b).
                                val width = particleSize.a * emitter.b
                                val massSpread = random.nextFloat() * particleSize.c
                                val mass = massSpread * particleSize.b + particleSize.b
                                val shapes = party.h
                                val shape = shapes[random.nextInt(shapes.size)] as ft.c_2
                                val colors = party.g
                                val color = (colors[random.nextInt(colors.size)] as Number).toInt()
                                val timeToLive = party.i_3
                                val fadeOut = party.j
                                val maxSpeed = party.d
                                var speed = party.c
                                // A `maxSpeed` of −1 keeps the speed fixed at `party.c`. Any other
                                // value gives a uniform pick between `c` and `maxSpeed`.
                                if (maxSpeed != -1.0f) {
                                    speed += random.nextFloat() * (maxSpeed - speed)
                                }
                                val spread = party.b
                                val angle = party.a
                                // Picks an angle uniformly in [angle − spread/2, angle +
                                // spread/2). For example, angle 270 and spread 90 give a value
                                // from 225 up to 315.
                                val degrees: Double = if (spread == 0) {
                                    angle.toDouble()
                                } else {
                                    val halfSpread = spread / 2
                                    val minAngle = angle - halfSpread
                                    minAngle + random.nextDouble() * (halfSpread + angle - minAngle)
                                }
                                val radians = Math.toRadians(degrees)
                                val velocityX = Math.cos(radians).toFloat() * speed
                                val velocityY = speed * Math.sin(radians).toFloat()
                                val velocity = ft.e_2(velocityX, velocityY)
                                val damping = party.e
                                val rotation = party.m
                                // The factor is `b` varied by up to ±`c` of itself. Rotation and
                                // spin each draw their own random value, in this fixed order, from
                                // the shared random.
                                val rotationFactor = if (!rotation.a) {
                                    0.0f
                                } else {
                                    val variance = random.nextFloat() * 2.0f - 1.0f
                                    rotation.c * rotation.b * variance + rotation.b
                                }
                                val rotationSpeed = rotationFactor * rotation.d
                                val spinFactor = if (!rotation.a) {
                                    0.0f
                                } else {
                                    val variance = random.nextFloat() * 2.0f - 1.0f
                                    rotation.c * rotation.b * variance + rotation.b
                                }
                                val spinSpeed = spinFactor * rotation.e
                                et.a(
                                    location, color, width, mass, shape, timeToLive, fadeOut,
                                    velocity, damping, spinSpeed, rotationSpeed, emitter.b
                                )
                            }
                            emitter.e %= config.b
                            newParticles
                        } else {
                            emptyList()
                        }
                        // `d` accumulates elapsed milliseconds, which the finished test and the
                        // emitting limit compare against.
                        emitter.d = 1000 * deltaSeconds + emitter.d
                        particles.addAll(created)
                    }
                    for (particle in particles) {
                        val force = particle.q
                        // Each frame adds force divided by mass to the acceleration, so the
                        // acceleration keeps growing under a constant force.
                        val inverseMass = 1.0f / particle.d
                        val acceleration = particle.h
                        acceleration.a = force.a * inverseMass + acceleration.a
                        acceleration.b = force.b * inverseMass + acceleration.b
                        // With `p` equal to 1/delta, `delta·p` is 1, so the movement step equals
                        // `m`, and the fade and spin amounts are the same every frame whatever the
                        // delta. A zero delta uses 60 instead.
                        particle.p = if (deltaSeconds > 0.0f) 1.0f / deltaSeconds else 60.0f
                        val location = particle.a
                        // A particle below the area's height gets alpha 0 and skips the rest of
                        // the update.
                        if (location.b > areaHeight) {
                            particle.r = 0
                            continue
                        }
                        val velocity = particle.i
                        val velocityX = velocity.a + acceleration.a
                        val velocityY = velocity.b + acceleration.b
                        val damping = particle.j
                        velocity.a = velocityX * damping
                        velocity.b = velocityY * damping
                        val step = particle.p * deltaSeconds * particle.m
                        location.a = velocity.a * step + location.a
                        location.b = velocity.b * step + location.b
                        // Time to live counts down in milliseconds. Once it reaches 0, a fading
                        // particle loses about 5 alpha per frame, floored at 0, and a non-fading
                        // one drops straight to 0.
                        particle.f -= (1000 * deltaSeconds).toLong()
                        if (particle.f <= 0L) {
                            particle.r = if (particle.g) {
                                val fade = 5 * deltaSeconds * particle.p
                                val alpha = particle.r - fade.toInt()
                                if (alpha < 0) 0 else alpha
                            } else {
                                0
                            }
                        }
                        // Rotation advances by `l` each frame and resets to 0, rather than
                        // wrapping, once it reaches 360.
                        particle.n = particle.l * deltaSeconds * particle.p + particle.n
                        if (particle.n >= 360.0f) {
                            particle.n = 0.0f
                        }
                        // `o` shrinks by |k| each frame and resets to `c` when it goes negative.
                        // `s` maps `o` to [0, 1]: `o = c/2` gives 0 and `o = c` gives 1.
                        particle.o -= Math.abs(particle.k) * deltaSeconds * particle.p
                        if (particle.o < 0.0f) {
                            particle.o = particle.c
                        }
                        particle.s = Math.abs(particle.o / particle.c - 0.5f) * 2
                        // Puts the alpha into the top 8 bits over the low 24 bits of `b`. For
                        // example, alpha 255 and 0x00FF0000 give 0xFFFF0000.
                        particle.t = (particle.r shl 24) or (particle.b and 0xffffff)
                        val pixelX = location.a.toInt()
                        val pixelY = location.b.toInt()
                        // The position is truncated to whole pixels, and the bounds test includes
                        // the area's edges.
                        particle.u = pixelX.toFloat() >= drawArea.a &&
                            pixelX.toFloat() <= drawArea.a + areaWidth &&
                            pixelY.toFloat() >= drawArea.b &&
                            pixelY.toFloat() <= drawArea.b + areaHeight
                    }
                    particles.removeAll(x2_2.F0 as (et.a) -> Boolean)
                    // Only particles marked inside the area are output, with `c` used for both
                    // width and height.
                    particles.filter { it.u }.map { particle ->
                        val location = particle.a
                        dt.a(
                            location.a, location.b, particle.c, particle.c, particle.t,
                            particle.n, particle.s, particle.e, particle.r
                        )
                    }
                }.flatten()
                Unit
            }
        }
    }

    fun build(scope: n0_2): m0_2 {
        when (kind) {
            0 -> {
                // Registers with the key, contract and a callback that wraps the result holder,
                // stores the returned launcher in the holder, and returns a `DisposeResult` built
                // from that holder.
                val holder = first as LauncherHolder
                val registry = second as i.i_2
                val key = third as String
                val contract = fourth as j.b_2
                val currentOnResult = fifth as p3_2
                holder.launcher = registry.d(key, contract, ResultCallback(currentOnResult, 0))
                return DisposeResult(holder, 0)
            }
            else -> {
                // The popup view is added to its own `x0` with its `y0` parameters before `l`
                // receives the dismiss callback, properties, test tag and layout direction.
                val popupLayout = first as o4.p_2
                val params = popupLayout.y0
                popupLayout.x0.addView(popupLayout, params)
                popupLayout.l(second as Function0<Unit>, fourth as o4.s_2, third as String, fifth as l4.k_2)
                return DisposeResult(popupLayout, 9)
            }
        }
    }
}
