/*
 * Holds the notifications payload for the notifications screen in a property delegated to
 * ModelObjectHandle, keyed through savedStateKey with "param.notification_data".
 */
package it.renrodex.myferrari.activity.calendar.notifications

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.view_models.EventNotificationsData
import javax.inject.Inject

@HiltViewModel
class CalendarDetailNotificationsViewModel @Inject constructor(
    handle: SavedStateHandle,
) : BaseViewModel(handle) {
    var notificationData: EventNotificationsData? by ModelObjectHandle(
        savedStateKey("param.notification_data")
    )
}
