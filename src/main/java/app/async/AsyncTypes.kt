/*
 * Declares four member-less interfaces, so holding a value under one of them checks only its type.
 */
package app.async

/**
 * The values that the frames in app/coroutines keep across a suspension (a pending result, a search effect, a shared
 * reference and a task handle). The code that made them is lost and nothing reads their members, so they are bare types.
 */
interface PendingResult

interface SearchEffect

interface SharedRef

interface TaskHandle
