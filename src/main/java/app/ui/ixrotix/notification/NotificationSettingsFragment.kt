/*
 * A bottom sheet for editing one category's notification, found by the CATEGORY_ID argument.
 * onCreate loads a detached copy of the category and builds the view model. onCreateView binds the
 * observed notification and routes clicks to NotificationClickListener, which toggles flags or
 * opens a time picker and only publishes the change. On dismiss, the delay is read, the
 * notification is saved to Realm, the channel is replaced on Android O and newer, and the next
 * alarm is scheduled.
 */
package app.ui.ixrotix.notification

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import app.binding.CategoryNotificationBinding
import app.data.AppDatabase
import app.data.AlarmScheduler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.CategoryNotification
import io.realm.kotlin.where
import java.util.Calendar

class NotificationSettingsFragment : BottomSheetDialogFragment() {

    lateinit var model: CategoryNotificationViewModel
    /**
     * Filled by the LiveData observer; the click listener and onDismiss both edit this same object
     * in place.
     */
    lateinit var notification: CategoryNotification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val category = arguments?.run {
            // No argument bundle throws IllegalStateException; an id with no stored category fails
            // at the !!.
            AppDatabase.getRealm().where<Category>().equalTo("id", getLong("CATEGORY_ID")).findFirst()?.let { AppDatabase.getRealm().copyFromRealm(it) }!!
        } ?: throw IllegalStateException("Fragment $this does not have any arguments.")

        model = CategoryNotificationViewModel(category)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CategoryNotificationBinding>(inflater, R.layout.fragment_notification, null, false)

        model.notificationLiveData.observe(viewLifecycleOwner, Observer {
            notification = it

            binding.setNotification(it)
            // Checked is true only when the category id is 27 or 28.
            binding.setChecked(listOf(27L, 28L).contains(it.category.id))
        })

        binding.setClickListener(NotificationClickListener())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The delay is read from the view while it still exists. Empty or non-numeric text keeps
        // the delay that was set.
        val delay = requireView().findViewById<TextInputEditText>(R.id.notification_delay

        ).text.toString()
        notification.minutesBefore = delay.toIntOrNull() ?: notification.minutesBefore
        // Passing true is what writes to Realm; the click handlers pass false, so edits are
        // persisted only on dismiss.
        model.saveNotification(notification, true)

        if (SDK_INT >= Build.VERSION_CODES.O) {
            val context = requireContext()
            val notificationService = AlarmScheduler(context)

            val channel = notification.buildNotification(context)

            if (SDK_INT >= Build.VERSION_CODES.O) {
                val notifChannel = notificationService.findOrCreateChannel(channel)!!
                // The channel counter is the text after the first underscore: an id such as x_4
                // gives 4 and the new channel is created with 5. An id without an underscore
                // throws.
                val counter = notifChannel.id.split("_")[1].toInt()
                val notificationManager = NotificationManagerCompat.from(notificationService.context)


                // The old channel is deleted before the new one is created. Android keeps a
                // channel's sound and vibration fixed once it exists, so the edited settings go to
                // a channel with a fresh id.
                notificationManager.deleteNotificationChannel(notifChannel.id)

                notificationService.createChannel(channel, counter + 1)
            }
        }

        // Runs on every dismiss and on all API levels, after the save, so scheduling sees the
        // stored values.
        AlarmScheduler(requireContext()).scheduleNextAlarm()
    }

    companion object {
        private const val defaultRequestCode = 0
    }

    inner class NotificationClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (v.id == R.id.notification_enabled) {
                notification.enabled = !notification.enabled
            }

            if (v.id == R.id.notification_loud) {
                notification.loud = !notification.loud
            }

            if (v.id == R.id.notification_vibrate) {
                notification.vibrate = !notification.vibrate
            }

            if (v.id == R.id.notification_time) {
                val calendar = Calendar.getInstance()
                // A stored hour or minute of -1 or lower means none was chosen yet, and the picker
                // opens at the current time instead, for example 14:05.
                val hour = if (notification.hour > -1) notification.hour else calendar.get(Calendar.HOUR_OF_DAY)
                val minute = if (notification.minute > -1) notification.minute else calendar.get(Calendar.MINUTE)

                // The final false selects 12-hour display; the picked time is handled by
                // ReminderTimeListener, not here.
                TimePickerDialog(requireActivity(), ReminderTimeListener(this@NotificationSettingsFragment), hour, minute, false).show()
            }

            // Runs for every click, including the time button before the picker returns, and
            // publishes without writing to Realm.
            model.saveNotification(notification, false)
        }
    }

}
