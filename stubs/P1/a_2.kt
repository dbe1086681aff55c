// Room Migration (minified): thin subclass handing on to the served androidx.room.migration.Migration; a and b are its start and end versions.
package P1

abstract class a_2(startVersion: Int, endVersion: Int) : androidx.room.migration.Migration(startVersion, endVersion) {
    val a: Int get() = startVersion
    val b: Int get() = endVersion
}
