/*
 * Builds the model selection screen: a scrolling column with an illustration, a title, a
 * description and a FlowRow of model chips plus a free-text search field. The chips and the field
 * both report through one onModelSelected callback, so a selection may be a listed name, "AUTO" or
 * typed text. While the keyboard is shown outside floating mode, the column is lifted by the
 * keyboard height, and ImeHeightLogger scrolls it to the end. Chip names come from remote settings
 * and are read on first access.
 */
package app.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.fentaria.scan.RemoteSettings
import app.insets.InsetsRepository
import app.ui.AppButton
import app.theme.AppColors
import app.window.WindowMode

/** Border color of unselected chips */
private val translucentColor = AppColors.secondaryText.copy(alpha = 0.5f)

// ============= Models List =============

/** Model names offered as chips */
internal val modelNames: List<String> by lazy { RemoteSettings.getSettings().modelNames }

// ============= Components =============

/** Model chip component */
@Composable
fun ModelChip(
	text: String,
	selected: Boolean,
	isLarge: Boolean,
	@DrawableRes icon: Int? = null,
	onClick: () -> Unit
) {

	// A selected chip gets a 2 dp primary-colored border and an unselected one gets a 1 dp
	// translucent border. The container is transparent whether the chip is enabled or disabled, so
	// only the border and the content show its state.
	AppButton(
		onClick = onClick,
		modifier = Modifier.height(48.dp),
		colors = ButtonColors(
			containerColor = Color.Transparent,
			contentColor = LocalContentColor.current,
			disabledContainerColor = Color.Transparent,
			disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
		),
		border = BorderStroke(
			width = if (selected) 2.dp else 1.dp,
			color = if (selected) MaterialTheme.colors.primary else translucentColor,
		),
	) {
		// The icon and its 8 dp gap appear only when a drawable id is given, so a plain chip
		// starts directly with its text.
		icon?.let {
			Icon(
				painter = painterResource(it),
				contentDescription = null,
				modifier = Modifier.size(16.dp),
			)
			Spacer(modifier = Modifier.width(8.dp))
		}
		Text(
			text = text,
			fontSize = if (isLarge) 20.sp else 14.sp,
		)
	}
}

/** Search field (without internal Done button) */
@Composable
fun SearchField(
	isLarge: Boolean,
	selectedModel: String,
	enabled: Boolean,
	onModelSelected: (String) -> Unit,
	onDone: () -> Unit,
) {
	val textStyle = MaterialTheme.typography.body1.copy(
		color = LocalContentColor.current,
		fontSize = if (isLarge) 20.sp else 14.sp,
		fontWeight = FontWeight.Medium,
	)
	// The query belongs to this field alone, and tapping a chip never writes into it, so the field
	// can keep text that differs from selectedModel.
	var query by remember { mutableStateOf("") }
	var isFocused by remember { mutableStateOf(false) }
	// The effect enters composition each time the field gains focus and reports the current query
	// once. So after a chip is picked, focusing the field again switches the selection back to the
	// typed text, or to an empty string if nothing was typed.
	if (isFocused) {
		LaunchedEffect(Unit) {
			onModelSelected(query)
		}
	}
	// Highlighted while focused or while the typed name is the selected model
	val highlighted = isFocused || (query.isNotEmpty() && query == selectedModel)

	// Each keystroke stores the text and reports it. When that value comes back as selectedModel,
	// ModelChipRow filters its chips by it. The keyboard Done action calls onDone only when
	// selectedModel is not empty.
	BasicTextField(
		value = query,
		onValueChange = {
			query = it
			onModelSelected(it)
		},
		modifier = Modifier
			.fillMaxWidth()
			.onFocusChanged { isFocused = it.isFocused },
		enabled = enabled,
		textStyle = textStyle,
		keyboardOptions = KeyboardOptions(
			autoCorrectEnabled = false,
			imeAction = ImeAction.Done,
		),
		keyboardActions = KeyboardActions(
			onDone = {
				if (selectedModel.isNotEmpty()) onDone()
			}
		),
		singleLine = true,
		cursorBrush = SolidColor(MaterialTheme.colors.primary),
		decorationBox = { innerTextField ->
			Box(
				modifier = Modifier
					.border(
						width = if (highlighted) 2.dp else 1.dp,
						color = if (highlighted) MaterialTheme.colors.primary else translucentColor,
						shape = MaterialTheme.shapes.small,
					)
					.padding(
						horizontal = 16.dp,
						vertical = 12.dp,
					),
			) {
				// BasicTextField expects innerTextField to be called exactly once inside
				// decorationBox; here it draws the editable text inside the bordered, padded box.
				innerTextField()
			}
		},
	)
}

