// EnumSerializer, ObjectSerializer and the JSON names map are internal to kotlinx-serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.ui.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast

import androidx.credentials.CreateCredentialResponse
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

import com.zaltetec.app.data.remote.AppVersionDto

import app.content.ZalteTecPrefs

import kotlin.jvm.internal.Ref

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.deserializationNamesMap

import y0.a3_2
import y0.j3_2
import y0.s1_2

/**
 * Packs many unrelated small actions into one function object: kind picks the branch in invoke,
 * and owner and arg are cast to whatever that branch needs. Nothing checks the pairing when the
 * object is built, so an owner or arg of the wrong type fails with ClassCastException only when
 * invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class CredentialActionTask(
    val owner: Any?,
    val kind: Int,
    val arg: Any?
) : () -> Any? {

    /**
     * Builds a kind 21 task with the parameters swapped: the state becomes owner and the context
     * becomes arg, which is the layout that branch 21 casts back.
     */
    constructor(context: Context, versionState: s1_2) : this(versionState, 21, context)

    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 clears the onboarding flag that kind 20 sets, then asks the user by toast to
            // restart; arg must be a Context for the toast.
            0 -> {
                (owner as ZalteTecPrefs).preferences.edit()
                    .putBoolean("onboarding_completed", false)
                    .apply()
                Toast.makeText(arg as Context, "Перезапустите приложение", Toast.LENGTH_SHORT).show()
                Unit
            }
            // Kinds 1 to 16 pass owner and arg unchanged to a static function of the controller
            // class that owner must belong to, and return whatever that function returns; arg must
            // match the type cast for that kind.
            1 -> CredentialProviderBeginSignInController.o(
                owner as CredentialProviderBeginSignInController,
                arg as GetCredentialResponse
            )
            2 -> CredentialProviderBeginSignInController.k(
                owner as CredentialProviderBeginSignInController,
                arg as Ref.ObjectRef<*>
            )
            3 -> CredentialProviderBeginSignInController.s(
                owner as CredentialProviderBeginSignInController,
                arg as GetCredentialUnknownException
            )
            4 -> CredentialProviderCreatePasswordController.n(
                owner as CredentialProviderCreatePasswordController,
                arg as CreateCredentialException
            )
            5 -> CredentialProviderCreatePasswordController.m(
                owner as CredentialProviderCreatePasswordController,
                arg as CreateCredentialResponse
            )
            6 -> CredentialProviderCreatePublicKeyCredentialController.u(
                owner as CredentialProviderCreatePublicKeyCredentialController,
                arg as CreateCredentialResponse
            )
            7 -> CredentialProviderGetSignInIntentController.l(
                owner as CredentialProviderGetSignInIntentController,
                arg as GetCredentialResponse
            )
            8 -> CredentialProviderGetSignInIntentController.t(
                owner as CredentialProviderGetSignInIntentController,
                arg as Ref.ObjectRef<*>
            )
            9 -> CredentialProviderGetSignInIntentController.c(
                owner as CredentialProviderGetSignInIntentController,
                arg as GetCredentialUnknownException
            )
            10 -> CredentialProviderGetSignInIntentController.g(
                owner as CredentialProviderGetSignInIntentController,
                arg as GetCredentialUnsupportedException
            )
            11 -> CreateDigitalCredentialController.o(
                owner as CreateDigitalCredentialController,
                arg as CreateCredentialException
            )
            12 -> CreateDigitalCredentialController.k(
                owner as CreateDigitalCredentialController,
                arg as CreateCredentialResponse
            )
            13 -> CreatePasswordCredentialController.g(
                owner as CreatePasswordCredentialController,
                arg as CreateCredentialResponse
            )
            14 -> CreatePasswordCredentialController.e(
                owner as CreatePasswordCredentialController,
                arg as CreateCredentialException
            )
            15 -> CreatePublicKeyCredentialController.d(
                owner as CreatePublicKeyCredentialController,
                arg as CreateCredentialResponse
            )
            16 -> CreatePublicKeyCredentialController.q(
                owner as CreatePublicKeyCredentialController,
                arg as CreateCredentialException
            )
            // Kinds 17 and 18 only store arg in a field of owner; the function-type cast checks
            // just the arity, so a mismatched signature fails only when that field is later
            // called.
            17 -> {
                (owner as c.j).c = arg as () -> Unit
                Unit
            }
            18 -> {
                (owner as c.m_2).d = arg as (Any?, Any?) -> Any?
                Unit
            }
            19 -> {
                (owner as i5.r).e(arg as h5.u_2, false)
                Unit
            }
            20 -> {
                (owner as ZalteTecPrefs).preferences.edit()
                    .putBoolean("onboarding_completed", true)
                    .apply()
                (arg as s1_2).value = false
                Unit
            }
            // Kind 21 opens the first usable link from the AppVersionDto in owner's state with a
            // VIEW intent; the state is read at invocation, so it must already hold that DTO or
            // the cast fails.
            21 -> {
                val context = arg as Context
                val version = (owner as s1_2).value as AppVersionDto
                var str = version.playUrl
                // API 30 and later use getInstallSourceInfo, older ones getInstallerPackageName;
                // any Throwable yields null, which is then handled like an unknown installer.
                val installerPackageName = try {
                    if (Build.VERSION.SDK_INT >= 30) {
                        context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName()
                    } else {
                        context.getPackageManager().getInstallerPackageName(context.getPackageName())
                    }
                } catch (th: Throwable) {
                    null
                }
                // Outside Google Play, prefer the RuStore link, then the direct download link
                if (installerPackageName != "com.android.vending") {
                    val ruStoreUrl = version.ruStoreUrl
                    // Worked cases: an installer equal to the package checked here with a blank
                    // ruStoreUrl leaves str blank, so nothing opens; a null installer with
                    // ruStoreUrl and playUrl both blank falls to apkUrl; a null installer with
                    // only playUrl set keeps playUrl. The installer compared on the line above
                    // skips this block and keeps playUrl even when it is blank.
                    if (installerPackageName == "ru.vk.store" || ruStoreUrl.isNotBlank()) {
                        str = ruStoreUrl
                    } else if (str.isBlank()) {
                        str = version.apkUrl
                    }
                }
                // With a blank final link no intent is sent; runCatching drops any failure from
                // startActivity, such as no activity able to handle the URI.
                if (str.isNotBlank()) {
                    runCatching {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456))
                    }
                }
                Unit
            }
            // Kind 22 finds where arg is stored in owner's slot table and returns the list built
            // from that location followed by composition.J(); it returns an empty list when
            // composition.C is false or when arg is not found.
            22 -> {
                val composition = (owner as j1.e_2).a
                val slotTable = composition.c
                var result: List<Any?> = emptyList()
                if (composition.C) {
                    // Find the group, or the slot inside a group, that holds arg
                    val reader = slotTable.l()
                    var location: j1.k_2? = null
                    try {
                        var group = 0
                        // Groups are scanned in index order and the first match wins; a group's
                        // node is checked only when reader.l(group) is true, and before that
                        // group's slots, so a node match gives a location whose slot is null.
                        search@ while (group < slotTable.b) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === arg || (node as? a3_2)?.a === arg) {
                                    location = j1.k_2(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.b
                            val slotStart = j3_2.b(groups, group)
                            val next = group + 1
                            // The slot count is the next group's start, read at groups[next * 5 +
                            // 4] with a stride of five entries per group, minus this group's
                            // start; past the last group reader.e is the end. Example: for group 2
                            // with reader.c above 3 the end is groups[19].
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val slotValue = reader.h(group, slot)
                                // Matching is by identity, so an equal but distinct object does
                                // not match; an a3_2 whose a field is arg matches as well.
                                if (slotValue === arg || (slotValue as? a3_2)?.a === arg) {
                                    location = j1.k_2(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // reader.c() runs on every exit, including the break and any exception;
                        // the second reader below is handled the same way.
                        reader.c()
                    }
                    if (location != null) {
                        // composition.C is checked again before the second read; if it is false by
                        // then, result stays empty and only composition.J() is returned.
                        if (composition.C) {
                            val locationReader = slotTable.l()
                            try {
                                result = j1.b_2.c(locationReader, location.a, location.b)
                            } finally {
                                locationReader.c()
                            }
                        }
                        result = result + composition.J()
                    }
                }
                result
            }
            // Kinds 23 and 25 read the descriptor from arg while kind 24 reads it from owner, so
            // callers must place the serializer in the matching slot.
            23 -> (arg as SealedClassSerializer<*>).descriptor
            24 -> (owner as EnumSerializer<*>).descriptor
            25 -> (arg as ObjectSerializer<*>).descriptor
            26 -> (arg as Json).deserializationNamesMap(owner as SerialDescriptor)
            // Builds one JSON name per element by passing index i and its declared name through
            // the naming strategy; a descriptor with zero elements yields an empty array and never
            // casts arg.
            27 -> (owner as SerialDescriptor).let { d -> Array(d.elementsCount) { i -> (arg as JsonNamingStrategy).serialNameForJson(d, i, d.getElementName(i)) } }
            // A null arg is passed on as -1: arg = null calls owner(-1), while arg = 5 calls
            // owner(5).
            28 -> {
                (owner as (Int) -> Unit).invoke((arg as Int?) ?: -1)
                Unit
            }
            else -> {
                (owner as (String) -> Unit).invoke("")
                // Every kind outside 0 to 28, negatives included, ends here; p1.l_2.a runs only
                // after owner returns, so a throw from owner skips it.
                p1.l_2.a(arg as p1.l_2)
                Unit
            }
        }
    }
}

/** The name the app root uses for these actions (kind 20 finishes onboarding, kind 21 opens the store link). */
typealias ActionSource = CredentialActionTask
