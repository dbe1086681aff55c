// R5.A_2: kotlin.Unit (minified name); hands on the stdlib's Unit instance.
package R5

object A_2 {
    @JvmField
    val a: Unit = Unit
}
