/*
 * Class with no members, so its instances carry no state.
 */
package indication

class ThemeState
