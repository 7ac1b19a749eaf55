/*
 * Computes the day's prayer times from the last stored city and the saved calculation method,
 * picks the next and previous prayer from the Prayer rows in Realm, and plays the athan sound.
 * nextPrayer and previousPrayer read detached copies of all Prayer rows and compare each one's
 * time with the current clock, falling back to the first or last row when none qualifies.
 * getPrayerTime runs an iterative solar-angle calculation through PrayerTimeCalculator, converts
 * the results to local clock time and returns one of seven Calendar values chosen by an id from 1
 * to 7. playAthan needs the prayer and athan either passed in or present in Realm, and an asset
 * named after the athan id.
 */
package app.data

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import io.realm.kotlin.where
import java.util.ArrayList
import java.util.Calendar
import java.util.Timer
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.floor
import kotlin.math.tan

object PrayerScheduler {

    fun getNextPrayerTime(): Calendar {
        // query for next prayer time
        val now = Calendar.getInstance()
        var next: Calendar
        // If a prayer later than now exists, its time is returned; otherwise nextPrayer fell back
        // to the first row, whose time today has passed, so that prayer is computed for tomorrow.
        if (nextPrayer().getPrayerTime().after(now)) {
            next = nextPrayer().getPrayerTime()
        } else {
            // fetch prayers the next day
            now.add(Calendar.DATE, 1)
            next = nextPrayer().getPrayerTime(now)
        }
        return next
    }

    fun nextPrayer(): Prayer {
        // copyFromRealm detaches the rows; the scan follows the order findAll returns.
        val prayers = AppDatabase.getRealm().copyFromRealm(AppDatabase.getRealm().where<Prayer>().findAll())
        return prayers.firstOrNull { Calendar.getInstance().before(it.getPrayerTime()) }
                ?: prayers.first()
    }


    fun nextPrayerTime() = getNextPrayerTime()

    fun getPreviousPrayer() = previousPrayer()

    fun previousPrayer(): Prayer {
        val prayers = AppDatabase.getRealm().copyFromRealm(AppDatabase.getRealm().where<Prayer>().findAll())
        // Takes the last row in list order whose time has passed; if none has passed yet, it falls
        // back to the last row.
        return prayers.findLast { Calendar.getInstance().after(it.getPrayerTime()) }
                ?: prayers.last()
    }

