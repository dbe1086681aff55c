/*
 * Parses decimal strings into UInt or ULong and returns null, rather than throwing, on empty,
 * signed, non-digit or overflowing input. Both functions use one scheme: an optional leading '+',
 * then a multiply and add for each digit, with overflow caught before the multiply and after the
 * add.
 */
package app.paywall2

internal fun String.parseUIntOrNull(): UInt? {
    checkRadix(10)
    val length = this.length
    if (length == 0) return null

    val limit: UInt = UInt.MAX_VALUE
    val start: Int
    val firstChar = this[0]
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null // a lone sign or a sign other than '+' is not a number
        start = 1
    } else {
        start = 0
    }

    // UInt.MAX_VALUE / 36, a bound that holds for every radix
    val limitForMaxRadix = 119304647u
    // The loose bound is tried first; once the result passes it, the bound narrows to
    // UInt.MAX_VALUE / 10 = 429496729, and any larger result would overflow when multiplied by 10.
    var limitBeforeMul = limitForMaxRadix
    val uradix = 10u
    var result = 0u
    for (i in start until length) {
        // Character.digit also accepts non-ASCII decimal digits, such as fullwidth ones.
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        if (result > limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) {
                limitBeforeMul = limit / uradix
                if (result > limitBeforeMul) return null
            } else {
                return null
            }
        }
        result *= uradix
        val beforeAdding = result
        result += digit.toUInt()
        // An add that wraps leaves a smaller value: for "4294967296" the result is 4294967290
        // before the last digit, adding 6 wraps it to 0, and null is returned.
        if (result < beforeAdding) return null
    }
    return result
}

internal fun String.parseULongOrNull(): ULong? {
    checkRadix(10)
    val length = this.length
    if (length == 0) return null

    val limit: ULong = ULong.MAX_VALUE
    val start: Int
    val firstChar = this[0]
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null // a lone sign or a sign other than '+' is not a number
        start = 1
    } else {
        start = 0
    }

    // ULong.MAX_VALUE / 36, a bound that holds for every radix
    val limitForMaxRadix = 512409557603043100uL
    var limitBeforeMul = limitForMaxRadix
    val uradix = 10uL
    var result = 0uL
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        if (result > limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) {
                // For ULong the narrowed bound is 1844674407370955161, and the same wrap check
                // after the add catches an overflow on the last digit.
                limitBeforeMul = limit / uradix
                if (result > limitBeforeMul) return null
            } else {
                return null
            }
        }
        result *= uradix
        val beforeAdding = result
        result += digit.toUInt()
        if (result < beforeAdding) return null
    }
    return result
}
