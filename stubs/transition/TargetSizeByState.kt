// Target size by state (invented name): the size a content transition targets, read from its current size state.
package transition

class TargetSizeByState(val state: layout.TransitionState, val tag: Int) : Function1<Any?, Any?> {
    override fun invoke(target: Any?): Any? = state.current.value
}