    fun getPrayerTime(id: Long, calendar: Calendar): Calendar {
        // Throws IllegalStateException until a city has been stored.
        val city = LocationTracker.getInstance().lastCityOrNull() ?: throw IllegalStateException("No location stored yet!")
        // set time zone for data calculation
        val timeZone = TimeZone.getDefault()
        // Raw offset in hours without DST, e.g. 10800000 ms gives 3.0; DST is added back when each
        // Calendar is built below.
        val currentOffset = timeZone.rawOffset.toDouble() / 3600000

        val prayerTimeCalculator = PrayerTimeCalculator()
        // Falls back to method 3 when no method is saved.
        prayerTimeCalculator.calcMethod = (Setting.loadSetting().prayerMethod?.id?.toInt()) ?: 3

        // custom angles if the custom method is selected
        if (prayerTimeCalculator.calcMethod == 6) {
            val fajrCustom = Setting.loadSetting().prayerFajrAngle
            val ishaCustom = Setting.loadSetting().prayerIshaAngle
            // Each call passes one user angle, fajr in slot 0 and then isha in slot 4, with slot 3
            // set to 0.0, the value that makes slot 4 an angle rather than minutes below.
            prayerTimeCalculator.applyCustomParams(doubleArrayOf(fajrCustom, -1.0, -1.0, 0.0, -1.0))
            prayerTimeCalculator.applyCustomParams(doubleArrayOf(-1.0, -1.0, -1.0, 0.0, ishaCustom))
        }


        val latitude = city.latitude
        val longitude = city.longitude

        prayerTimeCalculator.calendar = calendar
        prayerTimeCalculator.latitude = latitude
        prayerTimeCalculator.longitude = longitude
        prayerTimeCalculator.timeZone = currentOffset

        // calculate dates
        var year: Int = prayerTimeCalculator.calendar.get(Calendar.YEAR)
        var month: Int = prayerTimeCalculator.calendar.get(Calendar.MONTH) + 1
        val day: Int = prayerTimeCalculator.calendar.get(Calendar.DATE)

        // January and February count as months 13 and 14 of the previous year, as the Julian day
        // formula needs.
        if (month <= 2) {
            year -= 1
            month += 12
        }

        val drus = floor(year / 100.toDouble())
        // With year 2023, drus is 20 and b is 5 + (2 - 20) = -13.
        val b = floor(drus / 4.toDouble()) + (2 - drus)

        // With year 2023, month 13 and day 15: 2461419 + 428 + 15 - 13 - 1524.5 = 2460324.5.
        val julianDate = (floor(365.25 * (year + 4716)) + floor(
                30.6001 * ((month + 1).toDouble())
        ) + day + b) - 1524.5

        // Shifts by the longitude's share of a day, e.g. 36° east subtracts 0.1.
        prayerTimeCalculator.julianDate = julianDate - longitude / 360.0

        // Starting guesses in hours for fajr, sunrise, dhuhr, asr, sunset, maghrib and isha; each
        // index is the id minus one.
        var times = doubleArrayOf(5.toDouble(), 6.toDouble(), 12.toDouble(), 13.toDouble(), 18.toDouble(), 18.toDouble(), 18.toDouble())

        // Each pass feeds the previous pass's times back in as estimates; with zero iterations the
        // starting hours are used as they are.
        for (i in 1..prayerTimeCalculator.iterations) {
            // convert hours to day portions
            for (j in 0..6) {
                // Estimates go in as fractions of a day, e.g. 6 h becomes 0.25.
                times[j] /= 24.0
            }
            // Fajr uses 180 minus the method's fajr angle, e.g. 18 gives 162; sunrise uses 180
            // minus the 0.833 that sunset uses.
            val fajr = prayerTimeCalculator.computeTimeForAngle(180 - prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![0], times[0])
            val sunrise = prayerTimeCalculator.computeTimeForAngle(179.167, times[1])
            val dhuhr = prayerTimeCalculator.computeDhuhr(times[2])
            val asrPortion = times[3]
            val declination = prayerTimeCalculator.sunPosition(prayerTimeCalculator.julianDate + asrPortion)[0]
            // asr: shadow factor of the Shafi'i method (0) plus one
            val asr = prayerTimeCalculator.computeTimeForAngle(
                    -prayerTimeCalculator.toDegrees(atan2(1.0, tan(prayerTimeCalculator.toRadians(abs(prayerTimeCalculator.latitude - declination))) + (0 + 1.0))),
                    asrPortion
            )
            val sunset = prayerTimeCalculator.computeTimeForAngle(0.833, times[4])
            // Slots 2 and 4 are read as angles here; slots 1 and 3 decide below whether they
            // become minute offsets instead.
            val maghrib = prayerTimeCalculator.computeTimeForAngle(prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![2], times[5])
            val isha = prayerTimeCalculator.computeTimeForAngle(prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![4], times[6])
            times = doubleArrayOf(fajr, sunrise, dhuhr, asr, sunset, maghrib, isha)
        }

        // shift to local time
        for (i in times.indices) {
            // Adds the zone offset and subtracts longitude at 15° per hour; an offset of 3 with
            // longitude 45 gives no shift.
            times[i] = prayerTimeCalculator.timeZone - prayerTimeCalculator.longitude / 15 + times[i]
        }
        // dhuhr minutes
        times[2] = 0 / 60.0 + times[2]
        // maghrib given in minutes after sunset
        if (prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![1] == 1.0) {
            // Slot 2 read as minutes after sunset, so 0 makes maghrib equal to sunset.
            times[5] = prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![2] / 60 + times[4]
        }
        // isha given in minutes after maghrib
        if (prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![3] == 1.0) {
            // A slot 4 of 90 puts isha 1.5 hours after maghrib.
            times[6] = prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![4] / 60 + times[5]
        }
        // adjust times for higher latitudes
        if (prayerTimeCalculator.highLatRule != 0) {
            val nightTime = prayerTimeCalculator.timeDifference(times[4], times[1])
            val fajrDiff = prayerTimeCalculator.asrFactor(prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![0]) * nightTime
            // A NaN fajr, or one earlier than sunrise by more than its share of the night, is set
            // to sunrise minus that share.
            if (times[0].isNaN() || prayerTimeCalculator.timeDifference(times[0], times[1]) > fajrDiff) {
                times[0] = times[1] - fajrDiff
            }
            // Slot 4 serves as the angle only when slot 3 marks it as one; minute-based methods
            // use 18 for this bound.
            val ishaAngle = if (prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![3] == 0.0) {
                prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![4]
            } else {
                18.0
            }
            val ishaDiff = prayerTimeCalculator.asrFactor(ishaAngle) * nightTime
            // A NaN isha, or one later than sunset plus its share of the night, is set to that
            // bound.
            if (times[6].isNaN() || prayerTimeCalculator.timeDifference(times[4], times[6]) > ishaDiff) {
                times[6] = times[4] + ishaDiff
            }
            // Maghrib uses slot 2 as its angle only when slot 1 marks it as one, else 4.
            val maghribAngle = if (prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![1] == 0.0) {
                prayerTimeCalculator.methodParams!![prayerTimeCalculator.calcMethod]!![2]
            } else {
                4.0
            }
            val maghribDiff = prayerTimeCalculator.asrFactor(maghribAngle) * nightTime
            if (times[5].isNaN() || prayerTimeCalculator.timeDifference(times[4], times[5]) > maghribDiff) {
                times[5] = times[4] + maghribDiff
            }
        }
        // per-prayer offsets in minutes
        for (i in times.indices) {
            // Adjustments are minutes per index, e.g. 2 adds 2/60 hour.
            times[i] = prayerTimeCalculator.adjustments[i] / 60.0 + times[i]
        }

        // Builds id-to-Calendar pairs for all seven times and returns the one for id; an id
        // outside 1 to 7 throws IllegalStateException through error.
        return times.mapIndexedTo(ArrayList(times.size))
        { index, d ->
            // round to the nearest minute
            val t = d + 0.5 / 60

            val hours = prayerTimeCalculator.fixHour(t)
            val h: Int = hours.toInt()
            // Minutes are truncated, which is why half a minute was added above.
            val m: Int = ((hours - h) * 60).toInt()

            // The clone keeps the date of the supplied calendar; only the time fields change.
            val clone = prayerTimeCalculator.calendar.clone() as Calendar
            // Only the raw offset was used in the calculation, so that day's DST savings are added as
            // whole hours; half-hour DST rounds down to zero.
            clone.set(Calendar.HOUR_OF_DAY, h + TimeUnit.MILLISECONDS.toHours(TimeZone.getDefault().getOffset(clone.timeInMillis).toLong() - TimeZone.getDefault().rawOffset).toInt())
            clone.set(Calendar.MINUTE, m)
            clone.set(Calendar.SECOND, 0)
            clone.set(Calendar.MILLISECOND, 0)
            return@mapIndexedTo Pair(index.toLong() + 1, clone)
        }.toMap().toMutableMap()[id] ?: error("")
    }


