package it.renrodex.myferrari.core.manager

import kotlinx.coroutines.flow.SharedFlow

interface IEventManager {
    /**
     * A Flow of [GarageEvent] notifying that the information of [Garage] is changed.
     */
    val eventGarage: SharedFlow<GarageEvent>
    /**
     * A SharedFlow only delivers what is emitted after a collector subscribes, unless the flow
     * keeps a replay.
     */
    val eventDrive: SharedFlow<DriveEvent>
    val eventProfile: SharedFlow<ProfileEvent>
    val eventData: SharedFlow<DataEvent>
    val eventProfileAvatarEvent: SharedFlow<ProfileAvatarEvent>
    val changeEventData: SharedFlow<ChangeDataEvent>
    /**
     * One entry point for every Event subtype, while each flow exposes a single subtype.
     */
    suspend fun sendEvent(event: Event)
}
