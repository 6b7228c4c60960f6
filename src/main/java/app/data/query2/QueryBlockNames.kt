/*
 * Each alias is the same type as its target, so the DAO-facing names and the class names can be
 * used interchangeably in signatures and casts.
 */
package app.data.query2

// The names the DAO implementations use for the query, write and adapter classes of this package.

typealias ActionWriteBlock = ActionWriteTask
typealias CharacterActionWriteBlock = CharacterActionWriter
typealias CharacterWriteBlock = CharacterCharacterBlock
typealias ContactWriteBlock = ContactTransactionBlock
typealias ItemWriteBlock = ItemTransactionBlock
typealias NoteWriteBlock = NoteTransactionBlock
typealias CharacterCountQuery = SwitchLambda
typealias ActionLinkQuery = CharacterActionExistsQuery
typealias CharacterActionsByTypeQuery = CharacterActionsQuery
