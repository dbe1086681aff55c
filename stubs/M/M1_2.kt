// Material Shapes (minified): typealias of the real androidx.compose.material.Shapes.
package M

typealias M1_2 = androidx.compose.material.Shapes
