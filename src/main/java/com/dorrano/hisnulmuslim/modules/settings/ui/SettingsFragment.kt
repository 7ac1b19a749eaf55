/*
 * Settings screen that observes the stored Setting from a SettingViewModel scoped to the fragment
 * and rebuilds its wiring on each emission. An emission binds the Setting and sets a click
 * handler. It also attaches listeners, each holding this fragment, to the text-size slider, seven
 * switches, the location switch and two angle fields, and fills three horizontal lists: colors and
 * fonts from Realm sorted by weight, and night modes from NightModeUtils. updateSetting writes one
 * property and saves only on change. The reset menu item asks for confirmation, saves a new
 * Setting and restarts the activity.
 */
package com.dorrano.hisnulmuslim.modules.settings.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prayer.alarm.BaseFragment
import androidx.databinding.DataBindingUtil
import app.binding.SettingsBinding
import io.realm.kotlin.where
import app.prayer.settings.AthanListFragment
import app.prayer.settings.CityDialogFragment
import app.prayer.settings.FocusLostListener
import app.prayer.settings.FontAdapter
import app.prayer.settings.FontFaceSelectAction
import app.prayer.settings.FontItem
import app.prayer.settings.LocationAutoListener
import app.prayer.settings.ModeSelectAction
import app.prayer.settings.ModelUpdateAction
import app.prayer.settings.PrayerAthanSelectAction
import app.prayer.settings.PrayerMethodFragment
import app.prayer.settings.PrayerMethodSelectAction
import app.prayer.settings.RunOnClickListener
import app.prayer.settings.SettingViewModel
import app.prayer.settings.SliderChangeListener
import app.prayer.settings.ThemeAdapter
import app.prayer.settings.ColorAdapter
import app.prayer.settings.ThemeItem
import app.prayer.settings.ThemeSelectAction
import app.data.AppDatabase
import app.data.LocationTracker
import app.data.NightModeUtils
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.core.App
import com.dorrano.hisnulmuslim.core.entity.FontFace
import com.dorrano.hisnulmuslim.core.entity.Theme
import com.dorrano.hisnulmuslim.modules.prayer.entity.City
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import kotlin.reflect.KMutableProperty1
import unnamed.DoubleSettingListener
import unnamed.ToggleListener

/**
 * The companion's static functions give code holding this fragment access to the current settings,
 * the location refresh and the prayer-method update.
 */
class SettingsFragment : BaseFragment() {

