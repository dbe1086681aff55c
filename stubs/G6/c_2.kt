// okio Source (minified): hands on to the served okio.Source.
package G6

typealias c_2 = okio.Source
