// CombinedContext is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui.actions

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.credentials.playservices.controllers.ResponseUtils
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import app.BuildConfig
import app.content.AppPrefs
import app.onboarding.OnboardingPager
import app.sync2.AppVersionApi
import app.sync2.AuthApi
import app.sync2.ContentApi
import app.ui.StateResetAction
import com.zaltetec.app.data.remote.AppVersionDto
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.java.KoinJavaComponent
import screens.ScreenPlaceholder
import screens.ScreenSetup
import screens.UpdateBanner
import v0.x6_2
import x9.c2_2
import y0.j1_2
import y0.s1_2
import y0.x3_2

/**
 * Chooses one fixed behavior per instance from the integer kind and runs it each time the instance
 * is called with two arguments. Kinds 0 to 5 draw a single text literal through a composer, 24
 * composes the app root, and 25 and 26 call the setup and placeholder screens. Kinds 6 to 13 and
 * 20 compare or forward a cancellation signal and callback, 14 to 19 are fold steps over coroutine
 * context elements, 21 and 23 gather saved state, 22 returns its second argument, and the rest
 * build API clients. Each branch casts its arguments to what it expects, so a wrong argument type
 * throws ClassCastException.
 */
class DispatchLambda(val kind: Int) : (Any?, Any?) -> Any? {

  /**
   * The first argument is discarded; only kind selects the branch.
   */
  constructor(ignored: Int, kind: Int) : this(kind)

