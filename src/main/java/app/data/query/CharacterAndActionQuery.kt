/*
 * Runs one of many one-argument operations behind a single function object, with the integer kind
 * choosing the branch inside invoke. The operations are SQL reads, counts and deletes on the
 * characters, actions and character_actions tables, plus navigation helpers, empty DataStore
 * preferences and kotlinx.serialization helpers. Each branch casts its argument to the type it
 * needs, so a mismatched argument throws ClassCastException before any work is done. Each database
 * branch prepares a statement, steps it, maps rows into entities where it reads, and closes the
 * statement in finally. The object keeps no state beyond kind, and any kind outside 0 to 28 falls
 * to the last branch, which deletes every character.
 */
package app.data.query

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination as NavDestinationEntry
import androidx.navigation.NavOptionsBuilder
import app.data.db.Database
import app.data.enums.ActionKind
import app.data.enums.ActionTiming
import app.data.query2.ActionDaoImpl
import app.data.query2.CharacterActionLink
import app.data.query2.CharacterActionSnapshot
import app.lifecycle.ViewModelExtras
import app.nav2.ListRoute
import app.navhost.ComposableNavigator
import app.navhost.EntryIdViewModel
import app.navhost.graphInfo
import app.navhost.hierarchy
import app.navhost.info
import app.navhost.parent
import app.navigation.CursorUtil
import app.navstate.NavStateStore
import androidx.datastore.preferences.core.emptyPreferences
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A function object whose fixed kind selects what invoke does with its single argument; the kind
 * never changes after construction, so each instance always performs the same operation.
 */
