/*
 * Holds a singleton and one shared content object, both created when the class initialises. Every
 * reader of barContent therefore gets the same instance, which wraps CharacterScreenLambda kind
 * 20.
 */
package characters;

import app.dice.CharacterScreenLambda;

/**
 * The character list's shared composable content, built once when the class loads: the top bar's
 * title ("Персонажи", CharacterScreenLambda kind 20), which the bar (kind 21) shows.
 */
public final class CharacterComposables {
    public static final CharacterComposables INSTANCE = new CharacterComposables();
    public static final g1.c_2 barContent = new g1.c_2(-1203915461, false, new CharacterScreenLambda(20));
}