  override fun invoke(first: Any?, second: Any?): Any? {
    // Kind never changes after construction, so every call on one instance takes the same branch.
    return when (this.kind) {
      0 -> {
        val composer = first as y0.s_2
        val changed = second as Int
        // Kinds 0 through 5 share this shape, differing only in the literal: composer.W gets the
        // lowest bit of changed and whether its two low bits differ from 2, and when it returns
        // false composer.Z runs instead of x6_2.b.
        if (composer.W(changed and 1, (changed and 3) != 2)) {
          x6_2.b(
            "\u0421\u043c\u0435\u043d\u0438\u0442\u044c Google-\u0430\u043a\u043a\u0430\u0443\u043d\u0442?",
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
          )
        } else {
          composer.Z()
        }
        Unit
      }

      1 -> {
        val composer = first as y0.s_2
        val changed = second as Int
        if (composer.W(changed and 1, (changed and 3) != 2)) {
          x6_2.b(
            "\u041f\u043e\u0441\u043b\u0435 \u0432\u044b\u0431\u043e\u0440\u0430 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430 \u043b\u043e\u043a\u0430\u043b\u044c\u043d\u044b\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 \u0431\u0443\u0434\u0443\u0442 \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0438\u0440\u043e\u0432\u0430\u043d\u044b \u0441 \u043e\u0431\u043b\u0430\u043a\u043e\u043c \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e \u043f\u0440\u043e\u0444\u0438\u043b\u044f.",
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
          )
        } else {
          composer.Z()
        }
        Unit
      }

      2 -> {
        val composer = first as y0.s_2
        val changed = second as Int
        if (composer.W(changed and 1, (changed and 3) != 2)) {
          x6_2.b(
            "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0432\u0441\u0435 \u0434\u0430\u043d\u043d\u044b\u0435?",
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
          )
        } else {
          composer.Z()
        }
        Unit
      }

      3 -> {
        val composer = first as y0.s_2
        val changed = second as Int
        if (composer.W(changed and 1, (changed and 3) != 2)) {
          x6_2.b(
            "\u0412\u0441\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0438, \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0438 Homebrew \u0431\u0443\u0434\u0443\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u044b. SRD-\u0437\u0430\u043a\u043b\u0438\u043d\u0430\u043d\u0438\u044f \u0437\u0430\u0433\u0440\u0443\u0437\u044f\u0442\u0441\u044f \u0437\u0430\u043d\u043e\u0432\u043e \u043f\u0440\u0438 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u043c \u0432\u0445\u043e\u0434\u0435 \u0432 \u0431\u0438\u0431\u043b\u0438\u043e\u0442\u0435\u043a\u0443.",
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
          )
        } else {
          composer.Z()
        }
        Unit
      }

      4 -> {
        val composer = first as y0.s_2
        val changed = second as Int
        if (composer.W(changed and 1, (changed and 3) != 2)) {
          x6_2.b(
            "\u0423\u0434\u0430\u043b\u0438\u0442\u044c Homebrew?",
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
          )
        } else {
          composer.Z()
        }
        Unit
      }

      5 -> {
        val composer = first as y0.s_2
        val changed = second as Int
        if (composer.W(changed and 1, (changed and 3) != 2)) {
          x6_2.b(
            "\u0412\u0441\u0435 \u0441\u043e\u0437\u0434\u0430\u043d\u043d\u044b\u0435 \u0432\u0430\u043c\u0438 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0431\u0443\u0434\u0443\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u044b. SRD-\u0437\u0430\u043a\u043b\u0438\u043d\u0430\u043d\u0438\u044f \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f.",
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
          )
        } else {
          composer.Z()
        }
        Unit
      }

      6 -> {
        // Structural equality via equals, so two nulls compare as true.
        first == second
      }

      7 -> {
        // Kinds 7 to 13 and 20 only cast and forward, so the same signal and callback pair can be
        // routed to whichever controller the kind names.
        CredentialProviderBeginSignInController.t(
          first as CancellationSignal,
          second as () -> Unit,
        )
      }

      8 -> {
        CredentialProviderCreatePasswordController.c(
          first as CancellationSignal,
          second as () -> Unit,
        )
      }

      9 -> {
        CredentialProviderCreatePublicKeyCredentialController.d(
          first as CancellationSignal,
          second as () -> Unit,
        )
      }

      10 -> {
        CredentialProviderGetSignInIntentController.j(
          first as CancellationSignal,
          second as () -> Unit,
        )
      }

      11 -> {
        CreateDigitalCredentialController.h(
          first as CancellationSignal,
          second as () -> Unit,
        )
      }

      12 -> {
        CreatePasswordCredentialController.n(
          first as CancellationSignal,
          second as () -> Unit,
        )
      }

      13 -> {
        CreatePublicKeyCredentialController.v(
          first as CancellationSignal,
          second as () -> Unit,
        )
      }

      18 -> {
        // Keeps the first thread context element found
        val found = first as c2_2?
        val element = second as CoroutineContext.Element
        // An element already found wins over later ones, so a fold keeps the first c2_2 it meets
        // and null when there is none.
        if (found != null) {
          found
        } else if (element is c2_2) {
          element
        } else {
          null
        }
      }

      19 -> {
        // Stores each thread context element with the value it returns
        val state = first as ca.e0_2
        val element = second as CoroutineContext.Element
        if (element is c2_2) {
          // The index is read before state.d is bumped, so value and element land in the same slot
          // of the parallel arrays b and c; both arrays must already be long enough for every c2_2
          // element, or the store throws.
          val value = element.updateThreadContext(state.a)
          val values = state.b
          val index = state.d
          values[index] = value
          val elements = state.c
          state.d = index + 1
          elements[index] = element
        }
        state
      }

      14 -> {
        val acc = first as String
        val element = second as CoroutineContext.Element
        // Folding elements A then B from an empty string gives "A" and then "A, B", with no
        // leading separator.
        if (acc.length == 0) {
          element.toString()
        } else {
          acc + ", " + element
        }
      }

      15 -> {
        // Adds the element to the context, keeping the continuation interceptor last
        val acc = first as CoroutineContext
        val element = second as CoroutineContext.Element
        var result: CoroutineContext = element
        // Removing any element with the same key first means the new element replaces an old one
        // instead of appearing twice.
        val removed = acc.minusKey(element.key)
        // When nothing else remains, the result is the element alone.
        if (removed !== EmptyCoroutineContext) {
          val interceptor = removed[ContinuationInterceptor]
          if (interceptor == null) {
            // With no interceptor present, the element is simply appended on the right.
            result = CombinedContext(removed, element)
          } else {
            val left = removed.minusKey(ContinuationInterceptor)
            // The interceptor is pulled out and re-added outermost, so it stays at the right end
            // of the chain.
            if (left === EmptyCoroutineContext) {
              result = CombinedContext(element, interceptor)
            } else {
              // For example, folding Name into [Job, Dispatcher] gives left = Job and a result of
              // ((Job, Name), Dispatcher).
              result = CombinedContext(CombinedContext(left, element), interceptor)
            }
          }
        }

        result
      }

      16 -> {
        (first as Int) + 1
      }

      17 -> {
        // Counts thread context elements; zero is replaced by the single element
        val element = second as CoroutineContext.Element
        var result: Any? = first
        if (element is c2_2) {
          // Anything that is not an Int, such as a single element kept earlier, counts as 1, so
          // the next c2_2 yields 2.
          val count = (first as? Int) ?: 1
          // Starting from 0, the first c2_2 becomes the result itself, and later ones give 2, 3
          // and so on; non-c2_2 elements leave the value unchanged.
          result = if (count == 0) element else count + 1
        }
        result
      }

      20 -> {
        ResponseUtils.Companion.a(
          first as CancellationSignal,
          second as () -> Unit,
        )
      }

      21 -> {
        // Collects the saved values of every registry, dropping the ones with nothing saved
        val holder = second as h1.d_2
        // The first argument is not read; everything comes from the holder, and the result map is
        // updated in place.
        val savedStates = holder.a
        val registries = holder.b
        val keys = registries.b
        val values = registries.c
        val metadata = registries.a
        // The last metadata word is excluded from the walk, so a metadata array of size 1 gives -1
        // and no slots are visited.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
          var group = 0
          // Walks the occupied slots of the scatter map, eight per metadata word
          while (true) {
            var slots = metadata[group]
            // The group is skipped only when every byte has its high bit set and its lowest bit
            // clear, so no byte in it can pass the occupied check below.
            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              // This is 8 for every group before lastIndex and 7 for the group equal to it; with
              // size 3, lastIndex is 1, group 0 scans 8 slots and group 1 scans 7 and then stops.
              val count = 8 - ((group - lastIndex).inv() ushr 31)
              for (slot in 0 until count) {
                if ((slots and 0xffL) < 128L) {
                  // Slot 3 of group 2 maps to index 19 of the keys and values arrays.
                  val index = (group shl 3) + slot
                  val key = keys[index]
                  val map = (values[index] as h1.g_2).b()
                  // An empty map removes any older entry for the key, so stale saved values do not
                  // survive.
                  if (map.isEmpty()) {
                    savedStates.remove(key)
                  } else {
                    savedStates.put(key, map)
                  }
                }
                slots = slots shr 8
              }
              // A scan of fewer than 8 slots happens only on the final group, which ends the walk.
              if (count != 8) {
                break
              }
            }
            // This break covers a final group that was skipped by the mask test.
            if (group == lastIndex) {
              break
            }
            group++
          }
        }

        // Returns null rather than an empty map when no registry had anything to save.
        if (!savedStates.isEmpty()) savedStates else null
      }

