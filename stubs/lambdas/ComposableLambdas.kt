// rememberComposableLambda (invented lambdas.ComposableLambdas, minified Y.g_2): remembers a lambdas.ComposableLambda in the real composer's slots, as the real runtime does.
package lambdas

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: runtime.Composer): ComposableLambda {
        var lambda = composer.rememberedValue()
        if (lambda === runtime.Composers.Empty) {
            lambda = ComposableLambda(key, block, true)
            composer.updateRememberedValue(lambda)
        } else {
            (lambda as ComposableLambda).update(block)
        }
        return lambda as ComposableLambda
    }

    @JvmStatic
    fun b(key: Int, block: Any, composer: runtime.Composer): ComposableLambda = composableLambda(key, block, composer)
}
