/*
 * AppCore is just another name for app.billing.ToolUiState, so values pass between the two names
 * with no conversion.
 */
package billing

typealias AppCore = app.billing.ToolUiState
