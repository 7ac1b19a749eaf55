/*
 * A base activity that applies the stored theme, loads a banner ad and hosts every subclass layout
 * inside activity_base. In onCreate, the theme is set before super.onCreate, and the base layout
 * is installed before any subclass content. Both setContentView overrides route subclass views
 * into base_container.
 */
package app.prayer.alarm

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.data.AppDatabase
import app.data.AdViewVisibilityListener
import app.data.InterstitialManager
import com.google.android.gms.ads.AdView
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import io.realm.kotlin.where

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // the theme comes from the stored Setting with id 1
        setTheme(
            resources.getIdentifier(
                "AppTheme." + AppDatabase.getRealm().where<Setting>().equalTo("id", 1L).findFirst()
                    ?.let { AppDatabase.getRealm().copyFromRealm(it) }!!.theme!!.code,
                "style",
                packageName
            )
        )

        super.onCreate(savedInstanceState)
        // This calls super directly so that the base layout skips the overrides below, because
        // they need base_container to exist already.
        super.setContentView(R.layout.activity_base)

        // create the shared InterstitialManager on first use
        if( InterstitialManager.instance == null){
            InterstitialManager.instance = InterstitialManager()
        }
        val interstitialManager = InterstitialManager.instance
        // Each new BaseActivity replaces the shared manager's context, so the manager holds
        // whichever BaseActivity was created last.
        interstitialManager!!.context = this

        findViewById<AdView>(R.id.base_banner_ad).apply{
            adListener = AdViewVisibilityListener(this)
            loadAd(interstitialManager.client)
        }

    }
    override fun setContentView(layoutResID: Int) {
        // Passing the container as parent gives the layout its params, while attachToRoot false
        // leaves the view unattached until the View overload adds it.
        val v = layoutInflater.inflate(
            layoutResID,
            findViewById(R.id.base_container),
            false
        )
        setContentView(v)
    }

    override fun setContentView(view: View) {
        // This adds rather than replaces, so each call stacks another child in the container.
        findViewById<FrameLayout>(R.id.base_container).addView(view)
    }


}
