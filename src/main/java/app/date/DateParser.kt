package app.date

import java.text.DateFormat
import java.util.Date
import java.util.GregorianCalendar

object DateParser {
    val yearIndex: Int
    val monthIndex: Int
    val dayIndex: Int

    init {
        // Detect user date components layout
        // e.g. "dd-mm-yy"
        // Based on the same date but different day/month/year values
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)

        // Month is zero-based, so this is 11 March 1999: the year shows as 99, the day as 11 and
        // the month as 3, so each part can be told apart.
        val string = dateFormat.format(GregorianCalendar(1999, 2, 11).time)

        // The year counts as first only if the text starts with 99 or 1999; in every other case it
        // is taken as last.
        yearIndex = if (string.startsWith("99") || string.startsWith("1999")) 0 else 2

        // The day 11 sitting at either end leaves the month in the middle; otherwise the month is
        // first.
        monthIndex =
            if (string.startsWith("11") || string.endsWith("11")) 1 else 0

        dayIndex = if (string.startsWith("11")) 0 else if (yearIndex == 0) 2 else 1
    }

    /**
     * @param date a single number of epoch milliseconds, or three numbers (day, month and year
     * in any order) separated by non-digit characters
     * @return the interpreted date
     */
    fun parseDate(date: String): Date {
        // Split date into tokens of digits
        var currentToken: StringBuilder? = null
        val token: MutableList<String> = kotlin.collections.ArrayList()
        for (node in date.toCharArray()) {
            if (node.isDigit()) {
                val tokenStringBuilder = currentToken ?: StringBuilder()
                val result = tokenStringBuilder.append(node)
                currentToken = result
            } else if (currentToken != null) {
                val t = currentToken.toString()
                token.add(t)
                currentToken = null
            }
        }
        if (currentToken != null) {
            val t = currentToken.toString()
            token.add(t)
        }

        // Zero or two digit runs are rejected. With four or more runs, only the first three are
        // used.
        if (token.isEmpty() || token.size == 2) {
            throw IllegalArgumentException("Cannot parse date: $date")
        } else if (token.size == 1) {
            // A single number is taken as epoch milliseconds
            val timeMillis = token[0].toLong()
            return Date(/* time = */ timeMillis)
        }

        // We'll have to replace interpreted (definite) values with manually parsed ones
        val intArray = intArrayOf(token[0].toInt(), token[1].toInt(), token[2].toInt())

        var definiteIndex = -1

        // The first value greater than 31 can only be the year;
        // a year in the middle position is rejected
        for (i in 0..2) {
            // Only a value above 31 pins down the year; days and months never exceed 31.
            if (intArray[i] > 31) {
                if (i == 1) {
                    throw IllegalArgumentException("Cannot parse date: $date")
                } else {
                    definiteIndex = i
                    break
                }
            }
        }

        val yearPos: Int
        var monthPos: Int
        var dayPos: Int

        // if there are no such number we'll have to use the default indices to restore values
        if (definiteIndex == -1) {
            yearPos = yearIndex
            monthPos = monthIndex
            dayPos = dayIndex

            // With the year last, a month value above 12 means day and month are swapped
            if (yearPos == 2 && intArray[monthPos] > 12) {
                // Swap day and month
                val tmp = dayPos
                dayPos = monthPos
                monthPos = tmp
            }
        } else {
            yearPos = definiteIndex
            when (definiteIndex) {
                // year at 0: year-month-day
                0 -> {
                    monthPos = 1
                    dayPos = 2
                }
                // year at 2
                else -> {
                    // A year found at the end of a year-first locale is read as day-month-year.
                    if (definiteIndex == yearIndex) {
                        monthPos = monthIndex
                        dayPos = dayIndex
                    } else {
                        monthPos = 1
                        dayPos = 0
                    }

                    // Check 'month' out of range and swap if necessary
                    if (intArray[monthPos] > 12) {
                        val temp = monthPos
                        monthPos = if (monthPos == 0) 1 else 0
                        dayPos = temp
                    }
                }
            }
        }

        // The array is overwritten in place, so the reads must come from this copy.
        val savedValues: IntArray = intArray.copyOf()

        intArray[0] = savedValues[yearPos]
        intArray[1] = savedValues[monthPos]
        intArray[2] = savedValues[dayPos]

        // Two-digit years: 0 to 79 become 2000 to 2079, and 80 to 99 become 1980 to 1999.
        val year = intArray[0].let {
            if (it < 100) {
                (if (it < 80) 2000 else 1900) + it
            } else it
        }

        // The month is zero-based here. Values out of range roll over, because the calendar is
        // lenient by default.
        val cal = GregorianCalendar(
            year, intArray[1] - 1, intArray[2]
        )

        return cal.time
    }
}
