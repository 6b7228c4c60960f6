// The slot of app.dice.ListComposables that AppBarContent kind 2 reads. ListComposables.java is left out (diceui.txt:
// its slot lambdas wait on CharacterScreenLambda), so this holder carries the one slot until that file comes in.
package app.dice

import mirrored.ArrowBackIcon

class ListComposables private constructor() {
    companion object {
        @JvmField val instance = ListComposables()

        /** The top bar's back icon (ScreenActionLambda's navigation button), drawn as CharacterScreenLambda kind 6 draws it. */
        @JvmField val rarityLabel = g1.c_2(-1510429164, false) { composer: Any?, _: Any? -> v0.p2_2.b(ArrowBackIcon.get(), "Назад", null, null, composer, 48, 12) }
    }
}
