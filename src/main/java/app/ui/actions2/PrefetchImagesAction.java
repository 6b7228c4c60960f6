/*
 * A coroutine body that walks a list of image URLs and enqueues one Coil request per URL. Every
 * request has a fixed 224 by 160 size and enables the memory, disk and network caches. create
 * builds a fresh instance with the same urls list and context, bound to the given completion.
 * invoke builds one through create and runs its invokeSuspend straight away.
 */
package app.ui.actions2;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.size.Precision;
import coil.size.Scale;

import java.util.ArrayList;

public final class PrefetchImagesAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList urls;
    public final Context context;

    public PrefetchImagesAction(ArrayList urls, Context context, kotlin.coroutines.Continuation completion) {
        // The 2 passed to super is the lambda's arity: a scope and a completion.
        super(2, completion);
        this.urls = urls;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PrefetchImagesAction(this.urls, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PrefetchImagesAction action = (PrefetchImagesAction) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = x8.n0_2.a;
        // invokeSuspend's return value is dropped and unit returned in its place.
        action.invokeSuspend(unit);
        return unit;
    }

    // Enqueues a thumbnail request per URL so the image caches are warmed up.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        v5.c_2.z(result);
        ArrayList urlList = this.urls;
        int position = 0;

        // An empty list enqueues nothing. The size is read once before the loop, so the list must
        // not shrink while it runs or get throws.
        for (int count = urlList.size(); position < count; ++position) {
            String url = (String) urlList.get(position);
            Context ctx = this.context;
            // The loader is looked up through Coil.imageLoader on every pass, and enqueue returns
            // without waiting for the image to load.
            ImageLoader loader = Coil.imageLoader(ctx);
            ImageRequest.Builder builder = new ImageRequest.Builder(ctx)
                    .data(url)
                    .size(224, 160);
            CachePolicy policy = CachePolicy.ENABLED;
            // Each request uses inexact precision, fill scale and hardware bitmaps allowed, on top
            // of the three enabled cache policies.
            ImageRequest request = builder
                    .memoryCachePolicy(policy)
                    .diskCachePolicy(policy)
                    .networkCachePolicy(policy)
                    .precision(Precision.INEXACT).scale(Scale.FILL)
                    .allowHardware(true).build();
            loader.enqueue(request);
        }

        return x8.n0_2.a;
    }
}
