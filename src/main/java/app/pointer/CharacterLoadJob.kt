package app.pointer

/**
 * Coroutine body with two modes: mode 0 runs the one-time setup of [viewModel],
 * mode 1 collects the action ids of [characterId].
 */
class CharacterLoadJob : d9.j, l9.p_2 {
    /**
     * Selects which body create, invoke and invokeSuspend run; 0 is setup, any other value is
     * collection.
     */
    @JvmField val mode: Int
    @JvmField val viewModel: LibraryViewModel
    @JvmField val characterId: Long?

    // Mode 0: the initial tab; mode 1: the resume label of the state machine.
    @JvmField var label: Int = 0

    /**
     * Mode-1 constructor: label starts at 0 so the state machine begins at its first step.
     */
    constructor(viewModel: LibraryViewModel, characterId: Long?, completion: b9.d_2?) : super(2, completion) {
        mode = 1
        this.viewModel = viewModel
        this.characterId = characterId
    }

    /**
     * Mode-0 constructor: reuses label to carry the requested tab into the copy made by create.
     */
    constructor(viewModel: LibraryViewModel, characterId: Long?, initialTab: Int, completion: b9.d_2?) : super(2, completion) {
        mode = 0
        this.viewModel = viewModel
        this.characterId = characterId
        label = initialTab
    }

    override fun create(value: Any?, completion: b9.d_2): b9.d_2 {
        when (mode) {
            0 -> {
                val characterId = this.characterId
                // In mode 0 label still holds the initial tab, so it is passed on to the new
                // instance unchanged.
                val initialTab = label
                return CharacterLoadJob(viewModel, characterId, initialTab, completion)
            }
            else -> return CharacterLoadJob(viewModel, this.characterId, completion)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val mode = this.mode
        val coroutineScope = scope as x9.c0_2
        val completion = continuation as b9.d_2
        when (mode) {
            0 -> {
                // Mode 0 never suspends, so the result of invokeSuspend is dropped and Unit
                // returned directly.
                val job = create(coroutineScope, completion) as CharacterLoadJob
                val unit = x8.n0_2.a
                job.invokeSuspend(unit)
                return unit
            }
            else -> return (create(coroutineScope, completion) as CharacterLoadJob).invokeSuspend(x8.n0_2.a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        var outcome: Any? = x8.n0_2.a
        val characterId = this.characterId
        val viewModel = this.viewModel
        when (mode) {
            0 -> {
                v5.c_2.z(result)
                val initialTab = label
                // The initialized flag makes setup run at most once per view model, even if this
                // job is started again.
                if (!viewModel.initialized) {
                    viewModel.initialized = true
                    // Clamps the requested tab into 0..2, so 5 becomes 2 and -1 becomes 0.
                    val tab = r9.m_2.c(initialTab, 0, 2)
                    viewModel.tabIndex.h(tab)
                    v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, ViewModelTask(viewModel, null, 2), 3)
                    v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, ViewModelObserver(viewModel, null), 3)
                    v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, ViewModelTask(viewModel, null, 3), 3)
                    v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, ViewModelTask(viewModel, null, 4), 3)
                    // Character-specific loading starts only when an id was given; a null id skips
                    // both jobs.
                    if (characterId != null) {
                        v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, CharacterTask(viewModel, characterId, null, 0), 3)
                        // Starts this class in mode 1 to collect the character's action ids.
                        v4.j.B(androidx.lifecycle.f1_2.a(viewModel), null, CharacterLoadJob(viewModel, characterId, null), 3)
                    }
                }
                return outcome
            }
            else -> {
                val suspended = c9.a_2.COROUTINE_SUSPENDED
                val label = this.label
                // Label 1 means collect already finished on resume; any other non-zero label is an
                // invalid resume.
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
                    // Only reached from mode 1, which is launched just when characterId is
                    // non-null.
                    val actionIds = repository.actionDao.getActionIdsForCharacter(characterId!!)
                    val collector = ViewModelCollector(viewModel, 3)
                    // Label is set before collect so a suspended collect resumes into the label-1
                    // branch.
                    this.label = 1
                    if (actionIds.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
