/*
 * Draws AppContent inside a replaceable group, except when the change bits equal 2 and the
 * composer may skip.
 */
package app.main

import androidx.compose.runtime.Composer
import app.main2.AppContent

object AppContentRenderer : (Composer, Int) -> Unit {
	override fun invoke(p1: Composer, p2: Int){
		if((p2 and 3) != 2 || !p1.skipping){
			val component = AppState.appCompose
			p1.startReplaceableGroup(419782144)
			with(p1) { AppContent(0) }
			p1.endReplaceableGroup()
		}else p1.skipToGroupEnd()
	}
}
