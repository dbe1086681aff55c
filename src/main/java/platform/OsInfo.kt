/*
 * Fixed platform name, which is always the string "Android".
 */
package platform

object OsInfo {
    val name = "Android"
}
