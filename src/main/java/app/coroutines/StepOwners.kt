/*
 * Declares three classes whose suspend functions return Unit at once without suspending, so any
 * frame waiting on them resumes immediately with Unit.
 */
package app.coroutines

/*
 * The owners of the suspension frames in this package (FirstStepContinuation resumes Coordinator.run,
 * Second/ThirdStepContinuation Processor.process and update, FourthStepContinuation Scheduler.schedule). Their
 * bodies are lost and nothing in the project makes one of these classes, so each step finishes at once.
 */

class Coordinator {
    companion object {
        /**
         * Ignores its owner argument and never suspends.
         */
        @JvmStatic suspend fun run(owner: Coordinator): Any? = Unit
    }
}

class Processor {
    suspend fun process(input: Any?): Any? = Unit

    suspend fun update(input: Any?): Any? = Unit
}

class Scheduler {
    suspend fun schedule(task: Any?): Any? = Unit
}
