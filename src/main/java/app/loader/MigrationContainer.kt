/*
 * Indexes migration objects on two levels: the outer map is keyed by each migration's a, and each
 * inner TreeMap, sorted ascending, by its b. Adding another migration with the same a and b
 * replaces the earlier one and logs a warning under tag ROOM.
 */
package app.loader

import android.util.Log

import java.util.LinkedHashMap
import java.util.TreeMap

class MigrationContainer(key: Int) {
    val migrationsByVersion: LinkedHashMap<Int, TreeMap<Int, P1.a_2>> =
        when (key) {
            // Key 3 makes the outer map access-ordered (third argument true), so each getOrPut
            // lookup moves that entry to the end; any other key keeps insertion order.
            3 -> LinkedHashMap<Int, TreeMap<Int, P1.a_2>>(
                0,
                0.75f,
                true
            )

            else -> LinkedHashMap<Int, TreeMap<Int, P1.a_2>>()
        }

    fun addMigrations(vararg migrations: P1.a_2) {
        migrations.forEach { migration ->
            val migrationsStartVersion =
                migration.a

            val targetMigrationsMap = migrationsByVersion
                .getOrPut(
                    key = migrationsStartVersion,
                    defaultValue = { TreeMap<Int, P1.a_2>() }
                )

            val migrationsEndVersion = migration.b
            if (targetMigrationsMap.containsKey(migrationsEndVersion)) {
                Log.w(
                    "ROOM",
                    "Overriding migration ${targetMigrationsMap[migrationsEndVersion]} with $migration"
                )
            }
            targetMigrationsMap[migrationsEndVersion] = migration
        }
    }
}
