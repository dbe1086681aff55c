// Dynamite module selection result (invented name): hands on to the served DynamiteModule.VersionPolicy.SelectionResult.
package module

typealias ModuleSelection = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