    fun playAthan(context: Context, prayer: Prayer? = null, athan: PrayerAthan? = null, listener: (() -> Unit)? = null): MediaPlayer {

        // Defaults to the Prayer row with id 3; !! throws NullPointerException if that row is
        // missing.
        val nextPrayer = prayer ?: AppDatabase.getRealm().where<Prayer>().equalTo("id", 3L).findFirst()
                ?.let { AppDatabase.getRealm().copyFromRealm(it) }!!

        // Defaults to the athan of Setting row 1; throws if that row or its prayerAthan is null.
        val selectedAthan = athan ?: AppDatabase.getRealm().where<Setting>().equalTo("id", 1L).findFirst()
                ?.let { AppDatabase.getRealm().copyFromRealm(it) }!!.prayerAthan!!

        // The asset path comes from the athan id, e.g. athan/2.mp3; openFd throws if the asset is
        // missing.
        val assetFileDescriptor: AssetFileDescriptor = context.assets
                .openFd("athan/${selectedAthan.id}.mp3")
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(
                assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length
        )
        // prepare is synchronous, so start runs only after the file is ready.
        mediaPlayer.prepare()
        mediaPlayer.start()
        mediaPlayer.setOnCompletionListener(AthanCompletionListener(listener))
        // For every prayer except id 1, a PlayerProgressTask runs every 50 ms from the start on a
        // new Timer.
        if (nextPrayer.id != 1L) {
            val progressTask = PlayerProgressTask(mediaPlayer, selectedAthan)
            Timer().scheduleAtFixedRate(progressTask, 0L, 50L)
        }
        return mediaPlayer
    }

}
