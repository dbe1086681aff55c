// Size holder (invented name): something that holds a measured size in runtime state.
package layout

interface SizeSource
