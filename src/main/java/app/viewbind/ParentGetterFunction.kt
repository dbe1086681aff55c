/*
 * Function object that casts its argument to ViewParent and returns that parent's parent.
 */
package app.viewbind

import android.view.ViewParent

internal object ParentGetterFunction : (Any?) -> Any? {
  override fun invoke(p1: Any?) = (p1 as ViewParent).parent
}
