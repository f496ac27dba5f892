/*
 * Reacts to each emitted value by kind: interaction events for kinds 0 and 2, offsets for kind 1,
 * a preference read for kind 3, a threshold check for kind 4, and otherwise a fixed ImageEntity.
 * onInteraction sends kind 0 to a flag-tracking path. Kind 2 either pairs e2.a hosts with pooled
 * e2.j_2 views or keeps an interaction list on an e2.k_2 layer. End events remove the start event
 * they carry, so state carries over between calls.
 */
package app.ui4

import com.torneto.service.local.entity.ImageEntity

class EventSink(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : os.i_2<Any?> {

    /**
     * Kind 0 keeps target's list of live interactions in step and then rebuilds the flags from
     * nothing. Any other kind takes the e2 path.
     */
    fun onInteraction(interaction: p1.j_2) {
        when (kind) {
            0 -> {
                // The end events i_2, e_2, o_2 and m_2 each hand their carried start event, field
                // a, to e() rather than themselves.
                if (interaction is p1.h_2 || interaction is p1.d_2 || interaction is p1.n_2) {
                    (target as h1.z_2).a(interaction)
                } else if (interaction is p1.i_2) {
                    (target as h1.z_2).e(interaction.a)
                } else if (interaction is p1.e_2) {
                    (target as h1.z_2).e(interaction.a)
                } else if (interaction is p1.o_2) {
                    (target as h1.z_2).e(interaction.a)
                } else if (interaction is p1.m_2) {
                    (target as h1.z_2).e(interaction.a)
                }
                val active = target as h1.z_2
                val tracker = arg as InteractionTracker
                val content = active.a_2
                val size = active.b

                // bit flags: 1 focused, 2 hovered, 4 pressed
                var flags = 0
                // Only the first size entries of a_2 are read. Live d_2 and n_2 give 1 or 4 = 5,
                // and an empty list gives 0.
                for (i in 0 until size) {
                    val item = content[i] as p1.j_2
                    if (item is p1.h_2) {
                        flags = flags or 2
                    } else if (item is p1.d_2) {
                        flags = flags or 1
                    } else if (item is p1.n_2) {
                        flags = flags or 4
                    }
                }
                tracker.interactionFlags.f(flags)
            }
            else -> {
                // A press (n_2) gives the e2.a host a view. o_2 and m_2 call d() on the view in Z,
                // if there is one. Any other event updates the e2.k_2 layer.
                if (interaction is p1.n_2) {
                    val home = target as e2.a
                    // The first e2.h_2 child of X is reused, or a new one is added. The result is
                    // cached in Y, so this runs once per host.
                    val container = home.Y ?: run {
                        val parent = home.X
                        var existing: e2.h_2? = null
                        for (i in 0 until parent.childCount) {
                            val child = parent.getChildAt(i)
                            if (child is e2.h_2) {
                                existing = child
                                break
                            }
                        }
                        val created = existing
                            ?: e2.h_2(parent.context).also {
                                parent.addView(it)
                            }
                        home.Y = created
                        created
                    }

                    val state = container.d
                    // state.b maps host to view and state.c maps view to host, and both are
                    // written together. A host that already has a view keeps it.
                    val entry = (state.b as MutableMap<Any?, Any?>)[home] as e2.j_2? ?: run {
                        val pool = container.c as MutableList<Any?>
                        val view = (if (pool.isEmpty()) null else pool.removeAt(0)) as e2.j_2? ?: run {
                            val views = container.b as MutableList<Any?>
                            // While the cursor e is above xa.f0_2.c0(views), a new view is created
                            // and appended. Otherwise the view at index e is taken from its host:
                            // that host's Z is cleared, it goes to state.C, and the view's c() is
                            // called.
                            val next = if (container.e > xa.f0_2.c0(views)) {
                                e2.j_2(container.context).also {
                                    container.addView(it)
                                    views.add(it)
                                }
                            } else {
                                (views[container.e] as e2.j_2).also { reused ->
                                    val previous = (state.c as MutableMap<Any?, Any?>)[reused] as e2.i_2?
                                    if (previous != null) {
                                        (previous as e2.a).Z.setValue(null)
                                        state.C(previous)
                                        reused.c()
                                    }
                                }
                            }
                            // cycle through the views once the limit is reached
                            val cursor = container.e
                            // The cursor wraps to 0 after a - 1. With a = 3 it runs 0, 1, 2, 0,
                            // after which existing views are taken over in turn.
                            if (cursor < container.a - 1) container.e = cursor + 1 else container.e = 0
                            next
                        }
                        (state.b as MutableMap<Any?, Any?>)[home] = view
                        (state.c as MutableMap<Any?, Any?>)[view] = home
                        view
                    }

                    // Z is set after the call so that later o_2 or m_2 events reach this same
                    // view.
                    entry.b(
                        interaction,
                        home.c,
                        home.r0,
                        home.s0,
                        (home.e.getValue() as a3.w_2).a_2,
                        (home.f.getValue() as e2.f_2).d,
                        home.t0,
                    )
                    home.Z.setValue(entry)
                } else if (interaction is p1.o_2) {
                    val home = target as e2.a
                    (home.Z.getValue() as e2.j_2?)?.d()
                } else if (interaction is p1.m_2) {
                    val home = target as e2.a
                    (home.Z.getValue() as e2.j_2?)?.d()
                } else {
                    val home = target as e2.k_2
                    val scope = arg as ls.c0_2
                    val layer = home.b
                    val items = layer.d as MutableList<Any?>
                    val hovered = interaction is p1.h_2
                    // h_2, d_2 and b_2 are added. i_2, e_2, c_2 and a remove their carried start
                    // event. Any other type returns early, leaving layer.e as it was.
                    when (interaction) {
                        is p1.h_2 -> items.add(interaction)
                        is p1.i_2 -> items.remove(interaction.a)
                        is p1.d_2 -> items.add(interaction)
                        is p1.e_2 -> items.remove(interaction.a)
                        is p1.b_2 -> items.add(interaction)
                        is p1.c_2 -> items.remove(interaction.a)
                        is p1.a -> items.remove(interaction.a)
                        else -> return
                    }
                    // Nothing is handed to zr.c_2.p when the result of jp.u_2.m1 equals the stored
                    // layer.e.
                    val current = jp.u_2.m1(items) as p1.j_2?
                    if ((layer.e as p1.j_2?) != current) {
                        if (current != null) {
                            val style = (layer.b as Function0<*>).invoke() as e2.f_2
                            // The offset follows the incoming event, while the spec follows
                            // current. An incoming removal gets 0f even when current is non-null.
                            val offset = if (hovered) {
                                style.c
                            } else if (interaction is p1.d_2) {
                                style.b
                            } else if (interaction is p1.b_2) {
                                style.a
                            } else {
                                0.0f
                            }
                            val spec = if (current !is p1.h_2) {
                                if (current is p1.d_2) {
                                    k1.y1_2(45, k1.b0_2.d, 2)
                                } else if (current is p1.b_2) {
                                    k1.y1_2(45, k1.b0_2.d, 2)
                                } else {
                                    e2.l_2.a
                                }
                            } else {
                                e2.l_2.a
                            }

                            zr.c_2.p(scope, null, 0, e2.p_2(layer, offset, spec, null), 3)
                        } else {
                            val previous = layer.e as p1.j_2?
                            val spec = if (previous is p1.h_2 || previous is p1.d_2 || previous !is p1.b_2) {
                                e2.l_2.a
                            } else {
                                k1.y1_2(150, k1.b0_2.d, 2)
                            }

                            zr.c_2.p(scope, null, 0, e2.q_2(layer, spec, null), 3)
                        }
                        layer.e = current
                    }
                }
            }
        }
    }

    override suspend fun h(value: Any?) {
        when (kind) {
            0 -> onInteraction(value as p1.j_2)
            1 -> {
                val offset = (value as z2.c_2).a_2
                val animatable = target as k1.d_2
                // If both offsets pass h8.a.L and z2.c_2.f differs between them, c2.d0_2 goes
                // through zr.c_2.p in arg's scope. Otherwise g sets the value at once.
                if (h8.a.L((animatable.e() as z2.c_2).a_2) && h8.a.L(offset) &&
                    z2.c_2.f((animatable.e() as z2.c_2).a_2) != z2.c_2.f(offset)
                ) {
                    zr.c_2.p(arg as ls.c0_2, null, 0, c2.d0_2(animatable, offset, null), 3)
                } else {
                    animatable.g(z2.c_2(offset))
                }
            }
            2 -> onInteraction(value as p1.j_2)
            3 -> {
                val collector = target as os.i_2<Any?>
                // The value for key d9.q_2.j may be null, and it is wrapped in pj.p_2 either way.
                val preferences = value as x5.g_2
                collector.h(pj.p_2(preferences.a(d9.q_2.j) as String?))
            }
            4 -> {
                // toInt truncates, so 1.9 passes and 2 does not.
                if ((value as Number).toInt() <= 1) {
                    zr.c_2.p(target as ls.c0_2, null, 0, uk.m0_2(arg as r1.f0_2, null), 3)
                }
            }
            else -> {
                // The emitted value is ignored, and each emission forwards the same ImageEntity.
                val collector = target as os.i_2<Any?>
                val entity = arg as ImageEntity
                collector.h(entity)
            }
        }
    }
}
