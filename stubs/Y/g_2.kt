// rememberComposableLambda (minified): typealias of lambdas.ComposableLambdas, which hands on to the real composer's slots.
package Y

typealias g_2 = lambdas.ComposableLambdas
