/*
 * Supplies three composable bodies chosen by kind, all reading the same MutableState. Kind 0
 * passes snackbarData to M.a0_2.h with padding from the insets held in the state. Kind 1 builds a
 * column layout node holding an optional banner, a panel and the app version text. Other kinds
 * switch on ScanUiState to show an error message, the scanning screen, the result text, a spinner,
 * or a failure screen with retry. In every body the changed bits are first merged with the
 * composer's change checks, and the body is skipped only when the masked value is 18 and
 * composer.skipping() holds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.launcher

import M.G2_2
import M.X1_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import app.core.SimpleAction
import app.main2.InsetsDefaults
import app.main2.InsetsValues
import app.main2.StateAction
import app.paywall2.RecognitionScreens
import app.paywall2.SettingsUi
import app.ocr.FailedState
import app.ocr.InitialState
import app.ocr.ScanUiState
import app.ocr.ResultState
import app.ocr.RecognizingState
import app.ocr.ErrorState
import app.state.AppInfo
import app.theme.AppColors
import app.interop.helpers.F4_2
import com.google.android.gms.internal.measurement.M2
import app.paywall2.ProgressSpinner
import app.paywall2.n6_2

/**
 * arg is read as InsetsValues for kind 0 and as Boolean for kind 1. Other kinds hand it to
 * StateAction as the failure retry.
 */
