/*
 * A coroutine body that turns on edge-to-edge drawing for the main activity, with system bar
 * styles chosen by the dark flag. invoke builds a fresh instance through create and runs
 * invokeSuspend on it directly. invokeSuspend never suspends, so the call finishes before invoke
 * returns Unit.
 */
package app.ui;

import android.graphics.Color;


import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import com.zaltetec.app.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StatusBarColorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean dark;
    public final MainActivity activity;

    public StatusBarColorEffect(boolean z2, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.dark = z2;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StatusBarColorEffect statusBarColorEffect = new StatusBarColorEffect(this.dark, this.activity, continuation);
        return statusBarColorEffect;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create returns a new instance with the same flag and activity, bound to the given
        // continuation, so the receiver itself is never run.
        StatusBarColorEffect statusBarLambda = (StatusBarColorEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        statusBarLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, before any bar style is touched.
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        boolean z2 = this.dark;
        // Picks the dark hex colour when dark is true and white otherwise. Only the second style
        // below uses this colour.
        int color = z2 ? Color.parseColor("#1E1E1E") : Color.parseColor("#FFFFFF");
        SystemBarStyle.Companion.getClass();
        // In dark mode the first style is built from colour 0 and the second from the theme
        // colour. In light mode both are light styles (night mode "no", never detected dark).
        SystemBarStyle style = z2 ? SystemBarStyle.Companion.dark(0) : SystemBarStyle.Companion.light(0, 0);
        SystemBarStyle style2 = z2 ? SystemBarStyle.Companion.dark(color) : SystemBarStyle.Companion.light(color, color);
        // AndroidX EdgeToEdge.enable takes the status bar style first and the navigation bar style
        // second.
        EdgeToEdge.enable(mainActivity, style, style2);
        return Unit.INSTANCE;
    }
}
