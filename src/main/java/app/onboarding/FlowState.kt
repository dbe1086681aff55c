/*
 * Sealed states of the onboarding flow; FlowLoading means config pending.
 */
package app.onboarding

sealed interface FlowState

/** The remote config has not arrived yet */
object FlowLoading : FlowState
