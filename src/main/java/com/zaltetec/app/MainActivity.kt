package com.zaltetec.app

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity

/** The one activity: its content is the app's root composable. */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("MainActivity", "MainActivity created")
    }
}
