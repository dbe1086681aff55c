/*
 * Extension properties that give ScannerDependencies' eight providers, providerA through
 * providerH, names by picker kind; each getter reads its provider afresh and keeps no state.
 */
package app.launcher

import app.fentaria.scan.ScannerDependencies

// ImportPicker builds the providers in ImportSource switch order.
val ScannerDependencies.screenshotPicker: d.h_2 get() = providerA
val ScannerDependencies.filePicker: d.h_2 get() = providerB
val ScannerDependencies.imagePicker: d.h_2 get() = providerC
val ScannerDependencies.twoImagePicker: d.h_2 get() = providerD
val ScannerDependencies.fourImagePicker: d.h_2 get() = providerE
/**
 * The sixth provider, providerF, is a scanner launcher rather than a picker.
 */
val ScannerDependencies.scannerLauncher: d.h_2 get() = providerF
val ScannerDependencies.textImagePicker: d.h_2 get() = providerG
val ScannerDependencies.textScannerLauncher: d.h_2 get() = providerH
