/*
 * Shows the splash layout, then after 4000 ms opens PreviewActivity and finishes itself so back
 * navigation does not return to it.
 */
package com.valremex.newgames

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.valremex.newgames.hor3e.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash_screen)

        // start PreviewActivity after a delay of 4000 ms (4 sec)
        lifecycleScope.launch(Dispatchers.Main) {
            // The delay runs in lifecycleScope, so if the activity is destroyed first the
            // coroutine is cancelled and PreviewActivity is never started.
            delay(4000)
            startActivity(Intent(this@SplashActivity, PreviewActivity::class.java))
            finish() // destroy this thing
        }
    }
}
