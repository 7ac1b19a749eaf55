/*
 * Steps through the supplications of one category in a ViewPager2 and counts the repetitions done
 * on each page. Repetitions are counted either one at a time or, during audio playback, one share
 * per finished track. The activity binds to IxrotixAudioService and sends it play, pause and stop
 * actions as start intents. The service reports back through PlaybackListener: onStateChanged
 * updates playbackStatus and the menu icon, and onTrackChanged feeds handleAudioProgress. Swiping
 * is locked while the pager is auto-advancing or while audio is active. Ordering matters: onCreate
 * must assign category before onResume reads it, supplications must be set before any progress or
 * back handling, and the menu must exist before state callbacks update its icon.
 */
package com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import androidx.databinding.DataBindingUtil
import app.binding.SupplicationsBinding
import app.ixrotix.list.CategoryViewModel
import app.ixrotix.player.PlaybackListener
import app.ixrotix.player.PlaybackProgress
import app.ixrotix.player.PlaybackState
import app.ixrotix.list.AudioServiceConnection
import app.ixrotix.list.CategoryConfirmListener
import app.ixrotix.list.DialogConfirmListener
import app.ixrotix.list.ReleasePlayerListener
import app.ixrotix.list.IxrotixProgress
import app.ixrotix.list.SupplicationsAdapter
import app.ixrotix.list.SupplicationsObserver
import app.ui.ixrotix.notification.NotificationSettingsFragment
import app.prayer.alarm.BaseActivity
import app.data.AlarmScheduler
import app.data.AppDatabase
import app.data.InterstitialManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category
import com.dorrano.hisnulmuslim.modules.ixrotix.service.IxrotixAudioService
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.categorylist.CategoryListActivity

class IxrotixListActivity : BaseActivity(), PlaybackListener {

    lateinit var model: CategoryViewModel
    lateinit var playMenuItem: MenuItem
    lateinit var notificationFragment: NotificationSettingsFragment
    /**
     * This stays null until the first onStateChanged, and while it is null isPlayingOrPaused
     * returns false.
     */
    var playbackStatus: PlaybackState? = null
    lateinit var supplications: List<IxrotixProgress>
    /**
     * While this is true, handleAudioProgress ignores input, so a tap or track change during the
     * delayed page turn does not count on the page being left.
     */
    private var autoAdvancing: Boolean = false
    lateinit var audioServiceConnection: ServiceConnection
    lateinit var category: Category
    lateinit var adapter: SupplicationsAdapter

    companion object {
        private val initialIndex = 0
    }

    /**
     * Example: if autoAdvancing is false but playback is PAUSED, swiping remains disabled.
     */
    fun setAutoAdvancing(autoAdvancing: Boolean) {
        this.autoAdvancing = autoAdvancing
        val pager = findViewById<ViewPager2>(R.id.supplications_pager)
        pager.isUserInputEnabled = !(autoAdvancing || isPlayingOrPaused())
    }

    fun onDialogConfirmed() = finishToCategoryList()

    /**
     * A user drag cancels any pending auto-advance state.
     */
    fun onPageDragStarted() = setAutoAdvancing(false)

    fun onPageSettled(autoAdvancing: Boolean) = setAutoAdvancing(autoAdvancing)

    /**
     * The pager is locked before the play request, so the user cannot swipe away while the service
     * starts.
     */
    fun playAudio() {
        val pager = findViewById<ViewPager2>(R.id.supplications_pager)
        pager.isUserInputEnabled = false
        sendAudioAction("IXROTIX_AUDIO_ACTION_PLAY")
    }

    fun stopAudio() {
        val pager = findViewById<ViewPager2>(R.id.supplications_pager)
        pager.isUserInputEnabled = true
        sendAudioAction("IXROTIX_AUDIO_ACTION_STOP")
    }

    /**
     * Each action is delivered with startService, while the bindService connection made in
     * onCreate stays open alongside it.
     */
    fun sendAudioAction(action: String) {
        val serviceIntent = Intent(this, IxrotixAudioService::class.java)
        serviceIntent.action = action
        startService(serviceIntent)
    }

