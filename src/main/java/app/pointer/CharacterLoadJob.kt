/*
 * Runs as one of two coroutine bodies, chosen by the constructor used. Mode 0 runs setup only once
 * per viewModel, guarded by its initialized flag. That setup clamps the initial tab into 0..2,
 * writes it to tabIndex and launches several tasks in the view model's scope. When characterId is
 * non-null, the setup also launches a CharacterTask and a mode-1 CharacterLoadJob. Mode 1 collects
 * the character's action id flow into a ViewModelCollector.
 */
package app.pointer

import app.profile.CharacterTask
import tasks.ViewModelTask

/**
 * Coroutine body with two modes: mode 0 runs the one-time setup of [viewModel],
 * mode 1 collects the action ids of [characterId].
 */
class CharacterLoadJob : app.dice.Function2Impl {
    /**
     * Selects which body invokeSuspend runs; 0 is setup, any other value is collection.
     */
    @JvmField val mode: Int
    @JvmField val viewModel: LibraryViewModel
    @JvmField val characterId: Long?

    // Mode 0: the initial tab; mode 1: the resume label of the state machine.
    @JvmField var label: Int = 0

    /**
     * This constructor sets mode 1. label starts at 0, so the first run starts the collection.
     */
    constructor(viewModel: LibraryViewModel, characterId: Long?, completion: b9.d_2?) : super(2) {
        mode = 1
        this.viewModel = viewModel
        this.characterId = characterId
    }

    /**
     * This constructor sets mode 0 and stores the initial tab in label. In this mode, label holds
     * the tab rather than a resume point.
     */
    constructor(viewModel: LibraryViewModel, characterId: Long?, initialTab: Int, completion: b9.d_2?) : super(2) {
        mode = 0
        this.viewModel = viewModel
        this.characterId = characterId
        label = initialTab
    }

    override suspend fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        var outcome: Any? = x8.n0_2.a
        val characterId = this.characterId
        val viewModel = this.viewModel
        when (mode) {
            0 -> {
                v5.c_2.z(result)
                val initialTab = label
                // The flag is set before anything is launched, so a second mode-0 run on the same
                // view model does nothing.
                if (!viewModel.initialized) {
                    viewModel.initialized = true
                    // The tab is clamped into 0..2. For example, 5 becomes 2 and -1 becomes 0.
                    val tab = r9.m_2.c(initialTab, 0, 2)
                    viewModel.tabIndex.h(tab)
                    v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, ViewModelTask(viewModel, null, 2), 3)
                    v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, ViewModelObserver(viewModel, null), 3)
                    v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, ViewModelTask(viewModel, null, 3), 3)
                    v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, ViewModelTask(viewModel, null, 4), 3)
                    // Without a character id, neither character task is launched.
                    if (characterId != null) {
                        v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, CharacterTask(viewModel, characterId, null, 0), 3)
                        v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, CharacterLoadJob(viewModel, characterId, null), 3)
                    }
                }
                return outcome
            }
            else -> {
                val suspended = c9.a_2.COROUTINE_SUSPENDED
                val label = this.label
                // A label of 1 means the body resumed after collect. Any other non-zero label
                // takes the error call and sets outcome to null.
                if (label != 0) {
                    if (label == 1) {
                        v5.c_2.z(result)
                    } else {
                        io.ktor.http.a_2.s("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    v5.c_2.z(result)
                    val repository = viewModel.repository
                    // characterId!! throws if the id is null. The only shown path that creates
                    // mode 1 checks for null first.
                    val actionIds = repository.characterActionDao.getActionIdsForCharacter(characterId!!)
                    val collector = ViewModelCollector(viewModel, 3)
                    // label is set to 1 before collect, so a resumption takes the label-1 branch.
                    this.label = 1
                    actionIds.collect(collector)
                }
                return outcome
            }
        }
    }
}
