// SnapshotStateList (Compose runtime, minified): hands on to the served androidx.compose.runtime.snapshots.SnapshotStateList.
package a0

typealias p_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
