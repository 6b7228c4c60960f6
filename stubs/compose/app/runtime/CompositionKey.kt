// Stand-in: the type of Compose's Composer.Empty marker under this name.
package app.runtime

interface CompositionKey
