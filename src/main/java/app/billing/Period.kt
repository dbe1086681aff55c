/*
 * The subscription lengths an offer can carry; declaration order runs from shortest to longest.
 */
package app.billing

enum class Period { WEEK, MONTH, YEAR }
