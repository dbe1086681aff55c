// Recompose scope returned by endRestartGroup (minified): wrapper handing on to the real androidx.compose.runtime.ScopeUpdateScope.
package Q

class o0_2(private val scope: androidx.compose.runtime.ScopeUpdateScope) {
    var d: ((o_2, Int) -> Any?)? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope { c, changed -> value(o_2(c), changed) }
        }
}