    lateinit var binding: SettingsBinding
    lateinit var model: SettingViewModel
    /**
     * Assigned only inside the settings observer, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: Setting

    // Takes the prayer method of the current city's country when enabled
    fun updatePrayerMethod() {
        val city: City? = LocationTracker.cityLiveData.value
        // Null when there is no current city, the city has no country, or the country has no
        // prayer method.
        val prayerMethod: PrayerMethod? = city?.country?.prayerMethod

        if(settings.prayerMethodAuto) {
            // With auto on, a null method is stored too, as long as it differs from the current
            // one.
            updateSetting(Setting::prayerMethod, prayerMethod)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        model = ViewModelProvider(this).get(SettingViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)


        // LiveData only delivers to a STARTED owner, which is after onViewCreated, so
        // requireView() below has a view.
        model.getSettingLiveData().observe(viewLifecycleOwner, Observer { setting ->
            settings = setting
            binding.setSetting(settings)
            binding.setClickHandler(SettingsClickListener())
        
            val slider = requireView().findViewById<Slider>(R.id.settings_text_percent)
            val listener = SliderChangeListener(this)
            // Touch listeners are added, not set, so each emission registers one more
            // SliderChangeListener on the slider.
            slider.addOnSliderTouchListener(listener)

            val vocalized = requireView().findViewById<View>(R.id.settings_text_vocalized)
            // Every switch row uses the same inner id switch_button, so the lookup has to start
            // from the row view, not from the root.
            val vocalizedSwitch = vocalized.findViewById<SwitchMaterial>(R.id.switch_button)
            // The number passed to ToggleListener picks the setting: 0 to 6 for these seven rows,
            // in this order.
            vocalizedSwitch.setOnCheckedChangeListener(ToggleListener(0, this))

            val englishNumbers = requireView().findViewById<View>(R.id.settings_english_numbers)
            val englishSwitch = englishNumbers.findViewById<SwitchMaterial>(R.id.switch_button)
            englishSwitch.setOnCheckedChangeListener(ToggleListener(1, this))

            val autoReading = requireView().findViewById<View>(R.id.settings_reading_auto_scroll)
            val autoReadingSwitch = autoReading.findViewById<SwitchMaterial>(R.id.switch_button)
            autoReadingSwitch.setOnCheckedChangeListener(ToggleListener(2, this))

            val readingSound = requireView().findViewById<View>(R.id.settings_reading_sound)
            val readingSoundSwitch = readingSound.findViewById<SwitchMaterial>(R.id.switch_button)
            readingSoundSwitch.setOnCheckedChangeListener(ToggleListener(3, this))

            val readingVibrate = requireView().findViewById<View>(R.id.settings_reading_vibrate)
            val readingVibrateSwitch = readingVibrate.findViewById<SwitchMaterial>(R.id.switch_button)
            readingVibrateSwitch.setOnCheckedChangeListener(ToggleListener(4, this))


            val screenOn = requireView().findViewById<View>(R.id.settings_reading_screen_on)
            val screenOnSwitch = screenOn.findViewById<SwitchMaterial>(R.id.switch_button)
            screenOnSwitch.setOnCheckedChangeListener(ToggleListener(5, this))

            val methodAuto = requireView().findViewById<View>(R.id.settings_prayer_method_auto)
            val methodAutoSwitch = methodAuto.findViewById<SwitchMaterial>(R.id.switch_button)
            methodAutoSwitch.setOnCheckedChangeListener(ToggleListener(6, this))

            val locationAuto = requireView().findViewById<View>(R.id.settings_location_auto)
            val locationAutoSwitch = locationAuto.findViewById<SwitchMaterial>(R.id.switch_button)
            // Location auto has its own listener instead of an indexed ToggleListener.
            locationAutoSwitch.setOnCheckedChangeListener(LocationAutoListener(this))

            val angleFajr = requireView().findViewById<TextInputEditText>(R.id.setting_prayer_angles_fajr)
            // The angle is handed on only when the field loses focus; index 0 is fajr and 1 is
            // isha.
            angleFajr.setOnFocusChangeListener(FocusLostListener(DoubleSettingListener(0, this)))

            val angleIsha = requireView().findViewById<TextInputEditText>(R.id.setting_prayer_angles_isha)
            angleIsha.setOnFocusChangeListener(FocusLostListener(DoubleSettingListener(1, this)))

            // map turns the Realm results into a plain list of ThemeItem, which is shared by the
            // adapter and the select action.
            val colors = AppDatabase.getRealm().where<Theme>().sort("weight").findAll().map { ThemeItem(baseActivity, it) }

            requireView().findViewById<RecyclerView>(R.id.settings_color_list).apply {
                // The select action gets the same list as the adapter, so positions in one match
                // the other.
                val selectAction = ThemeSelectAction(this@SettingsFragment, colors)
                adapter = ColorAdapter(colors, selectAction)
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager = manager
            }

            val themeList = NightModeUtils.buildThemeItems(requireContext())
            requireView().findViewById<RecyclerView>(R.id.settings_theme_list).apply {
                // Light and dark mode choices are built in code, not read from Realm.
                adapter = ThemeAdapter(themeList, ModeSelectAction(this@SettingsFragment, themeList))
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            }

            // Fonts are loaded like the colors: sorted by weight and wrapped as FontItem with the
            // activity.
            val fonts = AppDatabase.getRealm().where<FontFace>().sort("weight").findAll().map { font -> FontItem(baseActivity, font) }

            requireView().findViewById<RecyclerView>(R.id.settings_font_list).apply {
                val selectAction = FontFaceSelectAction(this@SettingsFragment, fonts)
                adapter = FontAdapter(fonts, selectAction)
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager = manager
            }

            (context?.applicationContext as App).applyDefaultNightMode()

        })

        // Toolbar, title and menu are set once per view, outside the observer.
        baseActivity.setSupportActionBar(binding.toolbar)
        baseActivity.title = getString(R.string.nav_settings)

        setHasOptionsMenu(true)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val slider = requireView().findViewById<Slider>(R.id.settings_text_percent)
        // Set in onViewCreated because the slider only exists after inflation; the formatter
        // object is stateless and shared.
        slider.setLabelFormatter(PercentLabelFormatter)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item does nothing but still counts as handled, since true is returned.
        if( item.itemId == R.id.settings_menu_reset) {
            // Default settings with the entries of id 1 as theme, font and athan
            val okListener = RunOnClickListener(this) {
                // Only theme, font face and athan are set; every other field keeps the default of
                // a new Setting. copyFromRealm stores unmanaged copies, and a missing id-1 row
                // leaves that field null.
                settings = Setting().apply {
                    theme = AppDatabase.getRealm().where<Theme>().equalTo("id", 1L).findFirst()?.let { AppDatabase.getRealm().copyFromRealm(it) }
                    fontFace = AppDatabase.getRealm().where<FontFace>().equalTo("id", 1L).findFirst()?.let { AppDatabase.getRealm().copyFromRealm(it) }
                    prayerAthan = AppDatabase.getRealm().where<PrayerAthan>().equalTo("id", 1L).findFirst()?.let { AppDatabase.getRealm().copyFromRealm(it) }
                }
                // The save runs before the restart so the relaunched activity reads the reset
                // values.
                model.saveSetting(settings)
                restartActivity()
            }

            AlertDialog.Builder(baseActivity)
                .setTitle(R.string.setting_reset_title)
                .setMessage(R.string.setting_reset_message)
                .setPositiveButton(R.string.ok, okListener)
                .setNegativeButton(R.string.cancel, null)
                .show()

        }
        return true
    }

    /**
     * Finishes the activity and restarts it with its own intent, plus an extra that selects the
     * settings tab, so the reset settings are applied from a fresh start.
     * overridePendingTransition(0, 0) turns off the switch animation.
     */
    fun restartActivity() {
        baseActivity.finish()
        baseActivity.intent.putExtra("INTENT_EXTRA_HOME_TAB_ID", R.id.navigation_settings)
        startActivity(baseActivity.intent)
        baseActivity.overridePendingTransition(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Navigation Click Listeners
    inner class SettingsClickListener: View.OnClickListener {
        /**
         * JvmField exposes the fragment as a plain field for the action classes that receive this
         * listener.
         */
        @JvmField
        val fragment = this@SettingsFragment

        override fun onClick(view: View) {
            // Clicks on views with ids not listed here are ignored.
            when(view.id) {
                R.id.settings_location_city -> {
                    val dialog = CityDialogFragment()
                    // ModelUpdateAction is run when the city dialog is dismissed.
                    val listener = ModelUpdateAction(this)
                    dialog.onDismissCallback = listener
                    dialog.show(parentFragmentManager, null)
                }

                R.id.settings_prayer_athan -> {
                    val dialog = AthanListFragment()
                    // The dialog calls this action when an athan is chosen.
                    dialog.onAthanSelected = PrayerAthanSelectAction(this)
                    dialog.show(parentFragmentManager, null)
                }

                R.id.settings_facebook -> {
                    val webpage = Uri.parse(getString(R.string.facebook_page_url))
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    startActivity(intent)
                }

                R.id.settings_google_play -> {
                    val developerName = getString(R.string.dorrano_developer_name)
                    // The developer name from resources goes into the store query unencoded.
                    val webpage = Uri.parse("https://play.google.com/store/apps/developer?id=${developerName}")
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    startActivity(intent)
                }

                R.id.settings_prayer_method -> {
                    val dialog = PrayerMethodFragment()
                    // The dialog calls this action when a prayer method is chosen.
                    dialog.onMethodSelected = PrayerMethodSelectAction(this)
                    dialog.show(parentFragmentManager, null)
                }

                R.id.settings_share -> {
                    val googleLink: String = getString(R.string.play_app_url)
                    val appleLink: String = getString(R.string.ios_app_url)
                    // The share text resource takes two format arguments, in this order: the
                    // Android link, then the iOS link.
                    val message: String = resources.getString(R.string.share_app_text, googleLink, appleLink)
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message)

                    val shareText = getString(R.string.share_by_app)
                    startActivity(Intent.createChooser(shareIntent, shareText))
                }

                R.id.settings_email -> {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SENDTO
                    // ACTION_SENDTO with a mailto URI only matches apps that handle email.
                    intent.data = Uri.parse("mailto:${getString(R.string.dorrano_email)}")
                    // The chooser is given a null title.
                    startActivity(Intent.createChooser(intent, null))

                }

            }
        }
    }

    /** Shows the settings as stored, such as a city that the tracker saved. */
    fun refreshLocation() = model.loadSetting()

    /**
     * Writes prop on the current settings and saves them only if the new value is not equal to the
     * old one. For example, setting prayerMethod to the method already stored does not save. It
     * needs settings to be loaded first.
     */
    fun <T> updateSetting(prop: KMutableProperty1<Setting, T>, value: T) {
        if(prop.get(settings) != value) {
            prop.set(settings, value)
            model.saveSetting(settings)
        }
    }

    companion object {
        /** The id of the stored settings. */
        const val DEFAULT_ID = 1

        @JvmStatic
        fun getSetting(fragment: SettingsFragment) = fragment.settings

        @JvmStatic
        fun getSettings(fragment: SettingsFragment) = fragment.settings

        @JvmStatic
        fun refreshLocation(fragment: SettingsFragment) = fragment.refreshLocation()

        @JvmStatic
        fun updatePrayerMethod(fragment: SettingsFragment) = fragment.updatePrayerMethod()
    }
}
