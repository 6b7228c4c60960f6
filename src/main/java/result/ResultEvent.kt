package result

/** A result event that runtime.effects.DispatchingLambda kind 1 launches an action for; its members are lost. */
interface ResultEvent