    /**
     * On the last page nothing happens. Otherwise the flag is set at once and the page turns 250
     * ms later. The flag stays set until setAutoAdvancing runs again, for example through
     * onPageSettled or onPageDragStarted.
     */
    fun goToNextIxrotix() {
        val currentIndex = getCurrentPosition()
        if (currentIndex < supplications.size - 1) {
            setAutoAdvancing(true)

            // The no-argument Handler posts to the looper of the calling thread.
            Handler().postDelayed({
                val pager = findViewById<ViewPager2>(R.id.supplications_pager)
                pager.setCurrentItem(pager.currentItem + 1)
            }, 250)
        }
    }

    fun handleAudioProgress() {
        val ixrotix = supplications[getCurrentPosition()]
        if (!autoAdvancing) {
            // A page that is already complete gets no further counting; it can only trigger an
            // advance when auto-scroll is on.
            if (ixrotix.count >= ixrotix.total()) {
                if (AppDatabase.instance.get(Setting::class.java, 1)!!.readingAutoScroll) {
                    goToNextIxrotix()
                }
            } else {
                // The tick sound plays only for manual counting, and the player is released by the
                // shared listener once playback completes.
                if (Setting.loadSetting().readingSound && !isPlayingOrPaused()) {
                    val player = MediaPlayer.create(this, R.raw.tick)
                    player.start()
                    player.setOnCompletionListener(ReleasePlayerListener.instance)
                }

                // During audio playback every finished chunk counts for its share of the repetitions
                val increment = if (isPlayingOrPaused()) ixrotix.total() / ixrotix.chunkCount() else 1

                // Example: if total is 33 and chunkCount is 3, each finished track adds 11, so
                // three tracks complete the page.
                ixrotix.count += increment

                // Passing the item as payload lets the adapter rebind just this page's content.
                adapter.notifyItemChanged(getCurrentPosition(), ixrotix)

                // This second check follows the increment, so the advance and vibration fire on
                // the step that reaches the total; later calls are caught by the first check
                // instead.
                if (ixrotix.count >= ixrotix.total()) {
                    if (Setting.loadSetting().readingAutoScroll) {
                        goToNextIxrotix()
                    }

                    if (Setting.loadSetting().readingVibrate) {
                        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                        // API 26 and above use VibrationEffect, and older versions use the
                        // deprecated duration overload; both vibrate for 300 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(
                                VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE)
                            )
                        } else {
                           @Suppress("DEPRECATION")
                           vibrator.vibrate(300)
                        }
                    }
                }
            }
        }
    }

    fun isPlayingOrPaused() : Boolean {
        // A null status matches neither entry, so the result is false.
        return arrayOf(PlaybackState.PLAYING, PlaybackState.PAUSED).contains(playbackStatus)
    }

    fun finishToCategoryList() {
        // As task root there is no screen below to return to, so the category list is started with
        // the SECTION_ID from this intent (0 if absent) and CLEAR_TOP. finish runs in both cases.
        if (isTaskRoot) {
            val sectionId = intent.getLongExtra("SECTION_ID", 0)
            val categoryIntent = Intent(this, CategoryListActivity::class.java)
            categoryIntent.putExtra("SECTION_ID", sectionId)
            categoryIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(categoryIntent)
        }
        finish()
    }

    override fun onBackPressed() {
        // The first item whose count is below its total decides whether a confirmation is needed;
        // when all items are complete, the activity leaves without asking.
        val incompleteIxrotix: IxrotixProgress? = supplications.firstOrNull{
            ixrotix -> ixrotix.count < ixrotix.total()
        }

        if (incompleteIxrotix == null) {
            finishToCategoryList()
            return
        }

        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(R.string.ixrotix_leave_before_finished_title)
        builder.setMessage(R.string.ixrotix_leave_before_finished)
        builder.setPositiveButton(R.string.ok, DialogConfirmListener(this))
        // A null listener means Cancel only closes the dialog.
        builder.setNegativeButton(R.string.cancel, null)
        builder.create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val interstitialManager = InterstitialManager.instance
        // The interstitial manager receives this activity as its context before it is asked to
        // show.
        interstitialManager.context = this
        interstitialManager.showInterstitial()

        val categoryId = intent.getLongExtra("CATEGORY_ID", 0)

        val binding = DataBindingUtil.inflate<SupplicationsBinding>(layoutInflater, R.layout.activity_category, null, false)
        setContentView(binding.root)

        model = CategoryViewModel(application)
        // This relies on loadCategory returning LiveData that already holds a value. The apply
        // block assigns the category field that the notification bundle, onResume and sharing all
        // read later.
        model.loadCategory(categoryId).value!!.apply {
            category = this
            binding.setCategory(category)
            binding.categoryName = category.name
        }
        model.supplications.observe(this,
            SupplicationsObserver(this)
        )

        val toolbar: MaterialToolbar = findViewById(R.id.base_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val bundle = Bundle()
        bundle.putLong("CATEGORY_ID", category.id)
        notificationFragment = NotificationSettingsFragment()
        notificationFragment.arguments = bundle

        // This same connection object is passed to unbindService in onDestroy.
        audioServiceConnection = AudioServiceConnection(this)

        bindService(
            Intent(this, IxrotixAudioService::class.java),
            audioServiceConnection,
            Context.BIND_AUTO_CREATE
        )

        val setting = AppDatabase.instance.get(Setting::class.java, 1)!!
        // The keep-screen-on flag applies only to this activity's window.
        if (setting.readingScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.category_play -> {
                // Tapping play while playing pauses the audio and unlocks swiping.
                if (playbackStatus == PlaybackState.PLAYING) {
                    val pager = findViewById<ViewPager2>(R.id.supplications_pager)
                    pager.isUserInputEnabled = true
                    sendAudioAction("IXROTIX_AUDIO_ACTION_PAUSE")
                    return true
                }

                // When audio is idle and the user has moved past the first page or already counted
                // on this one, playback waits for confirmation. Example: on page 0 with count 0,
                // audio plays immediately. On page 2, the dialog runs playAudio through
                // CategoryConfirmListener.
                if (!isPlayingOrPaused() && (getCurrentPosition() > 0 || getCurrentIxrotix().count > 0)) {
                    val resetAction = object : () -> Unit {
                        override fun invoke() {
                            playAudio()
                        }
                    }

                    val resetPagerBuilder = MaterialAlertDialogBuilder(this)
                    resetPagerBuilder.setTitle(R.string.ixrotix_reset_pager_title)
                    resetPagerBuilder.setMessage(R.string.ixrotix_reset_pager_message)
                    resetPagerBuilder.setPositiveButton(R.string.ok, CategoryConfirmListener(this, resetAction))
                    resetPagerBuilder.setNegativeButton(R.string.cancel, null)
                    resetPagerBuilder.create().show()
                    return true
                }

                playAudio()
            }
            R.id.category_notification -> {
                notificationFragment.show(supportFragmentManager, null)
            }
            R.id.category_share -> {
                val ixrotix = getCurrentIxrotix()
                // The text is the category name, a blank line, the content, a blank line, then the
                // source.
                val shareText = category.name + "\n\n" + ixrotix.content() + "\n\n" + ixrotix.entity.source()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_by_app)))
            }
        }
        // Every item, including unhandled ids, is reported as consumed.
        return true
    }

    override fun onResume() {
        super.onResume()

        // If the category has a notification, the built notification is passed to
        // AlarmScheduler.cancel every time the activity resumes.
        val notification = category.notification
        if (notification != null) {
            val manager = AlarmScheduler(this)
            val builtNotification = notification.buildNotification(this)
            manager.cancel(builtNotification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stop action is sent before unbinding, so the service is told to stop while the
        // connection still exists.
        stopAudio()
        unbindService(audioServiceConnection)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.category_menu, menu)
        // onStateChanged writes to this item, so it depends on the menu having been created first.
        playMenuItem = menu.findItem(R.id.category_play)
        return true
    }

    override fun onTrackChanged(progress: PlaybackProgress, playlistChanged: Boolean) {
        handleAudioProgress()
    }

    override fun onStateChanged(state: PlaybackState) {
        playbackStatus = state
        // The pause icon shows only while PLAYING; PAUSED, other states and null all show play.
        val drawable: Int = if (playbackStatus == PlaybackState.PLAYING) R.drawable.ic_pause else R.drawable.ic_play
        playMenuItem.icon = ContextCompat.getDrawable(this,drawable)
    }

    fun getCurrentIxrotix(): IxrotixProgress {
        return supplications[getCurrentPosition()]
    }

    fun getCurrentPosition(): Int {
        // The pager is read on every call, so the position always matches the page currently
        // shown.
        val pager = findViewById<ViewPager2>(R.id.supplications_pager)
        return pager.currentItem
    }

}
