package u6

/** The character list's view model as app/dice/CharacterPickerContent.java kind 1 names it (CharacterListViewModel is one). */
interface ProfileState
