/*
 * Holds the data for one picker entry; pickerType may be null.
 */
package app.launcher

import app.fentaria.scan.ImportSource

data class PickerItem(
    val title: Int,
    val desc: Int,
    val image: Int,
    val pickerType: ImportSource?,
    val lock: Boolean,
    val tag: String,
)