/** Model selection sheet */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ModelSelectionSheet(
	isLarge: Boolean,
	selectedModel: String,
	onModelSelected: (String) -> Unit,
	onDone: () -> Unit,
	enabled: Boolean,
) {
	val insetsState = InsetsRepository.insets.collectAsState()
	val imeVisible = insetsState.value.imeHeight > 0
	val scrollState = rememberScrollState()

	if (imeVisible && !WindowMode.current.isFloating()) {
		// The effect is keyed on the keyboard height, so each new nonzero height cancels a run
		// still in progress and starts the delayed scroll and log again.
		LaunchedEffect(insetsState.value.imeHeight) {
			ImeHeightLogger(scrollState, insetsState)()
		}
	}

	// Keeps the content above the keyboard
	val imeOffset = if (imeVisible && !WindowMode.current.isFloating()) {
		(insetsState.value.imeHeight - insetsState.value.navigationBarHeight).coerceAtLeast(0)
	} else {
		// There is no offset when the keyboard is hidden or the window is floating. Otherwise the
		// offset is the keyboard height minus the navigation bar height, floored at 0: 300 and 48
		// give 252, while 30 and 48 give 0.
		0
	}

	// Modifier order matters here. The keyboard padding sits outside verticalScroll and shrinks
	// the viewport, while the status-bar top padding and the 78 dp bottom padding sit inside it
	// and scroll with the content.
	Column(
		modifier = Modifier
			.fillMaxSize()
			.animateContentSize()
			.padding(bottom = imeOffset.dp)
			.verticalScroll(scrollState)
			.padding(
				top = insetsState.value.statusBarHeight,
				bottom = 78.dp,
			),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Spacer(modifier = Modifier.weight(1f))
		Image(
			painter = painterResource(id = R.drawable.model_selection),
			contentDescription = null,
			modifier = Modifier
				.fillMaxWidth()
				.height(if (isLarge) 300.dp else 200.dp),
		)
		Spacer(modifier = Modifier.weight(1f))
		// The title, the description and the FlowRow all apply 24 dp side padding before a 600 dp
		// width, so their left edges line up.
		Text(
			text = stringResource(id = R.string.select_model_title),
			modifier = Modifier
				.padding(horizontal = 24.dp)
				.width(600.dp),
			fontSize = if (isLarge) 32.sp else 24.sp,
			fontWeight = FontWeight.Bold,
		)
		Text(
			text = stringResource(id = R.string.select_model_description),
			modifier = Modifier
				.padding(top = 16.dp)
				.padding(horizontal = 24.dp)
				.width(600.dp),
			color = AppColors.secondaryText,
			fontSize = if (isLarge) 20.sp else 14.sp,
			fontWeight = FontWeight.Normal,
		)
		FlowRow(
			modifier = Modifier
				.padding(horizontal = 24.dp)
				.width(600.dp)
				.padding(top = 24.dp),
			horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
			verticalArrangement = Arrangement.spacedBy(8.dp),
		) {
			// A new ModelChipRow is built on each recomposition and invoked with this
			// FlowRowScope, so its chips and search field become children of the row.
			ModelChipRow(
				selectedModel = selectedModel,
				isLarge = isLarge,
				onModelSelected = onModelSelected,
				enabled = enabled,
				onDone = onDone,
			)(this)
		}
		Spacer(modifier = Modifier.weight(1f))
	}
}
