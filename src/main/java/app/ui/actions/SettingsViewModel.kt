/*
 * Keeps the settings screen's Compose state and two DataStore-backed flows, and passes its actions
 * to the injected stores. Theme mode and data language start eagerly in viewModelScope, so they
 * hold "dark" and "ru" until the stored values arrive. The content version is read only on demand,
 * by refresh, which onOpened and resetAllData both call; isLoaded tells that read's result apart
 * from the initial 0. Construction also launches CoroutineBlock kind 0. Every write runs in
 * viewModelScope, so clearing the view model cancels any write not yet done.
 */
package app.ui.actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.AuthSession
import androidx.datastore.preferences.core.edit
import app.content.PrefKeys
import app.content.SetThemeModeAction
import app.content.SettingsRepository
import app.content.ZalteTecPrefs
import app.domain.ActionUpdater
import app.sync2.ContentSyncManager
import app.sync3.AuthRepository
import app.sync3.CharacterRepository
import app.sync3.SyncRepository
import com.zaltetec.app.data.dao.ActionDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The settings and cloud-sync screen's view model: theme and data language, the content version and its update,
 * the account session and sync state, and the danger zone. The files also call it ActionRepository,
 * ActionsViewModel and SyncScreenState.
 */
class SettingsViewModel(
    val characterRepository: CharacterRepository,
    val syncRepository: SyncRepository,
    val prefs: ZalteTecPrefs,
    val themePrefs: SettingsRepository,
    val syncManager: ContentSyncManager,
    val authRepository: AuthRepository,
    val actionDao: ActionDao,
) : ViewModel() {

    /** The signed-in account, or null for a guest. */
    @JvmField val session: MutableState<AuthSession?> = mutableStateOf(null)
    /**
     * True while a sync runs; the sync button's label reads it through syncing.
     */
    @JvmField val isSyncing: MutableState<Boolean> = mutableStateOf(false)
    /** ActionRunner kind 0 started its job already. */
    @JvmField var migrationStarted: Boolean = false
    /**
     * Returns the same state object as isSyncing, so a write through either name is seen through
     * both.
     */
    val syncing: MutableState<Boolean> get() = isSyncing
    /** A sign-in or sign-out is running. */
    @JvmField val busy: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val statusText: MutableState<String?> = mutableStateOf(null)

    /**
     * Stays false until refresh's first read completes, and nothing here sets it back to false.
     */
    @JvmField val isLoaded: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val contentVersion: MutableIntState = mutableIntStateOf(0)
    @JvmField val isUpdating: MutableState<Boolean> = mutableStateOf(false)

    val themeMode: StateFlow<String> = themePrefs.themeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, "dark")
    val dataLanguage: StateFlow<String> = themePrefs.languageFlow.stateIn(viewModelScope, SharingStarted.Eagerly, "ru")

    init {
        // Passes this view model, a null continuation and kind 0; the cast gives launch the
        // suspend-lambda type it takes.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = CoroutineBlock(this@SettingsViewModel, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun isBusy(): Boolean = busy.value

    /** The account store whose session CoroutineBlock kind 0 collects. */
    val store: AuthRepository get() = authRepository

    /** Reads the stored content version. */
    fun refresh() {
        // Each call launches its own coroutine and returns at once, so callers cannot await the
        // new value.
        viewModelScope.launch {
            contentVersion.intValue = themePrefs.readCount()
            isLoaded.value = true
        }
    }

    fun onOpened() = refresh()

    /** Ends a sign-in or sign-out. */
    fun clearOptionsSync() {
        busy.value = false
    }

    fun setThemeMode(mode: String) {
        // The theme write goes through ActionUpdater with SetThemeModeAction, unlike the language,
        // which edits its key directly.
        viewModelScope.launch { ActionUpdater.update(themePrefs.getDataStore(), SetThemeModeAction(mode, null)) }
    }

    fun setDataLanguage(language: String) {
        viewModelScope.launch { themePrefs.getDataStore().edit { it[PrefKeys.dataLangKey] = language } }
    }

    /** Deletes every action the user created; the SRD actions stay. */
    suspend fun deleteAllHomebrew() = withContext(Dispatchers.IO) { actionDao.deleteHomebrewActions() }

    /**
     * Deletes all characters, actions, links and favourites, and forgets the stored content version and the last
     * content update, so the library loads the content again as on a first start.
     */
    suspend fun resetAllData() {
        // Clears the tables first, on Dispatchers.IO because the call blocks; the preference
        // resets below run only after it returns.
        withContext(Dispatchers.IO) { characterRepository.database.clearAllTables() }
        themePrefs.saveIntValue(0)
        syncManager.setLastSyncTime(0)
        // refresh only launches the read, so resetAllData can return before contentVersion shows
        // the reset.
        refresh()
    }
}

/**
 * Three names for one class: each alias lets another file's name compile to SettingsViewModel.
 */
typealias ActionRepository = SettingsViewModel
typealias ActionsViewModel = SettingsViewModel
typealias SyncScreenState = SettingsViewModel
