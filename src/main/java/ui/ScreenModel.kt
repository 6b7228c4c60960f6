package ui

/** The screen model that runtime.effects.DispatchingLambda kind 1 hands a result event to; its members are lost. */
interface ScreenModel
