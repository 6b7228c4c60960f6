/*
 * Serves as a no-argument factory whose result is picked by kind. Kind 0 throws
 * IllegalStateException. Kinds 1 and 2 look up hidden SQLite session methods by reflection and
 * return null on any failure. The rest return shared defaults, fresh objects such as a random UUID
 * string or a new store, merged catalog lists, or kotlinx.serialization serializers and
 * descriptors. Every kind outside 0 to 28, negative ones included, returns a list serializer for
 * SyncCharacterDto.
 */
package runtime.effects

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import catalog.CatalogData
import imageloader.ImageLoader
import collections.ConversionOps
import collections.IterableOps
import com.zaltetec.app.data.remote.DamageRollGroupDto
import com.zaltetec.app.data.remote.ManifestDto
import com.zaltetec.app.data.remote.SyncCharacterDto
import java.util.UUID
import keyed.KeyedValue
import kotlin.random.Random
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.DefaultModel
import registry.RegistryBuilder
import registry.RegistryDefaults
import saveable.SaveableStateStore
import snapshot.FactoryLambda
import sqlite.SQLiteSessionReflection

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class CapacityHint(val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> error("CompositionLocal LocalLifecycleOwner not present")
            1 -> {
                // Any Throwable, including a missing method or a refused access change, is
                // swallowed so the caller just gets null.
                try {
                    return SQLiteDatabase::class.java
                        .getDeclaredMethod("getThreadSession")
                        .also { it.isAccessible = true }
                } catch (e: Throwable) {
                }
                return null
            }

            2 -> {
                @Suppress("PrivateApi")
                try {
                    // Relies on the method from kind 1 being cached in SQLiteSessionReflection; if
                    // that is null the safe calls yield null without throwing.
                    return SQLiteSessionReflection.threadSessionMethod
                        ?.returnType
                        ?.getDeclaredMethod(
                            "beginTransaction",
                            Int::class.javaPrimitiveType,
                            SQLiteTransactionListener::class.java,
                            Int::class.javaPrimitiveType,
                            CancellationSignal::class.java
                        )
                } catch (e: Throwable) {
                }
                return null
            }

            3 -> return RegistryDefaults.empty
            4 -> return true
            5 -> return DefaultModel.instance
            // A new random UUID on each call.
            6 -> return UUID.randomUUID().toString()
            7 -> return Unit
            8 -> return null
            9 -> return null
            // The extra items are appended after the primary ones before conversion.
            10 -> return ConversionOps.convert(
                IterableOps.plus(CatalogData.primaryItems, CatalogData.primaryExtra)
            )

            11 -> return ConversionOps.convert(
                IterableOps.plus(CatalogData.secondaryItems, CatalogData.secondaryExtra)
            )

            12 -> return ImageLoader.Builder.a()
            13 -> return null
            // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
            // 2147483647 without overflowing Int.
            14 -> return Random.nextInt(2147418112) + 65536
            15 -> return SaveableStateStore()
            16 -> return null
            17 -> return null
            18 -> return null
            19 -> return androidx.lifecycle.a1_2()
            20 -> return RegistryBuilder()
                .also { it.add(KeyedValue.Key::class, FactoryLambda(5)) }
                .build()

            21 -> return JsonPrimitive.serializer().descriptor
            22 -> return JsonNull.serializer().descriptor
            23 -> return JsonPrimitive.serializer().descriptor
            24 -> return JsonObject.serializer().descriptor
            25 -> return JsonArray.serializer().descriptor
            26 -> return null
            27 -> return ListSerializer(DamageRollGroupDto.serializer())
            // The cast throws ClassCastException if the serializer is not a GeneratedSerializer.
            28 -> return (ManifestDto.serializer() as GeneratedSerializer<*>).childSerializers()
            else -> return ListSerializer(SyncCharacterDto.serializer())
        }
    }
}
