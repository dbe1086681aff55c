// Material SnackbarDuration (minified): typealias of the real androidx.compose.material.SnackbarDuration.
package M

typealias O1_2 = androidx.compose.material.SnackbarDuration
