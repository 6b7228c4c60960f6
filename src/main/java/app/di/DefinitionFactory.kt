/*
 * Registers the app's dependency graph for Koin: one shared AppDatabase, its DAOs, repositories,
 * storage helpers, sync and API clients, and the screens' view models. Every DAO definition reads
 * from the same database instance, so all repositories work against one database. Each get() is
 * resolved by the constructor parameter's type when a definition is first requested, so the
 * textual order of definitions does not matter, but each requested type needs a definition in the
 * loaded modules.
 */
package app.di

import android.util.Log
import app.card.ui.CreatureViewModel
import app.characters.CharacterActionsViewModel
import app.content.ZalteTecPrefs
import app.content.ContextHolder
import app.content.PreferencesRepository
import app.content.SettingsRepository
import app.dice.ActionDetailViewModel
import app.dice.CardFilterViewModel
import app.dice.DiceRollViewModel
import app.pointer.BattleViewModel
import app.profile.ProfileViewModel
import app.storage.DiceRollStorage
import app.BuildConfig
import app.sync2.AuthApi
import app.ui.actions.DispatchLambda
import app.sync2.ContentApi
import app.sync2.ActionImagePrefetcher
import app.sync2.ContentSyncManager
import app.sync3.ActionRepository
import app.sync3.AuthRepository
import app.sync3.CharacterRepository
import app.sync3.FavoriteToggler
import app.sync3.SyncRepository
import app.ui.actions.SettingsViewModel
import com.zaltetec.app.data.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal val appDefinitions: Module.() -> Unit = {
    single {
        val context = androidContext()
        // A var because the recovery path below replaces it with a fresh instance.
        var database = DatabaseFactory.buildDatabase(context)
        try {
            // Opening the database up front surfaces a corrupt or unmigratable file here.
            database.openHelper.writableDatabase
        } catch (e: Throwable) {
            // Recovery discards all local data: the old file is deleted and rebuilt empty.
            Log.w("ZalteTecDatabase", "Local database is not recoverable, recreating it", e)
            // Closing the broken instance may itself throw; runCatching keeps that from aborting
            // recovery.
            runCatching { database.close() }
            // The name must match the one DatabaseFactory passes to Room, otherwise the bad file
            // would survive and the rebuild would reopen it.
            context.deleteDatabase("zaltetec.db")
            database = DatabaseFactory.buildDatabase(context)
            // Not guarded: if the fresh database also fails to open, the exception propagates out
            // of this definition.
            database.openHelper.writableDatabase
        }
        database
    }
    single { get<AppDatabase>().characterDao() }
    single { get<AppDatabase>().actionDao() }
    single { get<AppDatabase>().characterActionDao() }
    single { get<AppDatabase>().favoriteDao() }
    single { get<AppDatabase>().characterExtrasDao() }
    single { get<AppDatabase>().syncTombstoneDao() }
    single { CharacterRepository(get(), get(), get(), get(), get(), androidContext()) }
    single { ActionRepository(get(), get(), get()) }
    single { FavoriteToggler(get(), get(), get()) }
    single { ContextHolder(androidContext()) }
    single { ZalteTecPrefs(androidContext()) }
    single { SettingsRepository(androidContext()) }
    single { PreferencesRepository(androidContext()) }
    single { DiceRollStorage(androidContext()) }
    single {
            ActionImagePrefetcher(
                context = androidContext(),
                actionApi = get(),
            )
        }
    single {
            // Each named argument is resolved by its parameter type when the manager is first
            // requested.
            ContentSyncManager(
                api = get(),
                remoteSource = get(),
                database = get(),
                actionDao = get(),
                characterActionDao = get(),
                assetLoader = get(),
                stateStore = get(),
            )
        }

    // Sync / auth layer; the server's address is the build's setting.
    // The API singletons, as DispatchLambda kinds 27-29 build them.
    single { DispatchLambda(27)(this, it) as ContentApi }
    single { DispatchLambda(28)(this, it) as app.sync2.AppVersionApi }
    single { DispatchLambda(29)(this, it) as AuthApi }
    single { SyncRepository(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { AuthRepository(get(), get(), get()) }

    // ViewModels
    viewModel { CharacterActionsViewModel(get(), get()) }
    viewModel { ProfileViewModel(get(), androidContext()) }
    viewModel { CardFilterViewModel(get(), get(), get()) }
    viewModel { ActionDetailViewModel(get(), get(), get()) }
    viewModel { BattleViewModel(get(), get(), get(), get()) }
    viewModel { CreatureViewModel(get(), androidContext()) }
    viewModel { SettingsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { DiceRollViewModel(get()) }
}