      22 -> {
        // Ignores the first argument and hands back the second unchanged.
        second
      }

      23 -> {
        // Saves the navigation state into a bundle, or null when there is nothing to save
        val controller: h5.x_2 = second as h5.j0_2
        val impl = controller.b
        val backStackStates = impl.m
        val backQueue = impl.f
        val backStackMap = impl.l
        val navigatorNames = ArrayList<String>()
        val navigatorState = bundleOf()
        // The bundle is created only once the first non-empty section is found, so with nothing to
        // save the result stays null.
        var result: Bundle? = null

        // Navigators here add no saved state of their own
        for (entry in (y8.w0_2.h(impl.s.a) as Map<*, *>).entries) {
          entry.key as String
          entry.value as h5.r0_2
        }

        // The loop above never adds names, so this section is written only if that loop changes.
        if (!navigatorNames.isEmpty()) {
          result = bundleOf()
          v5.b_2.A(navigatorNames, "android-support-nav:controller:navigatorState:names", navigatorState)
          result.putBundle("android-support-nav:controller:navigatorState", navigatorState)
        }

        if (!backQueue.isEmpty()) {
          if (result == null) {
            result = bundleOf()
          }

          val backStack = ArrayList<Parcelable>()
          // Back queue entries are stored in queue order, each turned into a Parcelable through
          // h5.v_2.
          for (entry in backQueue as Iterable<h5.u_2>) {
            backStack.add(h5.v_2(entry).b())
          }

          result.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
        }

        if (!backStackMap.isEmpty()) {
          if (result == null) {
            result = bundleOf()
          }

          // Destination ids and string ids are two parallel lists matched by position.
          val destinationIds = IntArray(backStackMap.size)
          val ids = ArrayList<String>()
          var index = 0
          for (entry in backStackMap.entries) {
            val destinationId = (entry.key as Number).toInt()
            var id = entry.value as String?
            destinationIds[index++] = destinationId
            // A null id is written as an empty string to keep both lists the same length; a map of
            // 5 to "a" and 7 to null gives ids [5, 7] and ["a", ""].
            if (id == null) {
              id = ""
            }

            ids.add(id)
          }

          result.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
          v5.b_2.A(ids, "android-support-nav:controller:backStackIds", result)
        }

        if (!backStackStates.isEmpty()) {
          if (result == null) {
            result = bundleOf()
          }

          val stateIds = ArrayList<String>()
          for (entry in backStackStates.entries) {
            val id = entry.key as String
            val states = entry.value as y8.q_2
            stateIds.add(id)
            val stateBundles = ArrayList<Parcelable>()
            for (state in states as Iterable<h5.v_2>) {
              stateBundles.add(state.b())
            }

            // Each saved stack gets its own key made from the prefix plus its id, while the list
            // of ids is written once below.
            result.putParcelableArrayList("android-support-nav:controller:backStackStates:" + id, stateBundles)
          }

          v5.b_2.A(stateIds, "android-support-nav:controller:backStackStates", result)
        }

        // The flag is written only when true; a missing key therefore means false.
        if (controller.e) {
          if (result == null) {
            result = bundleOf()
          }

          result.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
        }

        result
      }

