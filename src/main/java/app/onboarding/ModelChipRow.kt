/*
 * Fills a FlowRow with the model picker: a chip for each listed model, narrowed by typed search
 * text, then an optional auto-detect chip, then the search field. Each chip clears focus before it
 * reports its choice through onModelSelected.
 */
package app.onboarding

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.R
import app.fentaria.scan.RemoteSettings

@OptIn(ExperimentalLayoutApi::class)
class ModelChipRow(
	private val selectedModel: String,
	private val isLarge: Boolean,
	private val onModelSelected: (String) -> Unit,
	private val enabled: Boolean,
	private val onDone: () -> Unit
) {

	@Composable
	operator fun invoke(scope: FlowRowScope) {
		val focusManager = LocalFocusManager.current
		// A typed name that is not a chip filters the chips.
		val typed = selectedModel.takeUnless { it == "AUTO" || it in modelNames }.orEmpty()
		// Example: if selectedModel is "gp" and matches no name, only names containing "gp" in any
		// case remain. If it is "AUTO" or an exact name, the filter is empty, and every name
		// contains the empty string, so all chips show.
		modelNames.filter { it.contains(typed, ignoreCase = true) }
			.forEach { model ->
				val selected = model == selectedModel
				ModelChip(
					text = model,
					selected = selected,
					isLarge = isLarge,
					onClick = remember(onModelSelected, model, focusManager) {
						{
							focusManager.clearFocus()
							onModelSelected(model)
						}
					},
				)
			}
		// This is read once and remembered, so a later change to the setting shows only after this
		// row leaves composition and comes back.
		val showAutoDetect = remember { RemoteSettings.getSettings().displayAutoDetect }
		if (showAutoDetect)
			ModelChip(
				text = stringResource(id = R.string.auto_detect),
				selected = selectedModel == "AUTO",
				isLarge = isLarge,
				icon = R.drawable.magic,
				onClick = remember(onModelSelected, focusManager) {
					{
						focusManager.clearFocus()
						onModelSelected("AUTO")
					}
				},
			)
		SearchField(
			isLarge = isLarge,
			selectedModel = selectedModel,
			enabled = enabled,
			onModelSelected = onModelSelected,
			onDone = onDone,
		)
	}
}
