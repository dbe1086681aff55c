/*
 * One class serves both as a transition factory and as the offset function those transitions use,
 * chosen by kind. Kinds 0 to 3 build a transition from a spec made with 400 and a slide whose
 * offset comes from a new NavTransitions of kind 4 to 7 with the same offset. The other kinds map
 * the size passed in to a distance.
 */
package app.main2

// Horizontal slide transitions for navigation, and the offset functions they use.
class NavTransitions(
    private val offset: Int,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg1: Any?): Any? {
        val e = offset
        when (kind) {
            // Kinds 0 and 2 differ only in their offset function (5 versus 7); kinds 1 and 3
            // likewise pair 4 and 6.
            0 -> {
                val x1 = t.d_2.t(400, 0, null, 6)
                val n = NavTransitions(e, 5)
                val x2 = s.W_2(I1.E_2(3, n), x1)
                return s.H_2(layout.Y_2(null, x2, null, null, false, null, 61))
            }
            1 -> {
                val x1 = t.d_2.t(400, 0, null, 6)
                val n = NavTransitions(e, 4)
                val x2 = s.W_2(I1.E_2(5, n), x1)
                return layout.I_2(layout.Y_2(null, x2, null, null, false, null, 61))
            }
            2 -> {
                val x1 = t.d_2.t(400, 0, null, 6)
                val n = NavTransitions(e, 7)
                val x2 = s.W_2(I1.E_2(3, n), x1)
                return s.H_2(layout.Y_2(null, x2, null, null, false, null, 61))
            }
            3 -> {
                val x1 = t.d_2.t(400, 0, null, 6)
                val n = NavTransitions(e, 6)
                val x2 = s.W_2(I1.E_2(5, n), x1)
                return layout.I_2(layout.Y_2(null, x2, null, null, false, null, 61))
            }
            // With offset 1 and size 800, kind 4 and the else branch (kind 7) give 1 * -800 / 4 =
            // -200. Kinds 5 and 6 give 800. Integer division truncates toward zero.
            4 -> {
                return e * -(arg1 as Int) / 4
            }
            5 -> {
                return (arg1 as Int) * e
            }
            6 -> {
                return (arg1 as Int) * e
            }
            else -> {
                return e * -(arg1 as Int) / 4
            }
        }
    }
}
