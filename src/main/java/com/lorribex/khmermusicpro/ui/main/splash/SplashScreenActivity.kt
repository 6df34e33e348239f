/*
 * Requests the categories once in onCreate, with TaskResultObserver watching the result.
 * openNextScreen starts the main screen and finishes this one, so Back from the main screen does
 * not return here.
 */
package com.lorribex.khmermusicpro.ui.main.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.activity.ListHost
import app.ui.dynamic.HomeViewModel
import app.ui.dynamic.TaskResultObserver
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.ui.main.MainActivity

/**
 * The first screen: loads the song categories, which TaskResultObserver caches, then opens the
 * main screen.
 */
class SplashScreenActivity : ListHost() {
    /**
     * This must be assigned before onCreate builds the view model, or reading it throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val viewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        viewModel.categories.observe(this, TaskResultObserver(this, 2))
        viewModel.loadCategories()
    }

    fun openNextScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