      24 -> {
        // App root: onboarding or the main screen, plus the update prompt
        val composer = first as y0.s_2
        val changed = second as Int
        if (composer.W(changed and 1, (changed and 3) != 2)) {
          val context = composer.j(LocalContext) as Context
          var latestVersionValue = composer.R()
          // Each value below is built only when composer.R returns this y0.p_2.a object, and the
          // new value is then passed to composer.q0.
          val empty: j1_2 = y0.p_2.a
          if (latestVersionValue === empty) {
            // Starts with no known latest version; forceUpdate and showUpdate below start as
            // false.
            latestVersionValue = y0.b0_2.n(null)
            composer.q0(latestVersionValue)
          }

          val latestVersion = latestVersionValue as s1_2
          var forceUpdateValue = composer.R()
          if (forceUpdateValue === empty) {
            forceUpdateValue = y0.b0_2.n(false)
            composer.q0(forceUpdateValue)
          }

          val forceUpdate = forceUpdateValue as s1_2
          var showUpdateValue = composer.R()
          if (showUpdateValue === empty) {
            showUpdateValue = y0.b0_2.n(false)
            composer.q0(showUpdateValue)
          }

          val showUpdate = showUpdateValue as s1_2
          ScreenSetup(composer, 0)
          var effect = composer.R()
          if (effect === empty) {
            // VersionCheckEffect receives the three state holders, and y0.t0_2.d gets it with the
            // key Unit.
            val versionCheck = VersionCheckEffect(latestVersion, forceUpdate, showUpdate, null, 6)
            composer.q0(versionCheck)
            effect = versionCheck
          }

          y0.t0_2.d(Unit, effect as Function2<Any?, Any?, Any?>, composer)
          var prefsValue = composer.R()
          if (prefsValue === empty) {
            // AppPrefs comes from the Koin root scope with no qualifier or parameters.
            prefsValue = KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<AppPrefs>(
              AppPrefs::class,
              null,
              null,
            )
            composer.q0(prefsValue)
          }

          val prefs = prefsValue as AppPrefs
          var onboardingValue = composer.R()
          if (onboardingValue === empty) {
            // Onboarding is shown when the "onboarding_completed" preference is missing or false.
            onboardingValue = y0.b0_2.n(!prefs.preferences.getBoolean("onboarding_completed", false))
            composer.q0(onboardingValue)
          }

          val showOnboarding: x3_2 = onboardingValue as s1_2
          // composer.f0 and composer.q(false) bracket each branch with its own number, so the
          // onboarding and placeholder paths use different values.
          if (showOnboarding.value as Boolean) {
            composer.f0(-260120907)
            val prefsChanged = composer.h(prefs)
            var finishOnboarding = composer.R()
            // The finish callback is rebuilt when composer.h reports a change in prefs, as well as
            // on first use.
            if (prefsChanged || finishOnboarding === empty) {
              finishOnboarding = ActionSource(prefs, 20, showOnboarding)
              composer.q0(finishOnboarding)
            }

            OnboardingPager(finishOnboarding as () -> Unit, composer, 0)
            composer.q(false)
          } else {
            composer.f0(-259855795)
            ScreenPlaceholder(composer, 0)
            composer.q(false)
          }

          // The banner needs both conditions; a pending show flag with a still-null version shows
          // nothing.
          if ((showUpdate.value as Boolean) && (latestVersion.value as AppVersionDto?) != null) {
            composer.f0(-259731237)
            val version = latestVersion.value as AppVersionDto
            val force = forceUpdate.value as Boolean
            val contextChanged = composer.h(context)
            var openUpdate = composer.R()
            // The open-update callback captures context and is rebuilt when composer.h reports a
            // change in it.
            if (contextChanged || openUpdate === empty) {
              openUpdate = ActionSource(context, latestVersion)
              composer.q0(openUpdate)
            }

            val onUpdate = openUpdate as () -> Unit
            var dismissUpdate = composer.R()
            // The dismiss callback is built once and captures forceUpdate and showUpdate.
            if (dismissUpdate === empty) {
              dismissUpdate = StateResetAction(forceUpdate, showUpdate, 0)
              composer.q0(dismissUpdate)
            }

            UpdateBanner(
              version,
              force,
              onUpdate,
              dismissUpdate as () -> Unit,
              composer,
              3072,
            )
          } else {
            composer.f0(-265537599)
          }

          composer.q(false)
        } else {
          composer.Z()
        }

        Unit
      }

      25 -> {
        val composer = first as Composer
        ScreenSetup(composer, y0.b0_2.t(1))
        Unit
      }

      26 -> {
        val composer = first as Composer
        ScreenPlaceholder(composer, y0.b0_2.t(1))
        Unit
      }

      27 -> {
        // trimEnd strips every trailing slash, so a base URL ending in "//" loses both before it
        // is passed on.
        ContentApi(BuildConfig.SERVER_BASE_URL.trimEnd('/'))
      }

      28 -> {
        AppVersionApi(BuildConfig.SERVER_BASE_URL.trimEnd('/'))
      }

      else -> {
        // Any kind not matched above, including negative values and those above 28, builds an
        // AuthApi from the same trimmed base URL.
        AuthApi(BuildConfig.SERVER_BASE_URL.trimEnd('/'))
      }
    }
  }
}