class StateContent(val arg: MutableState<Any?>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val modifier = c0.l_2.a
    val empty = Q.k_2.a
    val arg = this.arg
    when (kind) {
      0 -> {
        val snackbarData = p1 as X1_2
        val composer = p2 as Q.o_2
        var changed = (p3 as Number).toInt()
        if ((6 and changed) == 0) {
          changed = changed or (if (!composer.changed(snackbarData)) 2 else 4)
        }
        // For example, changed 2 masks to 2, so the body runs, while changed 0x12 masks to 18 and
        // skips when composer.skipping() is true.
        if ((changed and 0x13) == 18 && composer.skipping()) {
          composer.skipToGroupEnd()
        } else {
          // The padding is recomputed from arg.value on every run of this body that is not
          // skipped.
          M.a0_2.h(
            snackbarData,
            androidx.compose.foundation.layout.a_2.g(
              modifier,
              InsetsDefaults.paddingValues(arg.value as InsetsValues, false, true, false, true, false, 189)
            ),
            null,
            composer,
            changed and 0xe,
            4
          )
        }
      }

      1 -> {
        val boxScope = p1 as z.u_2
        val composer = p2 as Q.o_2
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (!composer.changed(boxScope)) 2 else 4) else changed) and 0x13) == 18 &&
          composer.skipping()
        ) {
          composer.skipToGroupEnd()
        } else {
          // isLandscape holds when boxScope.a() is at least boxScope.b(), so equal values count as
          // landscape.
          val isLandscape = boxScope.a().compareTo(boxScope.b()) >= 0
          val scrollable = n6_2.b(androidx.compose.foundation.layout.c_2.c, n6_2.a(composer))
          val spacing = 16f
          val content = androidx.compose.foundation.layout.c_2.j(
            androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.h(scrollable, spacing)),
            600f
          )
          val columnPolicy = z.v_2.a(z.l_2.g(spacing), c0.b_2.C, composer, 6)
          val hash = composer.compoundKeyHash
          val locals: CompositionLocalMap = composer.currentLocals()
          val materialized = c0.a_2.d(composer, content)
          val factory = B0.j_2.b
          // The node is set up in the same order as the other layout nodes: reuse or create it,
          // set the policy, locals, hash and modifier, and only then emit the children.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Q.d_2.V(composer, B0.j_2.f, columnPolicy)
          Q.d_2.V(composer, B0.j_2.e, locals)
          val setHash = B0.j_2.g
          if (composer.inserting || composer.rememberedValue() != hash) {
            M2.J(hash, composer, hash, setHash)
          }
          Q.d_2.V(composer, B0.j_2.d, materialized)
          composer.startGroup(1792877941)
          // The banner appears in landscape whatever the flag is, and in portrait only while
          // arg.value is false.
          if (isLandscape || !(arg.value as Boolean)) {
            val flag = arg.value as Boolean
            composer.startGroup(1792884535)
            var action = composer.rememberedValue()
            // The action is created once and remembered with no key, so later recompositions keep
            // the same instance.
            if (action === empty) {
              action = SimpleAction(23)
              composer.updateRememberedValue(action)
            }
            composer.endGroup(false)
            SettingsUi.Banner(isLandscape, flag, action as () -> Any?, composer, 384)
          }
          composer.endGroup(false)
          M.a0_2.c(
            androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
            AppColors.panel,
            0L,
            0,
            ComposableLambdas.panel,
            composer,
            26
          )
          // The version string is read from AppInfo on every run and aligned within the column by
          // HorizontalAlignElement.
          val version = AppInfo.instance.version()
          val textColor = AppColors.footerText
          val textSize = F4_2.b(14)
          val alignment = c0.b_2.D
          G2_2.b(
            version, HorizontalAlignElement(alignment), textColor, textSize, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 3456, 0, 131056
          )
          // endGroup(true) closes the node opened by startReusableNode, after all children have
          // been emitted.
          composer.endGroup(true)
        }
      }

      else -> {
        val state = p1 as ScanUiState
        val composer = p2 as Q.o_2
        val changed = (p3 as Number).toInt()
        // When bit 8 is set the state is compared with composer.changedInstance, otherwise with composer.changed. The
        // same test against 18 then decides the bypass.
        if (((if ((changed and 6) == 0) {
            // For example, changed 8 with a differing instance becomes 12, which masks with 0x13
            // to 0, so the body runs.
            changed or (if (!(if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state))) 2 else 4)
          } else {
            changed
          }) and 0x13) == 18 && composer.skipping()
        ) {
          composer.skipToGroupEnd()
        } else if (state is ErrorState) {
          // Each state branch opens its own group with a distinct key, so switching state types
          // replaces that group's content instead of reusing it.
          composer.startGroup(-1031198598)
          G2_2.b(
            state.message,
            androidx.compose.foundation.layout.c_2.m(
              androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 24f),
              null,
              3
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 48, 0, 131068
          )
          composer.endGroup(false)
        } else if (state is RecognizingState) {
          composer.startGroup(-1031188188)
          // The whole RecognizingState is handed over, while the result branch passes only the
          // text.
          RecognitionScreens.Scanning(state, composer, 0)
          composer.endGroup(false)
        } else if (state is ResultState) {
          composer.startGroup(-1031183580)
          RecognitionScreens.Result(state.text, composer, 0)
          composer.endGroup(false)
        } else if (state == InitialState) {
          composer.startGroup(-1031178793)
          ProgressSpinner.Content(
            androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.c, null, 3),
            null,
            composer,
            6,
            2
          )
          composer.endGroup(false)
        } else {
          // States are checked in this order: Error, Recognizing, Result, Initial, Failed. Any other
          // value closes its group and throws NoWhenBranchMatchedException.
          if (state != FailedState) {
            composer.startGroup(-1031200059)
            composer.endGroup(false)
            throw NoWhenBranchMatchedException()
          }
          composer.startGroup(-1031171530)
          composer.startGroup(-1031169759)
          var retry = composer.rememberedValue()
          // The retry StateAction is remembered with no key, so it keeps the arg it captured when
          // it was first built.
          if (retry === empty) {
            retry = StateAction(arg, 8)
            composer.updateRememberedValue(retry)
          }
          composer.endGroup(false)
          RecognitionScreens.Failed(retry as () -> Any?, composer, 6)
          composer.endGroup(false)
        }
      }
    }
    return Unit
  }
}
