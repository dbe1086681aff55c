// Animation value (invented name): the int value that animation.StateHolder keeps in real runtime state.
package animation

class AnimationValue(@JvmField val value: Int)
