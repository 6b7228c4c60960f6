/*
 * Bundles many unrelated one-argument functions behind a single Function1 selected by an int kind.
 * They cover hex formatting of bytes, conversion of credential-provider entries, SQLite statement
 * stepping, character ability getters, navigation destination lookups, context unwrapping, and a
 * broadcast to snapshot write observers. invoke casts its argument to the type its kind expects,
 * so a mismatch throws ClassCastException. Several branches call getClass() first, which throws
 * NullPointerException on null input. The instance holds no state beyond kind.
 */
package app.ui.actions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.credentials.provider.Action;
import androidx.credentials.provider.AuthenticationAction;
import androidx.credentials.provider.BeginGetCredentialOption;
import androidx.credentials.provider.CreateEntry;
import androidx.credentials.provider.CredentialEntry;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import app.navigation.ActivityNavigation;
import app.navigation.Destination;
import app.navigation.DestinationGraph;
import app.config.NavControllerState;
import app.navigation.OptionsBuilder;

import builders.CollectionBuilder;

import collections.CollectionBuilders;

import com.zaltetec.app.data.model.CharacterEntity;

import androidx.sqlite.SQLiteStatement;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lookup.KeyedTable;

import routing.RouteSpec;

import saveable.RestoredRegistry;

import snapshot.SnapshotIdSource;
import snapshot.SnapshotObservers;

public final class GenericDispatch implements Function1 {
    public final int kind;

    public GenericDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                byte byteValue = ((Byte) obj).byteValue();
                // Formats one byte as two lowercase hex digits. A Byte passed to %x is treated as
                // unsigned, so 10 gives 0a and -1 gives ff. Kind 1 does the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
            case 1:
                byte byteValue2 = ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue2)}, 1));
            case 2:
                // Kinds 2 to 10 hand the entry or option to a helper on the credential-provider
                // utility companions and return its result unchanged.
                return BeginCreateCredentialUtil.Companion.d((CreateEntry) obj);
            case 3:
                return BeginCreateCredentialUtil.Companion.f((CreateEntry) obj);
            case 4:
                return BeginGetCredentialUtil.Companion.m((Action) obj);
            case 5:
                return BeginGetCredentialUtil.Companion.j((Action) obj);
            case 6:
                return BeginGetCredentialUtil.Companion.d((AuthenticationAction) obj);
            case 7:
                return BeginGetCredentialUtil.Companion.r((AuthenticationAction) obj);
            case 8:
                return BeginGetCredentialUtil.Companion.t((CredentialEntry) obj);
            case 9:
                return BeginGetCredentialUtil.Companion.a((CredentialEntry) obj);
            case 10:
                return BeginGetCredentialUtil.Companion.n((BeginGetCredentialOption) obj);
            case 11:
                // Advances the statement by one row and reports whether a row was available.
                return Boolean.valueOf(((SQLiteStatement) obj).step());
            case 12: {
                SQLiteStatement statement = (SQLiteStatement) obj;
                androidx.room.z0_2.a_2 companion = androidx.room.z0_2.l;
                statement.getClass();
                // Collects the first column of every row as an int
                CollectionBuilder ids = new CollectionBuilder();
                while (statement.step()) {
                    // The cast keeps only the low 32 bits of each long, and a query with no rows
                    // yields an empty collection.
                    ids.add((int) statement.getLong(0));
                }
                return CollectionBuilders.build(ids);
            }
            case 13:
                ((Resources) obj).getClass();
                // Ignores the resources and always returns false. Kind 14 always returns true
                // instead.
                return Boolean.FALSE;
            case 14:
                ((Resources) obj).getClass();
                return Boolean.TRUE;
            case 15: {
                CharacterEntity entity = (CharacterEntity) obj;
                entity.getClass();
                // Kinds 15 to 20 each null-check the character and return one of its ability
                // fields: str, dex, con, int_, wis, cha.
                return entity.getStr();
            }
            case 16: {
                CharacterEntity entity = (CharacterEntity) obj;
                entity.getClass();
                return entity.getDex();
            }
            case 17: {
                CharacterEntity entity = (CharacterEntity) obj;
                entity.getClass();
                return entity.getCon();
            }
            case 18: {
                CharacterEntity entity = (CharacterEntity) obj;
                entity.getClass();
                return entity.getInt_();
            }
            case 19: {
                CharacterEntity entity = (CharacterEntity) obj;
                entity.getClass();
                return entity.getWis();
            }
            case 20: {
                CharacterEntity entity = (CharacterEntity) obj;
                entity.getClass();
                return entity.getCha();
            }
            case 21:
                // Wraps the restored map in a new registry on every call.
                return new RestoredRegistry((Map) obj);
            case 22:
                // Identity: the argument is returned unchanged.
                return obj;
            case 23: {
                Context context = (Context) obj;

                int flags = ActivityNavigation.FLAGS;

                context.getClass();

                // Unwraps only one level: a ContextWrapper yields its base context, which may
                // itself be a wrapper, and any other context yields null. Kind 24 does the same.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }

            case 24: {
                Context context = (Context) obj;

                boolean saveState = NavControllerState.SAVE_STATE;

                context.getClass();

                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }

            case 25:
                ((RouteSpec) obj).getClass();
                // The spec is only null-checked, and every call returns a new OptionsBuilder.
                return new OptionsBuilder();
            case 26: {
                Destination destination = (Destination) obj;
                destination.getClass();
                return destination.parent;
            }
            case 27: {
                Destination destination = (Destination) obj;
                destination.getClass();
                Object start = null;
                if (destination instanceof DestinationGraph) {
                    KeyedTable children = ((DestinationGraph) destination).children;
                    // A graph yields the child stored under its startKey, and a destination that
                    // is not a graph yields null.
                    start = children.get(children.startKey);
                }
                return start;
            }
            case 28: {
                Destination destination = (Destination) obj;
                destination.getClass();
                String key = destination.spec.key;
                // Throws NullPointerException if the spec has no key, so callers always receive a
                // non-null string.
                key.getClass();
                return key;
            }
            default: {
                int lastId = SnapshotIdSource.LAST_ID;
                // Notifies every registered observer under the shared lock
                synchronized (SnapshotObservers.LOCK) {
                    Object observers = SnapshotObservers.WRITE_OBSERVERS;
                    // The size is read once inside the lock, and observers are called in list
                    // order with the same argument. An empty list makes this a no-op that returns
                    // Unit.
                    int size = ((Collection) observers).size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) ((List) observers).get(index)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
