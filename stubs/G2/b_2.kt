// Coil ImageLoader.Builder lambda (minified, merged): same class as the first-commit app.loader.TaskFunction0.
package G2

typealias b_2 = app.loader.TaskFunction0
