// o6.Z_2: kotlinx.coroutines.Job (minified name); typealias of the served type.
package o6

typealias Z_2 = kotlinx.coroutines.Job
