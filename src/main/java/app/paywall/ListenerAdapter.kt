/*
 * Dispatches one argument to one of many targets by kind, letting a single class stand for many
 * bound method references of shape (Any?) -> Any?. Each branch casts receiver and argument to the
 * types it expects, so a mismatched pair fails with ClassCastException when invoked. Only kind and
 * receiver are read here; the other constructor values go to r_2.
 */
package app.paywall

import A.s_2

import C0.B_2

import H.r0_2

import K0.N

import L.O

import Z0.o_2

import a3.a_2

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.text.input.CommitTextCommand
import app.offers.OfferListener
import app.launcher.SubscriptionViewModel

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

import app.paywall2.d6_2

import h0.q_2

import j0.Q_2

import kotlin.jvm.internal.C_2
import kotlin.jvm.internal.r_2

import o6.b0_2

import app.scroll.g0_2

// Bound function references; kind selects the target called on the receiver.
class ListenerAdapter(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val kind: Int
) : r_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
  /**
   * Kinds 0 to 11 have their own branches; any other value falls to the OfferListener branch.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      (receiver as UpdatedCustomerInfoListener).onReceived(p1 as CustomerInfo)
      Unit
    }
    1 -> {
      val callback = p1 as () -> Unit
      val pending = (receiver as B_2).H0
      // c is called only when j returns false for this callback.
      if (!pending.j(callback)) {
        pending.c(callback)
      }
      Unit
    }
    2 -> {
      val direction = (p1 as h0.c_2).a
      val ownerView = receiver as B_2
      var moved = false
      // Directions that h0.c_2.a matches with 7 or 8 skip the search and give false.
      if (!h0.c_2.a(direction, 7) && !h0.c_2.a(direction, 8)) {
        val androidDirection = h0.f_2.J(direction) ?: throw IllegalStateException("Invalid focus direction")
        val focusRect = ownerView.v()?.let { Q_2.z(it) }
        val finder = FocusFinder.getInstance()
        // Without a rectangle from v(), the search starts at the view that holds focus.
        val next = if (focusRect == null) {
          finder.findNextFocus(ownerView, ownerView.findFocus(), androidDirection)
        } else {
          finder.findNextFocusFromRect(ownerView, focusRect, androidDirection)
        }
        if (next != null) {
          moved = h0.f_2.E(next, androidDirection, focusRect)
        }
      }
      moved
    }
    3 -> {
      val event = (p1 as t0.c_2).a
      val input = receiver as r0_2
      var commit: CommitTextCommand? = null
      // Only action 0, KeyEvent.ACTION_DOWN, with a non-control character can make text; anything
      // else goes to the command lookup.
      if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
        val deadKeys = input.i
        val unicodeChar = event.unicodeChar
        // A set top bit marks a dead key that combines with the next character
        val codePoint: Int? = if ((unicodeChar and Int.MIN_VALUE) != 0) {
          deadKeys.a = unicodeChar and 0x7fffffff
          null
        } else {
          val pendingDeadChar = deadKeys.a
          if (pendingDeadChar != null) {
            deadKeys.a = null
            // getDeadChar returns 0 for a pair with no combined form; the plain character is then
            // committed and the accent dropped.
            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
            if (deadChar == 0) unicodeChar else deadChar
          } else {
            unicodeChar
          }
        }
        if (codePoint != null) {
          commit = CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
        }
      }
      val state = input.f
      val editable = input.d
      var handled = false
      if (commit != null) {
        // Text on a non-editable input returns false and skips the command path.
        if (editable) {
          input.a(listOf(commit))
          state.a = null
          handled = true
        }
      } else if (d6_2.a(t0.d_2.b(event), 2)) {
        val command = input.j.c(event)
        if (command != null && (!command.a() || editable)) {
          val consumed = C_2()
          // consumed starts true and goes to s_2, so the result is whatever consumed.r holds after
          // apply.
          consumed.r = true
          val apply = s_2(command, input, consumed, 4)
          val layout = input.a.d()
          val value = input.c
          val mapping = input.g
          val edit = O(value, mapping, layout, state)
          apply.invoke(edit)
          // input.k fires only when N.a reports edit.f unequal to value.b or edit.g differs from
          // value.a, so a command that changes neither sends no update.
          if (!N.a(edit.f, value.b) || edit.g != value.a) {
            input.k.invoke(Q0.B_2.a(value, edit.g, edit.f, 4))
          }
          input.h?.f = true
          handled = consumed.r
        }
      }
      handled
    }
    4 -> (receiver as g0_2).a((p1 as Number).toFloat())
    5 -> (receiver as g0_2).a((p1 as Number).toFloat())
    6 -> {
      val direction = (p1 as h0.c_2).a
      val holder = receiver as o_2
      val view = Z0.k_2.c(holder)
      // A view already holding focus, itself or in a child, gets q_2.b with no request.
      if (!view.isFocused && !view.hasFocus()) {
        val focusOwner = (B0.f_2.w(holder) as B_2).focusOwner
        val hostView = B0.f_2.w(holder) as View
        if (h0.f_2.E(view, h0.f_2.J(direction), Z0.k_2.b(focusOwner, hostView, view))) q_2.b else q_2.c
      } else {
        q_2.b
      }
    }
    7 -> {
      val direction = (p1 as h0.c_2).a
      val holder = receiver as o_2
      val view = Z0.k_2.c(holder)
      if (!view.hasFocus()) {
        q_2.b
      } else {
        val focusOwner = (B0.f_2.w(holder) as B_2).focusOwner
        val hostView = B0.f_2.w(holder) as View
        // A non-ViewGroup has no children to search, so focus goes to the host, which must take it
        // or IllegalStateException is thrown.
        if (view !is ViewGroup) {
          if (!hostView.requestFocus()) {
            throw IllegalStateException("host view did not take focus")
          }
          q_2.b
        } else {
          val rect = Z0.k_2.b(focusOwner, hostView, view)
          val androidDirection = h0.f_2.J(direction) ?: 130
          val finder = FocusFinder.getInstance()
          val focused = holder.E
          val next = if (focused != null) {
            finder.findNextFocus(hostView as ViewGroup, focused, androidDirection)
          } else {
            finder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
          }
          // Focus moves to the found view only when Z0.k_2.a accepts it; otherwise the host takes
          // focus under the same rule.
          if (next != null && Z0.k_2.a(view, next)) {
            next.requestFocus(androidDirection, rect)
            q_2.c
          } else {
            if (!hostView.requestFocus()) {
              throw IllegalStateException("host view did not take focus")
            }
            q_2.b
          }
        }
      }
    }
    8 -> {
      // toLong truncates, so 2.7 is written as 2.
      val value = (p1 as Number).toLong()
      val store = receiver as a_2
      // Kinds 8, 9 and 10 lock the same store object, so their writes to it never interleave.
      synchronized(store) {
        store.l("events", value)
      }
      Unit
    }
    9 -> sendIdentify(p1)
    10 -> sendIdentifyInterceptor(p1)
    11 -> {
      (receiver as b0_2).l(p1 as Throwable)
      Unit
    }
    else -> {
      (receiver as OfferListener).onOffer(p1 as app.billing.Offer)
      Unit
    }
  }


      private fun sendIdentify(identity: Any?) {
        val value = (identity as Number).toLong()
        val store = receiver as a_2
        synchronized(store) {
          store.l("identifys", value)
        }
      }

      private fun sendIdentifyInterceptor(identity: Any?) {
        val value = (identity as Number).toLong()
        val store = receiver as a_2
        synchronized(store) {
          // When store.s is below 4 the value is dropped silently.
          if (store.s >= 4)
            store.l("identify_interceptor", value)
        }
      }


}
