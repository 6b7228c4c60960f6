/*
 * Suspend helpers around a BusyHolder and a BattleViewModel. One loads a character into view-model
 * state. Others run a block under a busy flag inside the holder's mutex, point a ScopeForwarder at
 * the current scope, hand an input position to a handler, or wait for a job before running a
 * block.
 */
package app.pointer

import channel.FrameTarget
import channel.SendResult
import androidx.compose.ui.geometry.Offset
import gestures.BusyHolder
import gestures.BusyScope
import gestures.ForwardedScope
import gestures.GestureScope
import gestures.ScopeForwarder
import input.InputChange
import io.ktor.websocket.Frame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import mutation.Priority

suspend fun loadCharacter(vm: BattleViewModel, characterId: Long) {
    // ─── Загружаем персонажа ───
    val char = vm.characterRepository.getCharacterById(characterId)
    // Replaces whatever character the state held before, once the repository call returns.
    vm.characterState.value = char
}

suspend fun BusyScope.withBusyFlag(busy: BusyHolder, block: suspend BusyScope.() -> Unit) {
    busy.isBusy.value = true
    // finally clears the flag even when block throws or is cancelled, so this helper never leaves
    // isBusy true.
    try { block() } finally { busy.isBusy.value = false }
}

suspend fun runInScope(holder: BusyHolder, priority: Priority, block: suspend BusyScope.() -> Unit) {
    coroutineScope {
        // The busy flag is raised inside the mutateWith lambda, so it covers only the time that
        // lambda runs.
        holder.mutex.mutateWith(holder.scope, priority) {
            withBusyFlag(holder, block)
        }
    }
}

suspend fun BusyScope.forwardScope(forwarder: ScopeForwarder, block: suspend ForwardedScope.() -> Unit) {
    // Set before block runs so code in the block reading forwarder.currentScope sees this scope;
    // it stays set afterwards.
    forwarder.currentScope = this
    forwarder.forwardedScope.block()
}

suspend fun dispatchPosition(target: GestureScope, change: InputChange, handler: suspend GestureScope.(Offset) -> Unit) {
    // The handler gets target as receiver and only the change's position.
    handler(target, change.position)
}

suspend fun CoroutineScope.awaitJobThenRun(serverJob: Job, block: suspend CoroutineScope.() -> Unit) {
    // join suspends until serverJob completes normally, fails or is cancelled; only then does
    // block start.
    serverJob.join()
    block()
}

// Ошибка отправки возвращается в результате, а не выбрасывается
suspend fun send(sockets: FrameTarget, msg: Frame) = runCatching { sockets.onFrame(msg) }.let { result ->
    if (result.isSuccess) SendResult.success(Unit) else SendResult.failure(result.exceptionOrNull())
}
