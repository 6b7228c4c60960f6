package app.model

/** The action cost under the name the editor preview (FilterContent kind 7) uses: the `actionType` column's enum. */
typealias ActionCost = com.zaltetec.app.data.model.ActionCategory

/** The action a details sheet shows. */
typealias ActionDetail = com.zaltetec.app.data.model.ActionEntity
