// NavDeepLink (minified): typealias of the real androidx.navigation.NavDeepLink.
package H1

typealias v_2 = androidx.navigation.NavDeepLink
