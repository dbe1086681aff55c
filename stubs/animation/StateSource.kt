// Holder of an animation value in runtime state (invented name): library-internal marker, no public API to hand on to; plain interface the animation library's Java copy implements.
package animation

interface StateSource
