/*
 * Exposes one shared label lambda, so the form's collapsed block reuses the instance that
 * FilterLambdas holds.
 */
package app.form

/**
 * The form's composable singleton as app/dice/ZalteTecContentLambda.kt kind 3 reads it: [animatedContent] is the label
 * that shows beside its "+" icon while the block is collapsed, ActionSwitchLambda kind 10 (a small spacer, then
 * "Добавить"), which app.pointer.FilterLambdas holds as LAMBDA_3.
 */
object FormComposables {
    @JvmField val animatedContent = app.pointer.FilterLambdas.LAMBDA_3
}
