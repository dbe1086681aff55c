// NavGraphBuilder (minified): wrapper handing on to the real androidx.navigation.NavGraphBuilder.
package H1

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import kotlin.reflect.KClass

class C_2(@JvmField val builder: NavGraphBuilder) {
    val f: Provider get() = Provider(builder.provider)

    @JvmField
    val h: MutableList<NavDestination> = object : ArrayList<NavDestination>() {
        // Only add(element) forwards to the real builder; ArrayList's addAll and indexed add skip
        // it and fill this list alone.
        override fun add(element: NavDestination): Boolean {
            builder.addDestination(element)
            return super.add(element)
        }
    }

    class Provider(@JvmField val provider: NavigatorProvider) {
        fun b(navigatorClass: KClass<*>): Navigator<*> = provider.getNavigator(navigatorClass.java as Class<Navigator<*>>)
    }
}
