package app.launcher

import H.G0_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.runtime.CompositionLocalMap
import app.core.AnimatedOffset
import app.main2.DeepLinkNavigator
import app.onboarding.OnboardingScreen
import app.paywall2.AppViewModels
import app.paywall2.ImagePreview
import app.paywall2.MainScreen
import app.ocr.RecognizingState
import com.google.android.gms.internal.measurement.M2
import app.paywall2.u4_2
import W0.t

/**
 * One class serves three bodies chosen by kind: 0 picks onboarding or the main screen, 1 wraps the
 * content lambda in arg in a padded rounded column, and any other value draws the scanning overlay
 * for the RecognizingState in arg.
 */
class RootContentLambda(val arg: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val shape = j0.Q_2.a
    val empty = Q.k_2.a
    val modifier = c0.l_2.a
    val arg = this.arg
    when (kind) {
      0 -> {
        val showOnboarding = p1 as Boolean
        val composer = p2 as Q.o_2
        val changed = (p3 as Number).toInt()

        // The argument bits count as known only when changed and 6 is nonzero; otherwise 4 or 2 is
        // ORed in from composer.changed. The body is bypassed only when the masked value is exactly 18
        // (0x10 or 0x2) and composer.skipping() holds. For example, changed 0 with a true check gives 4,
        // which never matches.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(showOnboarding)) 4 else 2) else changed) and 0x13) == 18 &&
          composer.skipping()
        ) {
          composer.skipToGroupEnd()
        } else if (showOnboarding) {
          composer.startGroup(1722419490)
          val viewModel = AppViewModels.getMain()
          composer.startGroup(1163941925)
          val viewModelChanged = composer.changedInstance(viewModel)
          var onShown = composer.rememberedValue()
          // The method reference is rebuilt only when composer.changedInstance reports a different view model or
          // nothing is stored yet.
          if (viewModelChanged || onShown === empty) {
            onShown = viewModel::onOnboardingShown
            composer.updateRememberedValue(onShown)
          }
          // This closes the inner R group before OnboardingScreen runs; the outer R group closes
          // after it.
          composer.endGroup(false)
          OnboardingScreen.Content(onShown as () -> Unit, composer, 0)
          composer.endGroup(false)
        } else {
          composer.startGroup(1722510723)
          MainScreen.Content(arg as DeepLinkNavigator, composer, 0)
          composer.endGroup(false)
        }
      }

      1 -> {
        val animatedContentScope = p1 as z.y_2
        val composer = p2 as Q.o_2
        val changed = (p3 as Number).toInt()

        // Only bits 0x11 are tested here: the body is bypassed when 0x10 is set, 0x1 is clear and
        // composer.skipping() holds.
        if ((changed and 0x11) == 0x10 && composer.skipping()) {
          composer.skipToGroupEnd()
        } else {
          val fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
          val insets = z.d_2.f(composer)
          // 0x10 or 0xf is 0x1f, so all five low bits are passed together.
          val sides = z.g0_2(insets.g, 0x10 or 0xf)
          val padded = c0.a_2.b(fillWidth, G0_2(sides, 9))
          val radius = 10f
          val background = androidx.compose.foundation.a_2.b(
            u4_2.a(padded, 8f, G.e.b(radius, radius), true, 24),
            (composer.consume(M.L_2.a) as M.J_2).h(),
            shape
          )
          val columnPolicy = z.v_2.a(z.l_2.b, c0.b_2.C, composer, 0)
          val hash = composer.compoundKeyHash
          val locals: CompositionLocalMap = composer.currentLocals()
          val materialized = c0.a_2.d(composer, background)
          val factory = B0.j_2.b
          // This order is kept: startReusableNode(), then createNode(factory) when composer.inserting is set or useNode() otherwise,
          // then the policy, locals and modifier writes, and p(true) last.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Q.d_2.V(composer, B0.j_2.f, columnPolicy)
          Q.d_2.V(composer, B0.j_2.e, locals)
          val setHash = B0.j_2.g
          // The hash setter runs only when composer.inserting is set or the stored value differs from
          // composer.compoundKeyHash.
          if (composer.inserting || composer.rememberedValue() != hash) {
            M2.J(hash, composer, hash, setHash)
          }
          Q.d_2.V(composer, B0.j_2.d, materialized)
          (arg as Y.b_2).invoke(
            z.y_2.a,
            composer,
            0x6
          )
          composer.endGroup(true)
        }
      }

      else -> {
        val boxScope = p1 as z.u_2
        val composer = p2 as Q.o_2
        val changed = (p3 as Number).toInt()

        if (((if ((changed and 6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed) and 0x13) == 18 &&
          composer.skipping()
        ) {
          composer.skipToGroupEnd()
        } else {
          val density = composer.consume(C0.y0.f) as W0.b_2
          ImagePreview.Content(
            (arg as RecognizingState).image,
            androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 24f),
            composer,
            432
          )
          val lineColor = (composer.consume(M.L_2.a) as M.J_2).f()
          // the scanning line moves down and back over the image
          val transition = t.d_2.r(composer)
          val maxHeight = boxScope.a()
          val lineHeight = 48f
          // The target is the box height minus the 48 line height, converted through density, so
          // the line's bottom edge ends at the box edge. A 400 box gives 352.
          val lineOffset = t.d_2.g(
            transition,
            density.t(maxHeight - lineHeight),
            t.F_2(t.d_2.t(3000, 0, t.A_2.b, 2), RepeatMode.Reverse, 0),
            composer,
            4152
          )
          val line = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
            lineHeight
          )
          composer.startGroup(-1614115428)
          val offsetChanged = composer.changed(lineOffset)
          var offset = composer.rememberedValue()
          // The offset lambda is rebuilt only when composer.changed reports a new lineOffset or nothing
          // is stored yet.
          if (offsetChanged || offset === empty) {
            offset = AnimatedOffset(lineOffset, 4)
            composer.updateRememberedValue(offset)
          }
          composer.endGroup(false)
          val movingLine = androidx.compose.foundation.layout.a_2.e(line, offset as (Any?) -> Any?)
          // The gradient runs from fully transparent at both ends to half opacity in the middle.
          val transparent = j0.w_2.b(lineColor, 0.0f)
          val halfVisible = j0.w_2.b(lineColor, 0.5f)
          val transparentEnd = j0.w_2.b(lineColor, 0.0f)
          val gradientLine = androidx.compose.foundation.a_2.a(
            movingLine,
            i4.D_2.d(listOf(j0.w_2(transparent), j0.w_2(halfVisible), j0.w_2(transparentEnd)))
          )
          val boxPolicy = z.q_2.e(c0.b_2.v, false)
          val hash = composer.compoundKeyHash
          val locals: CompositionLocalMap = composer.currentLocals()
          val materialized = c0.a_2.d(composer, gradientLine)
          val factory = B0.j_2.b
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Q.d_2.V(composer, B0.j_2.f, boxPolicy)
          Q.d_2.V(composer, B0.j_2.e, locals)
          val setHash = B0.j_2.g
          if (composer.inserting || composer.rememberedValue() != hash) {
            M2.J(hash, composer, hash, setHash)
          }
          Q.d_2.V(composer, B0.j_2.d, materialized)
          // A solid 2-high bar in lineColor is drawn inside the gradient band.
          z.e.b(
            composer,
            androidx.compose.foundation.a_2.b(
              androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 2f),
              lineColor,
              shape
            )
          )
          composer.endGroup(true)
        }
      }
    }
    return Unit
  }
}
