package model

/** The model whose header runtime.effects.DispatchingLambda's list kind shows (ui.ItemLambda kind 10); its members are lost. */
interface ItemModel
