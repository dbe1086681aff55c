/*
 * Emits a button label: invoking it inside a RowScope shows the select_tool string, and the
 * companion holds shared instances for variants 0 and 1.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** Label content of an AppButton */
class AppButtonContent(private val variant: Int) {

	@Composable
	operator fun invoke(scope: RowScope) {
		when (variant) {
			0 -> Text(text = stringResource(id = R.string.select_tool))
			else -> Text(text = stringResource(id = R.string.select_tool))
		}
	}

	companion object {
		val sDefault = AppButtonContent(0)

		val sSelected = AppButtonContent(1)
	}
}
