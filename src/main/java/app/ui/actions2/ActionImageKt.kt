/*
 * Renders the picture for an action entry: it picks a bundled placeholder drawable from the
 * entry's kind and, for spells, its school, then chooses between a bundled asset thumbnail and a
 * remote image. The chosen URL decides the layout. With no URL it draws the placeholder alone.
 * With `enabled` it shows one downsized request. Otherwise it either shows one full-size request,
 * or stacks the thumbnail under the full image and fades the full image in once it loads.
 */
package app.ui.actions2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import coil.size.Size
import com.zaltetec.app.R
import com.zaltetec.app.data.model.ActionEntity
import model.ActionKind

/**
 * Setting `enabled` makes the bundled thumbnail win over the remote image and decodes at a fixed
 * 224x160 pixels. Otherwise the image is decoded at its original size.
 */
@Composable
fun ActionImage(
    entity: ActionEntity,
    modifier: Modifier,
    title: String = entity.name,
    enabled: Boolean = false
) {
    val contentScale = i2.m_2.b
    val context = LocalContext.current
    // The branches cover SPELL, ATTACK and ABILITY, so the result is always a drawable id.
    val fallbackRes = when (entity.type) {
        ActionKind.SPELL -> {
            // School names may be given as English or Russian word stems
            val school = entity.school?.trim()?.lowercase()
            // The first matching stem wins, so the order of these checks decides ties. For
            // example, "Evocation" lowercases to "evocation", which contains "evoc" and gives the
            // evocation drawable. A null school or a blank one matches no stem and falls to the
            // default.
            when {
                school == null -> R.drawable.ph_spell_default
                listOf("abjur", "ограждени", "абьюр").any { school.contains(it) } -> R.drawable.ph_spell_abjuration
                listOf("conjur", "вызов", "призыв", "коньюр").any { school.contains(it) } -> R.drawable.ph_spell_conjuration
                listOf("divin", "прорицани").any { school.contains(it) } -> R.drawable.ph_spell_divination
                listOf("enchant", "очарован", "зачарован").any { school.contains(it) } -> R.drawable.ph_spell_enchantment
                listOf("evoc", "воплощени", "эвокаци").any { school.contains(it) } -> R.drawable.ph_spell_evocation
                listOf("illus", "иллюзи").any { school.contains(it) } -> R.drawable.ph_spell_illusion
                listOf("necro", "некромант").any { school.contains(it) } -> R.drawable.ph_spell_necromancy
                listOf("transm", "преобразован", "трансмут").any { school.contains(it) } -> R.drawable.ph_spell_transmutation
                else -> R.drawable.ph_spell_default
            }
        }
        ActionKind.ATTACK -> R.drawable.ph_attack
        ActionKind.ABILITY -> R.drawable.ph_ability
    }

    val fallbackPainter = painterResource(fallbackRes)
    // `imageUrl` takes precedence over `imagePath` when both are set.
    val remoteImageUrl = entity.imageUrl ?: entity.imagePath

    // Bundled thumbnail, only for entries whose source uid is a 40-character hex hash
    val tier2ImageUrl = remember(entity.sourceUid, entity.imageUrl) {
        // The property is copied into a local so the null check below smart-casts it.
        val sourceUid = entity.sourceUid
        // A thumbnail needs both a source uid and an `imageUrl`, so an entry with only `imagePath`
        // never gets one. The regex accepts lowercase hex only, so an uppercase uid yields null.
        if (sourceUid != null && entity.imageUrl != null) {
            val sha = sourceUid.takeIf { Regex("[0-9a-f]{40}").matches(it) }
            if (sha != null) "file:///android_asset/action_thumbs/$sha.webp" else null
        } else null
    }

    // For example, with `enabled` true, a 40-char hex uid and a remote URL, the asset thumbnail is
    // chosen. With `enabled` false, the same entry loads the remote URL.
    val finalImageUrl = if (enabled && tier2ImageUrl != null) {
        tier2ImageUrl
    } else {
        remoteImageUrl ?: tier2ImageUrl
    }

    // With no URL at all, no request is built and the static placeholder is drawn with the same
    // scale and description.
    if (finalImageUrl == null) {
        Image(
            painter = fallbackPainter,
            contentDescription = title,
            modifier = modifier,
            contentScale = contentScale
        )
        return
    }

    // The request is rebuilt only when the URL or `enabled` changes. INEXACT precision lets the
    // loader return a bitmap near the requested size rather than an exact one.
    val imageModel = remember(finalImageUrl, enabled) {
        ImageRequest.Builder(context)
            .data(finalImageUrl)
            .apply {
                if (enabled) {
                    size(224, 160)
                } else {
                    size(Size.ORIGINAL)
                }
            }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .precision(Precision.INEXACT)
            .scale(Scale.FILL)
            .allowHardware(true)
            .build()
    }

    // The placeholder painter serves as placeholder, error image and null-data fallback, so
    // something is always shown.
    if (enabled) {
        AsyncImage(
            model = imageModel,
            contentDescription = title,
            modifier = modifier,
            placeholder = fallbackPainter,
            error = fallbackPainter,
            fallback = fallbackPainter,
            contentScale = contentScale
        )
    } else {
        // Both images are stacked only when a thumbnail and a remote image exist and `enabled` is
        // false.
        if (tier2ImageUrl != null && remoteImageUrl != null) {
            // Keyed on the remote URL, so a new URL starts hidden and fades in again.
            var isFullLoaded by remember(remoteImageUrl) { mutableStateOf(false) }
            // Opacity moves between 0 and 1 over 220 ms whenever the load state flips.
            val fullAlpha by animateFloatAsState(
                targetValue = if (isFullLoaded) 1f else 0f,
                animationSpec = tween(durationMillis = 220),
                label = "full_image_alpha"
            )

            Box(modifier = modifier) {
                // Tier 2 thumbnail at bottom
                val tier2Model = ImageRequest.Builder(context)
                    .data(tier2ImageUrl)
                    .size(Size.ORIGINAL)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build()

                // The thumbnail is drawn first, underneath. The full image declared after it
                // covers it with the animated opacity. Because `onLoading` and `onError` reset the
                // flag, the thumbnail shows through until the full image succeeds.
                AsyncImage(
                    model = tier2Model,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = fallbackPainter,
                    error = fallbackPainter,
                    contentScale = contentScale
                )

                // Full-size image on top, faded in once loaded
                AsyncImage(
                    model = imageModel,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize().alpha(fullAlpha),
                    onLoading = { isFullLoaded = false },
                    onSuccess = { isFullLoaded = true },
                    onError = { isFullLoaded = false },
                    contentScale = contentScale
                )
            }
        } else {
            // This branch is reached when no thumbnail exists, so the remote image loads alone.
            AsyncImage(
                model = imageModel,
                contentDescription = title,
                modifier = modifier,
                placeholder = fallbackPainter,
                error = fallbackPainter,
                fallback = fallbackPainter,
                contentScale = contentScale
            )
        }
    }
}
