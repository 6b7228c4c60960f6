/*
 * The entry screen: when it is created, it logs once and hands Compose all of its content, a
 * dispatcher bound to this activity.
 */
package com.zaltetec.app

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui.actions.ComposeLambdaDispatcher

/** The one activity: its content is the app's root composable (ComposeLambdaDispatcher kind 5). */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("MainActivity", "MainActivity created")
        // No parent composition is passed, so this content becomes the root of the activity's
        // composition.
        setContent(null, ComposeLambdaDispatcher(this, 5))
    }
}
