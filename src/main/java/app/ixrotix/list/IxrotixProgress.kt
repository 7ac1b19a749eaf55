package app.ixrotix.list

import androidx.lifecycle.ViewModel
import app.data.AppDatabase
import app.ixrotix.player.PlaybackProgress
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Ixrotix
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Track
import io.realm.kotlin.where

class IxrotixProgress(
    @JvmField val ixrotix: Ixrotix,
    @JvmField val position: Int
) : ViewModel(), PlaybackProgress {
    val id get() = ixrotix.id
    /**
     * Settings are read again on every access, so a change to showTranslation appears on the next
     * read. This throws if record 1 is missing.
     */
    val displayText: String
        get() {
            // Settings are stored as a single record with id 1
            val setting = AppDatabase.getRealm()
                .where<Setting>()
                .equalTo("id", 1L)
                .findFirst()
                ?.let { AppDatabase.getRealm().copyFromRealm(it) }!!
            return if (setting.textVocalized) {
                ixrotix.translation
            } else {
                ixrotix.text
            }
        }
    /**
     * Every ixrotix shown here must have a track.
     */
    val track: Track get() = ixrotix.track!!
    @JvmField
    var count = 0

    /** How many times the supplication is said. */
    fun total() = ixrotix.repeat

    fun getRepeatCount() = total()

    fun getTitle() = displayText

    fun content() = displayText

    val entity get() = ixrotix

    /** How many times the supplication is heard in the recording. */
    fun chunkCount() = track.bufferedPosition

    /**
     * This returns the track's playback position, not the list position passed to the constructor.
     */
    override fun getPosition() = track.position

    override fun getDuration() = track.duration
    override fun getBufferedPosition() = track.bufferedPosition
}
