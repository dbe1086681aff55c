// AnimatedContentScope (minified): typealias of the real androidx.compose.animation.AnimatedContentScope.
@file:JvmName("AnimatedContentScopeKt")

package s

typealias h_2 = androidx.compose.animation.AnimatedContentScope
