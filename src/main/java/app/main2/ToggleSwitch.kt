/*
 * SwitchRow is written directly against the Composer API. It keeps its own MutableState copy of
 * checked and registers two keyed effects built from NotifyCheckedChange and SyncCheckedState. It
 * draws a box with a colored track and a thumb whose target offset is 0 or 20. A click runs
 * StateAction kind 0, and a horizontal drag sets the state from the drag direction. Each
 * remembered object is read with rememberedValue, compared with the empty sentinel, and created
 * and stored only on a miss.
 */
package app.main2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.main.AppUtils
import com.google.android.gms.internal.measurement.M2
import c0.i

/**
 * Passing 0 as flags makes SwitchRow check every parameter with the composer.
 */
const val defaultFlags: Int = 0

/**
 * Checked track color used when AppUtils.useIosStyle() is true.
 */
val checkedColor: Long = j0.Q_2.d(4281521995L)

// Switch with a track and a sliding thumb; toggled by click or horizontal drag.
fun SwitchRow(modifier: c0.o_2, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Q.o_2, flags: Int) {
    composer.startRestartGroup(1265088451)
    // Each parameter gets its own bits in changed, unless the caller already set them in flags.
    // For modifier, 4 means changed and 2 means unchanged; checked uses 32 and 16, and
    // onCheckedChange uses 256 and 128.
    var changed = if ((flags and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        changed = changed or (if (composer.changed(checked)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        changed = changed or (if (composer.changedInstance(onCheckedChange)) 256 else 128)
    }
    // 0x93 = 128 + 16 + 2 + 1. A result of 146 = 128 + 16 + 2 means all three parameters are
    // unchanged and the lowest bit is clear, so the body can be skipped when the composer allows
    // it.
    if ((changed and 0x93) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val modifierCompanion = c0.l_2.a
        composer.startGroup(822941322)
        var next = composer.rememberedValue()
        val empty = Q.k_2.a
        // The state is created once from the initial checked value; later values of checked are
        // not read here.
        if (next === empty) {
            next = Q.d_2.M(checked)
            composer.updateRememberedValue(next)
        }
        val checkedState = next as MutableState<Any?>
        composer.endGroup(false)

        // Effect keyed by the current state value
        val keyChecked = checkedState.value as Boolean
        composer.startGroup(822943624)
        // checkedChanged holds only when checked differs from the last composition; the notify
        // lambda is rebuilt when checked or onCheckedChange changed.
        val checkedChanged = (changed and 0x70) == 32
        val dirty = checkedChanged || (changed and 0x380) == 256
        var next2 = composer.rememberedValue()
        if (dirty || next2 === empty) {
            next2 = NotifyCheckedChange(checked, onCheckedChange, checkedState, null)
            composer.updateRememberedValue(next2)
        }
        composer.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        Q.d_2.e(composer, next2 as (Any?, Any?) -> Any?, keyChecked)

        // Effect keyed by checked
        composer.startGroup(822947628)
        var next3 = composer.rememberedValue()
        if (checkedChanged || next3 === empty) {
            next3 = SyncCheckedState(checked, checkedState, null)
            composer.updateRememberedValue(next3)
        }
        composer.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        Q.d_2.e(composer, next3 as (Any?, Any?) -> Any?, checked)

        // The whole switch gets 51 by 31 here, before the click and drag modifiers are added.
        val sized = androidx.compose.foundation.layout.c_2.h(modifier, 51, 31)
        composer.startGroup(822956045)
        var next4 = composer.rememberedValue()
        if (next4 === empty) {
            next4 = y.j_2()
            composer.updateRememberedValue(next4)
        }
        val interactionSource = next4 as y.j_2
        composer.endGroup(false)
        composer.startGroup(822952678)
        var next5 = composer.rememberedValue()
        if (next5 === empty) {
            // Remembered once with no keys, which matches checkedState, which is itself remembered
            // once.
            next5 = StateAction(checkedState, 0)
            composer.updateRememberedValue(next5)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = next5 as () -> Unit
        composer.endGroup(false)
        val clickable = androidx.compose.foundation.a_2.c(sized, interactionSource, null, false, null, onClick, 28)

        composer.startGroup(822958489)
        var next6 = composer.rememberedValue()
        if (next6 === empty) {
            // Captures only checkedState, so it is remembered once with no keys.
            val handler: suspend PointerInputScope.() -> Unit = { collectSwitchState(this, checkedState) }
            next6 = handler
            composer.updateRememberedValue(next6)
        }
        @Suppress("UNCHECKED_CAST")
        val dragHandler = next6 as (Any?, Any?) -> Any?
        composer.endGroup(false)
        val effected = v0.v_2.a(clickable, Unit, dragHandler)

        val boxMeasure = z.q_2.e(c0.b_2.r, false)
        val compositeKey = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val modifierIn = c0.a_2.d(composer, effected)
        val createNode = B0.j_2.b
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(createNode) else composer.useNode()
        Q.d_2.V(composer, B0.j_2.f, boxMeasure)
        Q.d_2.V(composer, B0.j_2.e, locals)
        val setCompositeKey = B0.j_2.g
        // The composite key is written only when inserting or when the stored value differs from
        // compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKey) {
            M2.J(compositeKey, composer, compositeKey, setCompositeKey)
        }
        Q.d_2.V(composer, B0.j_2.d, modifierIn)

        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.startGroup(1605970630)
        // iOS style uses the fixed checkedColor; otherwise the color comes from the local read
        // through composer.consume.
        val color = if (AppUtils.useIosStyle()) checkedColor else {
            (composer.consume(M.L_2.a) as M.J_2).g()
        }
        composer.endGroup(false)
        // Unchecked uses j0.w_2.c and checked uses color; the returned State's value is read below
        // as the track color.
        val trackColor = layout.P_2.a(
            if (!(checkedState.value as Boolean)) j0.w_2.c else color,
            null, composer, 0, 14
        )
        val trackModifier = boxScope.a(modifierCompanion, c0.b_2.v).i(androidx.compose.foundation.layout.c_2.c)
        val trackColorValue = (trackColor.value as j0.w_2).a
        val shape = G.e.a
        z.e.b(composer, androidx.compose.foundation.a_2.b(trackModifier, trackColorValue, shape))

        // The target is 20 when checked and 0 when not; the current value is read from the
        // returned state's r field.
        val thumbOffsetDp = t.g_2.a(if (checkedState.value as Boolean) 20f else 0f, null, composer, 0, 14)
        // The thumb's modifier chain takes 2 or 4 and 27 or 23 depending on useIosStyle, and then
        // the current thumbOffsetDp value.
        M.a0_2.i(
            androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.a_2.h(
                        boxScope.a(modifierCompanion, c0.b_2.u),
                        if (AppUtils.useIosStyle()) 2f else 4f
                    ),
                    if (AppUtils.useIosStyle()) 27 else 23
                ),
                (thumbOffsetDp.value as W0.e).r
            ),
            shape,
            j0.w_2.e,
            0L,
            null,
            2,
            SwitchThumb.content,
            composer,
            1769856,
            24
        )
        composer.endGroup(true)
    }
    val recomposeScope = composer.endRestartGroup()
    // A non-null scope means this call can be restarted on its own; ComposableRestart is given the
    // same arguments and flags for that.
    if (recomposeScope != null) {
        recomposeScope.d = ComposableRestart(modifier, checked, onCheckedChange, flags, 1)
    }
}
