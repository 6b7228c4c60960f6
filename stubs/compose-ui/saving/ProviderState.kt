// Stand-in name of Compose's SaverScope (h1.b_2 implements it) as app/dice/CharacterScreenLambda.java names it.
package saving

interface ProviderState
