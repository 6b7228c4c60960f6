package state;

/**
 * What the character route hands its roll callback (ItemDetailLambda): the place an action to roll is put. No screen
 * in the project rolls through it yet (the character screen does not call its roll callback).
 */
public interface ActionStore {
}
