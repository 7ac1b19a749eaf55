/*
 * Shows the home screen, wiring the bottom navigation bar to the navigation host so that taps
 * switch destinations. When the launching intent names a tab under the splash screen's extra key,
 * that tab is selected once.
 */
package com.dorrano.hisnulmuslim.core.ui

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.prayer.alarm.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.core.ui.splash.SplashActivity

class HomeActivity : BaseActivity() {

    lateinit var navView: BottomNavigationView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        navView = findViewById(R.id.home_nav)

        // the bottom bar drives the destinations of the nav host
        val navController = findNavController(R.id.home_host_fragment)
        navView.setupWithNavController(navController)

        // A value of -1 means the extra is absent. Any other value is taken as a menu item id.
        val intentTabId = intent.getIntExtra(SplashActivity.INTENT_EXTRA_HOME_TAB_ID, -1)
        if (intentTabId > -1) {
            navView.setSelectedItemId(intentTabId)
            // Removing the extra means later reads of this intent no longer find a tab id.
            intent.removeExtra(SplashActivity.INTENT_EXTRA_HOME_TAB_ID)
        }

    }

}
