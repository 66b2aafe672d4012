/*
 * Implements U_2's h as a layout measure pass that takes child measurables and a packed Long of
 * constraints and returns W_2.L's result for a computed width and height. With no children the
 * size comes straight from the constraints. Otherwise the constraints become width and height
 * dimensions on constraintState's widget, the widget graph is either reused or rebuilt, and the
 * container is solved for its size. A rebuild happens when measureCache.d is set or any child's
 * parent data differs from measureCache.f. Both constraintState and measureCache are changed in
 * place and carry over to the next call.
 */
package app.profile.complete

import A.X_2
import H0.T
import H0.U_2
import H0.V_2
import H0.W_2
import androidx.compose.runtime.MutableState

/**
 * Measure policy working with ConstraintWidget.
 */
internal class ConstraintMeasurePolicy(
    val trigger: MutableState<*>,
    val constraintState: j1.u_2,
    val measureCache: j1.n_2,
    val densityTrigger: MutableState<*>
) : U_2 {
    override fun h(
        measureScope: W_2,
        measurables: List<T>,
        constraints: Long
    ): V_2 {
        // reading the state makes this layout re-measure when it changes
        trigger.value

        val layoutDirection = measureScope.layoutDirection
        val constraintSet = constraintState
        val containerSize: Long
        // With no measurables no widget state is touched, and the size comes only from e1.b_2.j
        // and e1.b_2.i of constraints.
        if (measurables.isEmpty()) {
            containerSize = pa.p_2.j(
                e1.b_2.j(constraints),
                e1.b_2.i(constraints)
            )
        } else {
            val widthDimension: o1.h_2
            // When e1.b_2.f holds, o1.h_2.b builds the width from e1.b_2.h. Otherwise the width is
            // WRAP_DIMENSION, and its a field gets e1.b_2.j only when that value is not negative.
            // Height below follows the same rule with e, g and i.
            if (e1.b_2.f(constraints)) {
                widthDimension = o1.h_2.b(e1.b_2.h(constraints))
            } else {
                widthDimension = o1.h_2(o1.h_2.WRAP_DIMENSION)
                val w = e1.b_2.j(constraints)
                if (w >= 0) widthDimension.a = w
            }
            val constraintWidget = constraintSet.e
            constraintWidget.f.e0 = widthDimension
            val heightDimension: o1.h_2
            if (e1.b_2.e(constraints)) {
                heightDimension = o1.h_2.b(e1.b_2.g(constraints))
            } else {
                heightDimension = o1.h_2(o1.h_2.WRAP_DIMENSION)
                val h = e1.b_2.i(constraints)
                if (h >= 0) heightDimension.a = h
            }
            val root = constraintWidget.f
            root.f0 = heightDimension
            val container = constraintSet.a
            root.e0.a(container, 0)
            root.f0.a(container, 1)
            constraintWidget.l = constraints
            constraintWidget.b =
                layoutDirection != e1.s.Rtl
            // The b, c and d collections of constraintState are emptied on every pass that has
            // children, whichever branch follows.
            constraintSet.b.clear()
            constraintSet.c.clear()
            constraintSet.d.clear()

            val dirty = measureCache.d
            val cachedItems = measureCache.f
            // the cached constraints are reused only while every measurable keeps its parent data
            var unchanged = false
            // Example: a dirty cache, or 4 measurables against 3 cached items, skips the loop and
            // forces a rebuild. The loop stops at the first mismatch, and parent data that is not
            // a j1.j_2 compares as null.
            if (!dirty && measurables.size == cachedItems.size) {
                unchanged = true
                for (index in 0 until measurables.size) {
                    val parentData = measurables[index].x()
                    if ((parentData as? j1.j_2) != cachedItems[index]) {
                        unchanged = false
                        break
                    }
                }
            }
            if (unchanged) {
                // On the fast path the existing widget graph is kept, and only X3.a_2.q runs with
                // the new measurables.
                X3.a_2.q(constraintWidget, measurables)
            } else {
                val references = constraintWidget.c
                // D is called on the b() of every old reference before the map is cleared. The map
                // is then reseeded with root under PARENT, so the parent key resolves to root in
                // the passes below.
                for (key in references.keys) {
                    (references[key] as o1.j_2).b().D()
                }
                references.clear()
                references[o1.p_2.PARENT] = root
                val helpers = constraintWidget.d
                helpers.clear()
                constraintWidget.e.clear()
                constraintWidget.h.clear()
                constraintWidget.j = true
                cachedItems.clear()
                measureCache.c.c(Unit, measureCache.e, B.q_2(measurables, measureCache, constraintWidget, 18))
                // With d cleared, the next call can take the fast path if the parent data then
                // matches measureCache.f.
                measureCache.d = false
                X3.a_2.q(constraintWidget, measurables)
                // container.s0 is emptied and root's e0 and f0 are applied to the container again
                // before the passes below re-add widgets with V.
                container.s0.clear()
                root.e0.a(container, 0)
                root.f0.a(container, 1)
                // The passes run in a fixed order. Helper widgets are linked to references, with
                // missing ones created by constraintWidget.b, and then references backed by o1.i_2
                // are linked. Non-root widgets are added to the container, helpers and
                // reference-backed helpers are filled with their children, and finally every
                // reference is applied.
                for (key in helpers.keys) {
                    val helperWidget = (helpers[key] as o1.i_2).s()
                    if (helperWidget != null) {
                        var reference = references[key] as o1.j_2?
                        if (reference == null) {
                            reference = constraintWidget.b(key)
                        }
                        reference.a(helperWidget)
                    }
                }
                for (key in references.keys) {
                    val reference = references[key] as o1.j_2
                    if (reference !== root && reference.c() is o1.i_2) {
                        val helperWidget = (reference.c() as o1.i_2).s()
                        if (helperWidget != null) {
                            var target = references[key] as o1.j_2?
                            if (target == null) {
                                target = constraintWidget.b(key)
                            }
                            target.a(helperWidget)
                        }
                    }
                }
                for (key in references.keys) {
                    val reference = references[key] as o1.j_2
                    if (reference !== root) {
                        val widget = reference.b()
                        // Each non-root widget gets its key as k0 and a null W before it is added
                        // to the container, while root is given the container through a.
                        widget.k0 = reference.key.toString()
                        widget.W = null
                        if (reference.c() is p1.h_2) {
                            reference.apply()
                        }
                        container.V(widget)
                        continue
                    }
                    reference.a(container)
                }
                for (key in helpers.keys) {
                    val helper = helpers[key] as o1.i_2
                    if (helper.s() != null) {
                        for (child in helper.m0) {
                            val reference = references[child] as o1.j_2
                            helper.s().V(reference.b())
                        }
                        helper.apply()
                        continue
                    }
                    helper.apply()
                }
                for (key in references.keys) {
                    val reference = references[key] as o1.j_2
                    if (reference !== root && reference.c() is o1.i_2) {
                        val helper = reference.c() as o1.i_2
                        val helperWidget = helper.s()
                        if (helperWidget != null) {
                            for (child in helper.m0) {
                                val target = references[child] as o1.j_2?
                                if (target != null) {
                                    helperWidget.V(target.b())
                                    continue
                                }
                                // A child that is neither a key in references nor an o1.j_2 itself
                                // is only printed and is left out of the helper.
                                if (child is o1.j_2) {
                                    helperWidget.V(child.b())
                                    continue
                                }
                                println("couldn't find reference for $child")
                            }
                            reference.apply()
                        }
                    }
                }
                for (key in references.keys) {
                    val reference = references[key] as o1.j_2
                    reference.apply()
                    val widget = reference.b()
                    if (widget != null && key != null) {
                        widget.l_2 = key.toString()
                    }
                }
            }
            container.S(e1.b_2.h(constraints))
            container.N(e1.b_2.g(constraints))
            container.t0.c(container)
            // G0 is set to 257 and then passed as a0's first argument. USE_DEPENDENCY_ORDERING is
            // read through the class k1.f_2 rather than an instance, so the value taken from
            // c0(512) is visible to every user of that class.
            container.G0 = 257
            k1.f_2.USE_DEPENDENCY_ORDERING = container.c0(512)
            container.a0(container.G0, 0, 0, 0, 0, 0, 0)
            containerSize = pa.p_2.j(
                container.r(),
                container.l()
            )
        }

        densityTrigger.value

        // Width and height are the upper and lower 32 bits of containerSize, so 0x0000006400000032
        // gives 100 and 50.
        return W_2.L(
            measureScope,
            (containerSize shr 32).toInt(),
            (containerSize and 0xffffffffL).toInt(),
            X_2(25, constraintSet, measurables)
        )
    }

}
