// Stand-in for the holder a character-count job of the shrunk build reads: the link DAO that counts a
// character's actions, the counts it collected, and a UI state flow. Only what ZalteTecSuspendTask calls.
package roster

import com.zaltetec.app.data.dao.CharacterActionDao
import kotlinx.coroutines.flow.MutableStateFlow

class CharacterHolder(countsDao: CharacterActionDao) {
    class Counts(@JvmField val countsDao: CharacterActionDao)

    class UiState(@JvmField val flow: MutableStateFlow<Any?>)

    @JvmField val actionRepository = Counts(countsDao)
    @JvmField val uiState = UiState(MutableStateFlow(null))
    @JvmField val actionCounts = HashMap<Long, Int>()
}
