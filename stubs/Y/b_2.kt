// Composable lambda (minified): typealias of lambdas.ComposableLambda, which hands on to the real ComposableLambdaImpl.
package Y

typealias b_2 = lambdas.ComposableLambda
