/*
 * Text field decoration that centres the inner field vertically at the start of a full-size box
 * with 12dp horizontal padding.
 */
package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val TextFieldDecorator: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
	Box(
		modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
		contentAlignment = Alignment.CenterStart
	) {
		innerTextField()
	}
}
