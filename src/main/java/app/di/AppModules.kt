/*
 * modules is a one-element list, DatabaseFactory.koinModule, built once when the object first
 * loads.
 */
package app.di

import org.koin.core.module.Module

/**
 * The Koin modules the app starts with: one module holding every definition of [appDefinitions].
 */
object AppModules {
    val modules: List<Module> = listOf(DatabaseFactory.koinModule)
}