class CharacterAndActionQuery(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The owner argument is discarded; only kind is kept, so instances built with either
     * constructor behave the same.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    /**
     * Reads every row of characters, including rows whose deletedAt is set, into a new list of
     * CharacterEntity in whatever order SQLite returns them; an empty table yields an empty list.
     */
    private fun readCharacters(o: Any?): Any {
        // A non-Database argument fails here, before any statement is prepared, so the finally
        // below never runs for it.
        val db = o as Database
        val c = db.prepare("SELECT * FROM characters")
        try {
            // Column positions are resolved once by name before the loop, so the mapping does not
            // depend on the column order that SELECT * produces.
            val iId = CursorUtil.getColumnIndex(c, "id")
            val iSyncUid = CursorUtil.getColumnIndex(c, "syncUid")
            val iName = CursorUtil.getColumnIndex(c, "name")
            val iClass = CursorUtil.getColumnIndex(c, "className")
            val iSubclass = CursorUtil.getColumnIndex(c, "subclass")
            val iLevel = CursorUtil.getColumnIndex(c, "level")
            val iRace = CursorUtil.getColumnIndex(c, "race")
            val iSubrace = CursorUtil.getColumnIndex(c, "subrace")
            val iStr = CursorUtil.getColumnIndex(c, "str")
            val iDex = CursorUtil.getColumnIndex(c, "dex")
            val iCon = CursorUtil.getColumnIndex(c, "con")
            val iInt = CursorUtil.getColumnIndex(c, "int_")
            val iWis = CursorUtil.getColumnIndex(c, "wis")
            val iCha = CursorUtil.getColumnIndex(c, "cha")
            val iPhoto = CursorUtil.getColumnIndex(c, "photoPath")
            val iGender = CursorUtil.getColumnIndex(c, "gender")
            val iUpdated = CursorUtil.getColumnIndex(c, "updatedAt")
            val iDeleted = CursorUtil.getColumnIndex(c, "deletedAt")
            val out = ArrayList<CharacterEntity>()
            // step advances one row and returns false after the last one, which ends the loop.
            while (c.step()) {
                // Nullable columns are tested with isNull before reading, so SQL NULL becomes
                // Kotlin null; the integer columns are read as Long and narrowed with toInt, which
                // keeps only the low 32 bits of any value outside the Int range.
                out.add(
                    CharacterEntity(
                        c.getLong(iId),
                        c.getText(iSyncUid),
                        c.getText(iName),
                        c.getText(iClass),
                        if (c.isNull(iSubclass)) null else c.getText(iSubclass),
                        c.getLong(iLevel).toInt(),
                        if (c.isNull(iRace)) null else c.getText(iRace),
                        if (c.isNull(iSubrace)) null else c.getText(iSubrace),
                        c.getLong(iStr).toInt(),
                        c.getLong(iDex).toInt(),
                        c.getLong(iCon).toInt(),
                        c.getLong(iInt).toInt(),
                        c.getLong(iWis).toInt(),
                        c.getLong(iCha).toInt(),
                        if (c.isNull(iPhoto)) null else c.getText(iPhoto),
                        if (c.isNull(iGender)) null else c.getText(iGender),
                        c.getLong(iUpdated),
                        if (c.isNull(iDeleted)) null else c.getLong(iDeleted)
                    )
                )
            }
            return out
        } finally {
            // Closing in finally releases the statement whether mapping finishes or throws partway
            // through the rows.
            c.close()
        }
    }

    /**
     * Dispatches on kind, casts the argument for that branch and returns its result; branches that
     * only cause an effect return Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Ignores the argument entirely.
                return Unit
            }
            1 -> {
                val extras = o as ViewModelExtras
                // Builds a new EntryIdViewModel from whatever x0_2.a returns for the given extras.
                return EntryIdViewModel(androidx.lifecycle.x0_2.a(extras))
            }
            2 -> {
                // Returns the back stack entry's id unchanged.
                return (o as NavBackStackEntry).id
            }
            3 -> {
                val scope = (o as androidx.compose.animation.d_2) as AnimatedContentTransitionScopeImpl<*>
                // The target state must be a NavBackStackEntry whose destination is a
                // ComposableNavigator.Destination; either cast throws otherwise.
                val destination = (scope.targetState as NavBackStackEntry).destination
                destination as ComposableNavigator.Destination
                // Walks the destination's hierarchy without picking a transition.
                for (node in destination.hierarchy) {
                }
                return null
            }
            4 -> {
                val builder = o as NavOptionsBuilder
                // The graph's start route, the one NavHost starts at (MainScreen)
                val route = ListRoute.route
                // isBlank is also true for a route made only of whitespace, so such a route takes
                // the else branch as well.
                if (!route.isBlank()) {
                    // Pops by route (which clears the id target) down to the start destination, which
                    // stays with its state saved, so back from a tab returns to it; the new one is pushed
                    // at most once on top, with its saved state restored.
                    builder.popUpTo(route) { saveState = true }
                    builder.launchSingleTop = true
                    builder.restoreState = true
                    return Unit
                } else {
                    // When the route is blank, none of the options are set, the message goes to
                    // a_2.j, and null is returned instead of Unit.
                    io.ktor.http.a_2.j("Cannot pop up to an empty route")
                    return null
                }
            }
            5 -> {
                val extras = o as ViewModelExtras
                // Builds a new NavStateStore.HandleViewModel from whatever x0_2.a returns for the
                // given extras.
                return NavStateStore.HandleViewModel(androidx.lifecycle.x0_2.a(extras))
            }
            6 -> {
                val destination = o as NavDestinationEntry
                val parent = destination.parent
                // Returns the parent graph only when this destination is that graph's start
                // destination; a root destination or any non-start child gives null. For example,
                // a destination with id 5 inside a graph whose startDestinationId is 5 returns the
                // graph, but with startDestinationId 7 it returns null.
                return if (parent != null && parent.graphInfo.startDestinationId == destination.info.id) parent else null
            }
            7 -> {
                val destination = o as NavDestinationEntry
                val parent = destination.parent
                // Performs the same parent check as kind 6 and gives the same result for the same
                // destination.
                return if (parent != null && parent.graphInfo.startDestinationId == destination.info.id) parent else null
            }
            8 -> {
                val destination = o as NavDestinationEntry
                // Returns the destination's id from its info.
                return destination.info.id
            }
            9 -> {
                // Kinds 9 and 10 ignore their argument and return new empty preferences, which start
                // frozen (the DataStores' corruption handlers).
                return emptyPreferences()
            }
            10 -> {
                return emptyPreferences()
            }
            11 -> {
                // Renders a type projection in Kotlin's source notation.
                val projection = o as KTypeProjection
                val variance = projection.variance
                if (variance == null) {
                    // A null variance means a star projection, which is written as a bare
                    // asterisk.
                    return "*"
                }
                val type = projection.type
                // The type's own string form (the library's reference form is private to it).
                val typeString = type.toString()
                // The when is exhaustive over KVariance, so it needs no else branch. For example,
                // OUT with the type kotlin.String gives "out kotlin.String", and INVARIANT gives
                // just the type string.
                return when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in " + typeString
                    KVariance.OUT -> "out " + typeString
                }
            }
            12 -> {
                // The library's default descriptor builder adds nothing.
                return (o as ClassSerialDescriptorBuilder).let { }
            }
            13 -> {
                // Like kind 12, returns Unit and leaves the builder without any elements.
                return (o as ClassSerialDescriptorBuilder).let { }
            }
            14 -> {
                // The JsonElement descriptor's elements, through the public serializers (the
                // JsonLiteral one is internal to the library).
                return (o as ClassSerialDescriptorBuilder).run {
                    // Elements receive indices in the order they are added, so JsonPrimitive,
                    // JsonNull, JsonObject and JsonArray become indices 0 to 3; reordering these
                    // calls changes those indices.
                    element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
                    element("JsonNull", JsonNull.serializer().descriptor)
                    element("JsonObject", JsonObject.serializer().descriptor)
                    element("JsonArray", JsonArray.serializer().descriptor)
                }
            }
            15 -> {
                // Formats one map entry as a JSON-quoted key, a colon, and the value's toString.
                // For example, key a with value 1 gives "a":1 with the key in double quotes, and
                // any escaping follows JsonPrimitive's string form. A key that is not a String
                // throws ClassCastException.
                return (o as Map.Entry<*, *>).let { (key, value) -> JsonPrimitive(key as String).toString() + ":" + value }
            }
            16 -> {
                val db = o as Database
                // Removes every action that is not homebrew, so rows with isHomebrew = 1 survive;
                // links in character_actions are not touched by this statement.
                val c = db.prepare("DELETE FROM actions WHERE isHomebrew = 0")
                try {
                    // A single step runs the DELETE; the statement returns no rows, so nothing is
                    // read.
                    c.step()
                } finally {
                    c.close()
                }
                return Unit
            }
            17 -> {
                val db = o as Database
                // Counts homebrew actions, whether or not deletedAt is set.
                val c = db.prepare("SELECT COUNT(*) FROM actions WHERE isHomebrew = 1")
                try {
                    // COUNT(*) yields one row even on an empty table, so this gives 0 there; the
                    // else branch covers a step that returns no row at all.
                    return if (c.step()) c.getLong(0).toInt() else 0
                } finally {
                    c.close()
                }
            }
            18 -> {
                val db = o as Database
                // The counterpart of kind 16: it removes only the homebrew actions.
                val c = db.prepare("DELETE FROM actions WHERE isHomebrew = 1")
                try {
                    c.step()
                } finally {
                    c.close()
                }
                return Unit
            }
            19 -> {
                val db = o as Database
                // Removes every action, homebrew or not.
                val c = db.prepare("DELETE FROM actions")
                try {
                    c.step()
                } finally {
                    c.close()
                }
                return Unit
            }
            20 -> {
                val db = o as Database
                // Reads all actions, including rows whose deletedAt is set, sorted by level and
                // then by name, with name breaking ties inside a level. Name uses the default
                // binary collation, so uppercase letters sort before lowercase ones.
                val c = db.prepare("SELECT * FROM actions ORDER BY level ASC, name ASC")
                try {
                    val iId = CursorUtil.getColumnIndex(c, "id")
                    val iSourceUid = CursorUtil.getColumnIndex(c, "sourceUid")
                    val iSyncUid = CursorUtil.getColumnIndex(c, "syncUid")
                    val iName = CursorUtil.getColumnIndex(c, "name")
                    val iType = CursorUtil.getColumnIndex(c, "type")
                    val iActionType = CursorUtil.getColumnIndex(c, "actionType")
                    val iLevel = CursorUtil.getColumnIndex(c, "level")
                    val iRange = CursorUtil.getColumnIndex(c, "range")
                    val iDamage = CursorUtil.getColumnIndex(c, "damage")
                    val iDuration = CursorUtil.getColumnIndex(c, "duration")
                    val iComponents = CursorUtil.getColumnIndex(c, "components")
                    val iSchool = CursorUtil.getColumnIndex(c, "school")
                    val iClasses = CursorUtil.getColumnIndex(c, "classes")
                    val iDescription = CursorUtil.getColumnIndex(c, "description")
                    val iDamageRoll = CursorUtil.getColumnIndex(c, "damageRollJson")
                    val iDamageFilter = CursorUtil.getColumnIndex(c, "damageFilterType")
                    val iHasHitRoll = CursorUtil.getColumnIndex(c, "hasHitRoll")
                    val iImagePath = CursorUtil.getColumnIndex(c, "imagePath")
                    val iImageUrl = CursorUtil.getColumnIndex(c, "imageUrl")
                    val iHomebrew = CursorUtil.getColumnIndex(c, "isHomebrew")
                    val iUpdated = CursorUtil.getColumnIndex(c, "updatedAt")
                    val iDeleted = CursorUtil.getColumnIndex(c, "deletedAt")
                    val out = ArrayList<ActionEntity>()
                    while (c.step()) {
                        // The stored type and actionType text are turned into enums by
                        // ActionDaoImpl before the entity is built.
                        val actionKind: ActionKind = ActionDaoImpl.toActionKind(c.getText(iType))
                        val actionTiming: ActionTiming = ActionDaoImpl.toActionTiming(c.getText(iActionType))
                        // Flag columns stored as integers become true for any nonzero value, so 2
                        // reads as true just like 1.
                        out.add(
                            ActionEntity(
                                c.getLong(iId),
                                if (c.isNull(iSourceUid)) null else c.getText(iSourceUid),
                                c.getText(iSyncUid),
                                c.getText(iName),
                                actionKind,
                                actionTiming,
                                c.getLong(iLevel).toInt(),
                                if (c.isNull(iRange)) null else c.getText(iRange),
                                if (c.isNull(iDamage)) null else c.getText(iDamage),
                                if (c.isNull(iDuration)) null else c.getText(iDuration),
                                if (c.isNull(iComponents)) null else c.getText(iComponents),
                                if (c.isNull(iSchool)) null else c.getText(iSchool),
                                if (c.isNull(iClasses)) null else c.getText(iClasses),
                                if (c.isNull(iDescription)) null else c.getText(iDescription),
                                if (c.isNull(iDamageRoll)) null else c.getText(iDamageRoll),
                                if (c.isNull(iDamageFilter)) null else c.getText(iDamageFilter),
                                c.getLong(iHasHitRoll).toInt() != 0,
                                if (c.isNull(iImagePath)) null else c.getText(iImagePath),
                                if (c.isNull(iImageUrl)) null else c.getText(iImageUrl),
                                c.getLong(iHomebrew).toInt() != 0,
                                c.getLong(iUpdated),
                                if (c.isNull(iDeleted)) null else c.getLong(iDeleted)
                            )
                        )
                    }
                    return out
                } finally {
                    c.close()
                }
            }
            21 -> {
                val db = o as Database
                // Reads only the homebrew actions, with no ORDER BY, so their order is whatever
                // SQLite returns; the row mapping matches kind 20.
                val c = db.prepare("SELECT * FROM actions WHERE isHomebrew = 1")
                try {
                    val iId = CursorUtil.getColumnIndex(c, "id")
                    val iSourceUid = CursorUtil.getColumnIndex(c, "sourceUid")
                    val iSyncUid = CursorUtil.getColumnIndex(c, "syncUid")
                    val iName = CursorUtil.getColumnIndex(c, "name")
                    val iType = CursorUtil.getColumnIndex(c, "type")
                    val iActionType = CursorUtil.getColumnIndex(c, "actionType")
                    val iLevel = CursorUtil.getColumnIndex(c, "level")
                    val iRange = CursorUtil.getColumnIndex(c, "range")
                    val iDamage = CursorUtil.getColumnIndex(c, "damage")
                    val iDuration = CursorUtil.getColumnIndex(c, "duration")
                    val iComponents = CursorUtil.getColumnIndex(c, "components")
                    val iSchool = CursorUtil.getColumnIndex(c, "school")
                    val iClasses = CursorUtil.getColumnIndex(c, "classes")
                    val iDescription = CursorUtil.getColumnIndex(c, "description")
                    val iDamageRoll = CursorUtil.getColumnIndex(c, "damageRollJson")
                    val iDamageFilter = CursorUtil.getColumnIndex(c, "damageFilterType")
                    val iHasHitRoll = CursorUtil.getColumnIndex(c, "hasHitRoll")
                    val iImagePath = CursorUtil.getColumnIndex(c, "imagePath")
                    val iImageUrl = CursorUtil.getColumnIndex(c, "imageUrl")
                    val iHomebrew = CursorUtil.getColumnIndex(c, "isHomebrew")
                    val iUpdated = CursorUtil.getColumnIndex(c, "updatedAt")
                    val iDeleted = CursorUtil.getColumnIndex(c, "deletedAt")
                    val out = ArrayList<ActionEntity>()
                    while (c.step()) {
                        val actionKind: ActionKind = ActionDaoImpl.toActionKind(c.getText(iType))
                        val actionTiming: ActionTiming = ActionDaoImpl.toActionTiming(c.getText(iActionType))
                        out.add(
                            ActionEntity(
                                c.getLong(iId),
                                if (c.isNull(iSourceUid)) null else c.getText(iSourceUid),
                                c.getText(iSyncUid),
                                c.getText(iName),
                                actionKind,
                                actionTiming,
                                c.getLong(iLevel).toInt(),
                                if (c.isNull(iRange)) null else c.getText(iRange),
                                if (c.isNull(iDamage)) null else c.getText(iDamage),
                                if (c.isNull(iDuration)) null else c.getText(iDuration),
                                if (c.isNull(iComponents)) null else c.getText(iComponents),
                                if (c.isNull(iSchool)) null else c.getText(iSchool),
                                if (c.isNull(iClasses)) null else c.getText(iClasses),
                                if (c.isNull(iDescription)) null else c.getText(iDescription),
                                if (c.isNull(iDamageRoll)) null else c.getText(iDamageRoll),
                                if (c.isNull(iDamageFilter)) null else c.getText(iDamageFilter),
                                c.getLong(iHasHitRoll).toInt() != 0,
                                if (c.isNull(iImagePath)) null else c.getText(iImagePath),
                                if (c.isNull(iImageUrl)) null else c.getText(iImageUrl),
                                c.getLong(iHomebrew).toInt() != 0,
                                c.getLong(iUpdated),
                                if (c.isNull(iDeleted)) null else c.getLong(iDeleted)
                            )
                        )
                    }
                    return out
                } finally {
                    c.close()
                }
            }
            22 -> {
                val db = o as Database
                // Counts every action row, including rows whose deletedAt is set.
                val c = db.prepare("SELECT COUNT(*) FROM actions")
                try {
                    return if (c.step()) c.getLong(0).toInt() else 0
                } finally {
                    c.close()
                }
            }
            23 -> {
                val db = o as Database
                // Selects actions whose imageUrl is non-null and not just spaces, then sorts them
                // into spells, attacks and everything else. Attacks all sort as level 0, so they
                // order by name alone, while spells and other kinds order by level and then name.
                // Names compare without case for ASCII letters. For example, spells at levels 2
                // and 0 come first (level 0 before level 2), then attack Bite before attack claw,
                // then other kinds.
                val c = db.prepare("\n        SELECT * FROM actions\n        WHERE imageUrl IS NOT NULL\n          AND TRIM(imageUrl) != ''\n        ORDER BY\n          CASE\n            WHEN type = 'SPELL' THEN 0\n            WHEN type = 'ATTACK' THEN 1\n            ELSE 2\n          END ASC,\n          CASE\n            WHEN type = 'ATTACK' THEN 0\n            ELSE level\n          END ASC,\n          name COLLATE NOCASE ASC\n        ")
                try {
                    val iId = CursorUtil.getColumnIndex(c, "id")
                    val iSourceUid = CursorUtil.getColumnIndex(c, "sourceUid")
                    val iSyncUid = CursorUtil.getColumnIndex(c, "syncUid")
                    val iName = CursorUtil.getColumnIndex(c, "name")
                    val iType = CursorUtil.getColumnIndex(c, "type")
                    val iActionType = CursorUtil.getColumnIndex(c, "actionType")
                    val iLevel = CursorUtil.getColumnIndex(c, "level")
                    val iRange = CursorUtil.getColumnIndex(c, "range")
                    val iDamage = CursorUtil.getColumnIndex(c, "damage")
                    val iDuration = CursorUtil.getColumnIndex(c, "duration")
                    val iComponents = CursorUtil.getColumnIndex(c, "components")
                    val iSchool = CursorUtil.getColumnIndex(c, "school")
                    val iClasses = CursorUtil.getColumnIndex(c, "classes")
                    val iDescription = CursorUtil.getColumnIndex(c, "description")
                    val iDamageRoll = CursorUtil.getColumnIndex(c, "damageRollJson")
                    val iDamageFilter = CursorUtil.getColumnIndex(c, "damageFilterType")
                    val iHasHitRoll = CursorUtil.getColumnIndex(c, "hasHitRoll")
                    val iImagePath = CursorUtil.getColumnIndex(c, "imagePath")
                    val iImageUrl = CursorUtil.getColumnIndex(c, "imageUrl")
                    val iHomebrew = CursorUtil.getColumnIndex(c, "isHomebrew")
                    val iUpdated = CursorUtil.getColumnIndex(c, "updatedAt")
                    val iDeleted = CursorUtil.getColumnIndex(c, "deletedAt")
                    val out = ArrayList<ActionEntity>()
                    while (c.step()) {
                        val actionKind: ActionKind = ActionDaoImpl.toActionKind(c.getText(iType))
                        val actionTiming: ActionTiming = ActionDaoImpl.toActionTiming(c.getText(iActionType))
                        out.add(
                            ActionEntity(
                                c.getLong(iId),
                                if (c.isNull(iSourceUid)) null else c.getText(iSourceUid),
                                c.getText(iSyncUid),
                                c.getText(iName),
                                actionKind,
                                actionTiming,
                                c.getLong(iLevel).toInt(),
                                if (c.isNull(iRange)) null else c.getText(iRange),
                                if (c.isNull(iDamage)) null else c.getText(iDamage),
                                if (c.isNull(iDuration)) null else c.getText(iDuration),
                                if (c.isNull(iComponents)) null else c.getText(iComponents),
                                if (c.isNull(iSchool)) null else c.getText(iSchool),
                                if (c.isNull(iClasses)) null else c.getText(iClasses),
                                if (c.isNull(iDescription)) null else c.getText(iDescription),
                                if (c.isNull(iDamageRoll)) null else c.getText(iDamageRoll),
                                if (c.isNull(iDamageFilter)) null else c.getText(iDamageFilter),
                                c.getLong(iHasHitRoll).toInt() != 0,
                                if (c.isNull(iImagePath)) null else c.getText(iImagePath),
                                if (c.isNull(iImageUrl)) null else c.getText(iImageUrl),
                                c.getLong(iHomebrew).toInt() != 0,
                                c.getLong(iUpdated),
                                if (c.isNull(iDeleted)) null else c.getLong(iDeleted)
                            )
                        )
                    }
                    return out
                } finally {
                    c.close()
                }
            }
            24 -> {
                val db = o as Database
                // Counts non-homebrew actions that have a non-blank imageUrl; TRIM here strips
                // spaces only, so a URL made only of tabs still counts.
                val c = db.prepare("SELECT COUNT(*) FROM actions WHERE isHomebrew = 0 AND imageUrl IS NOT NULL AND TRIM(imageUrl) != ''")
                try {
                    return if (c.step()) c.getLong(0).toInt() else 0
                } finally {
                    c.close()
                }
            }
            25 -> {
                val db = o as Database
                // Joins each character_actions link to its character and action. The inner joins
                // drop links whose character or action row is missing, so the list can be shorter
                // than the table. Links whose deletedAt is set are still returned.
                val c = db.prepare("\n        SELECT\n          ca.characterId AS characterId,\n          c.syncUid AS characterSyncUid,\n          ca.actionId AS actionId,\n          a.sourceUid AS actionSourceUid,\n          a.syncUid AS actionSyncUid,\n          a.name AS actionName,\n          ca.updatedAt AS updatedAt,\n          ca.deletedAt AS deletedAt\n        FROM character_actions ca\n        INNER JOIN characters c ON c.id = ca.characterId\n        INNER JOIN actions a ON a.id = ca.actionId\n        ")
                try {
                    val out = ArrayList<CharacterActionSnapshot>()
                    while (c.step()) {
                        out.add(
                            CharacterActionSnapshot(
                                c.getLong(0),
                                c.getText(1),
                                c.getLong(2),
                                if (c.isNull(3)) null else c.getText(3),
                                c.getText(4),
                                c.getText(5),
                                c.getLong(6),
                                if (c.isNull(7)) null else c.getLong(7)
                            )
                        )
                    }
                    return out
                } finally {
                    c.close()
                }
            }
            26 -> {
                val db = o as Database
                // Lists character id and action name for links to non-homebrew actions only; a
                // character linked to three such actions yields three entries. Links whose action
                // row is missing are dropped by the join.
                val c = db.prepare("\n        SELECT ca.characterId, a.name AS actionName\n        FROM character_actions ca\n        INNER JOIN actions a ON a.id = ca.actionId\n        WHERE a.isHomebrew = 0\n    ")
                try {
                    val out = ArrayList<CharacterActionLink>()
                    while (c.step()) {
                        // Reads by position, with characterId at 0 and actionName at 1, matching
                        // the SELECT list.
                        out.add(CharacterActionLink(c.getLong(0), c.getText(1)))
                    }
                    return out
                } finally {
                    c.close()
                }
            }
            27 -> {
                val db = o as Database
                // Removes every character-to-action link, leaving the characters and actions
                // tables untouched.
                val c = db.prepare("DELETE FROM character_actions")
                try {
                    c.step()
                } finally {
                    c.close()
                }
                return Unit
            }
            28 -> {
                // Returns a fresh list on each call, read through readCharacters.
                return readCharacters(o)
            }
            else -> {
                val db = o as Database
                // Reached for every kind other than 0 to 28, negative kinds included. It deletes
                // all characters and does not touch character_actions itself.
                val c = db.prepare("DELETE FROM characters")
                try {
                    c.step()
                } finally {
                    c.close()
                }
                return Unit
            }
        }
    }
}
