/*
 * Exposes one category's CategoryNotification as LiveData and creates a default one the first time
 * it is read, if the category has none. saveNotification always publishes the object to observers
 * but writes it to Realm only when createChannel is true. Callers can therefore push many
 * in-memory edits and persist once.
 */
package app.ui.ixrotix.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.AppDatabase
import app.data.ObjectSaveTransaction
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.CategoryNotification

class CategoryNotificationViewModel(category: Category) : ViewModel() {

    private val repository = AppDatabase.getRealm()
    val notificationLiveData: MutableLiveData<CategoryNotification> by lazy(CategoryNotificationLiveDataFactory(category))

    fun saveNotification(notification: CategoryNotification, createChannel: Boolean = false) {
        notificationLiveData.value = notification

        if (createChannel)
            AppDatabase.getRealm().executeTransaction(ObjectSaveTransaction(notification))
    }

    class CategoryNotificationLiveDataFactory(private val category: Category) : () -> MutableLiveData<CategoryNotification> {
        override fun invoke(): MutableLiveData<CategoryNotification> {
            // Only the first access does this. It attaches a new notification keyed by the
            // category id and saves the whole category, so later loads find the notification
            // already stored.
            if (category.notification == null) {
                category.notification = CategoryNotification(category.id)
                AppDatabase.getRealm().executeTransaction(ObjectSaveTransaction(category))
            }

            return MutableLiveData(category.notification)
        }
    }
}
