/*
 * Builds the tools screen as a column: a top section, a body that shows either the settings
 * content or the feature list, and a bottom tab section. The shared MainViewModel's tab and sheet
 * states drive all three. Above the column it can show a modal sheet for the current sheet route,
 * a dialog for typing a web address, and the contacts sheet. The insets and the preview document's
 * ui state are mirrored into stable states for the child contents.
 */
package app.paywall2

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.R
import app.common.callComposerLambda
import app.common.show
import app.launcher.ContactLinkHandler
import app.launcher.DelayedCallbackCoroutine
import app.launcher.FeatureSelectionScreen
import app.launcher.NavHostLambda
import app.launcher.SheetItemContent
import app.launcher.StateContent
import app.launcher.Tab
import app.launcher.ToolSectionContent
import app.launcher.uiState
import app.main.TextFieldDecorator
import app.main.UriPrintDispatcher
import app.main2.DeepLinkNavigator
import app.main2.InsetsDefaults
import app.main2.StateAction

/** The tools screen with its top bar, bottom navigation, settings page and settings sheets. */
object MainScreen {
    fun Content(navigator: DeepLinkNavigator, composer: Q.o_2, changed: Int) {
        composer.show { Screen(navigator) }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Screen(navigator: DeepLinkNavigator) {
        // The view model comes from AppViewModels, so the same instance is returned across
        // recompositions for the current application.
        val viewModel = AppViewModels.getMain()
        val insets = InsetsDefaults.ZeroPadding.collectAsState()
        // Like the premium state below, this state is rewritten on every recomposition, so the
        // children keep one state object that holds the newest value.
        val insetsState = remember { mutableStateOf<Any?>(insets.value) }
        insetsState.value = insets.value
        val premium = UriPrintDispatcher.previewDocument.uiState.collectAsState()
        val premiumState = remember { mutableStateOf<Any?>(premium.value) }
        premiumState.value = premium.value
        val urlDialog = remember { mutableStateOf(false) }
        // Typed Any? because the contacts sheet takes a MutableState<Any?> and casts it back to
        // Boolean.
        val contactsDialog = remember { mutableStateOf<Any?>(false) }
        val context = LocalContext.current
        // A grant opens the contacts sheet and a refusal sets the flag to false, so denying leaves
        // the sheet closed.
        val contactsPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            contactsDialog.value = granted
        }

        Column(Modifier.fillMaxSize()) {
            callComposerLambda(ToolSectionContent(insetsState, viewModel, StateAction(viewModel.sheet, 4), 1))
            // weight(1f) gives the body all the height between the top and bottom sections.
            Box(Modifier.weight(1f)) {
                // Only the SETTINGS tab shows the settings content; every other tab shows the
                // feature list.
                if (viewModel.tab.value == Tab.SETTINGS) {
                    BoxWithConstraints(Modifier.fillMaxSize()) {
                        StateContent(premiumState, 1).invoke(z.u_2.of(this), Q.o_2(currentComposer), 0)
                    }
                } else {
                    // Contacts open at once when READ_CONTACTS is already granted, and otherwise
                    // the launcher asks first. A picked feature is routed through NavHostLambda
                    // with the navigator.
                    FeatureSelectionScreen(
                        onWebClick = { urlDialog.value = true },
                        onSelectAndroidContactsClick = {
                            val permission = Manifest.permission.READ_CONTACTS
                            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                                contactsDialog.value = true
                            } else {
                                contactsPermission.launch(permission)
                            }
                        },
                        onPick = { NavHostLambda(navigator, 0).invoke(it) }
                    )
                }
            }
            // Selecting a tab writes it into the view model, and the body above switches on the
            // next recomposition.
            callComposerLambda(ToolSectionContent(insetsState, viewModel.tab.value, { tab: Any? -> viewModel.tab.value = tab }, 0))
        }

        // A non-null route shows the modal sheet; dismissing it clears the route, which removes
        // the sheet.
        val route = viewModel.sheet.value
        if (route != null) {
            ModalBottomSheet(onDismissRequest = { viewModel.sheet.value = null }) {
                // The first action closes the sheet and returns to the TOOLS tab, the second opens
                // printer settings, and the third prints the given uris, which must be a
                // List<String>.
                val sheet = SheetItemContent(
                    { viewModel.sheet.value = null; viewModel.tab.value = Tab.TOOLS },
                    { PrinterSettings.open(context) },
                    { uris -> UriPrintDispatcher.printUris(uris as List<String>) }
                )
                sheet.invoke(route, Q.o_2(currentComposer), 0)
            }
        }
        if (urlDialog.value) {
            // The typed address goes to ContactLinkHandler together with the navigator and the
            // dialog's state.
            UrlDialog(onDismiss = { urlDialog.value = false }) { url -> ContactLinkHandler(navigator, urlDialog, 1).invoke(url) }
        }
        // Compared with true because the state is typed Any?, so a null or false value keeps the
        // sheet away.
        if (contactsDialog.value == true) {
            ContactsPermissionScreens.Sheet(navigator, contactsDialog)
        }
    }

    @Composable
    private fun UrlDialog(onDismiss: () -> Unit, onOpen: (String) -> Unit) {
        // The field opens with the https scheme already typed in.
        val text = remember { mutableStateOf("https://") }
        val focusRequester = remember { FocusRequester() }
        val keyboard = LocalSoftwareKeyboardController.current
        // Runs once when the dialog appears, handing the focus requester and the keyboard
        // controller to DelayedCallbackCoroutine.
        LaunchedEffect(Unit) { DelayedCallbackCoroutine(focusRequester, keyboard).invoke(this) }
        // Blank input is ignored; otherwise surrounding spaces are trimmed, so '  abc ' is passed
        // on as 'abc'. The dialog stays open unless onOpen closes it.
        val open = { if (text.value.isNotBlank()) onOpen(text.value.trim()) }
        // The Go key and the OK button share open, so both apply the same blank check; Cancel and
        // outside taps both dismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.func_web)) },
            text = {
                BasicTextField(
                    text.value,
                    { text.value = it },
                    Modifier.fillMaxWidth().height(48.dp).focusRequester(focusRequester),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions(onGo = { open() }),
                    decorationBox = TextFieldDecorator
                )
            },
            confirmButton = { TextButton(onClick = open) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } }
        )
    }
}
