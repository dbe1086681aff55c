// Holder of an animation value in runtime state (invented name): plain marker interface, as the animation library's Java copy implements it.
package animation

interface StateSource
