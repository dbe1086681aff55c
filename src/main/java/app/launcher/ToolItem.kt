/*
 * Gives PickerItem, under the alias ToolItem, read-only properties that rename title, desc, image,
 * lock and pickerType without converting any value.
 */
package app.launcher

/** The tools screen reads the same entries as the feature list, under its own member names. */
typealias ToolItem = PickerItem

val ToolItem.titleRes: Int get() = title
val ToolItem.subtitleRes: Int get() = desc
val ToolItem.iconRes: Int get() = image
val ToolItem.isPremium: Boolean get() = lock
val ToolItem.pickType get() = pickerType
