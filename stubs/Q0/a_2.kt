// CommitTextCommand (Compose text input, minified): hands on to the served androidx.compose.ui.text.input.CommitTextCommand.
package Q0

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
