/*
 * Maps each notification entity to the analytics event recorded for that push. JvmName fixes the
 * Java-facing class that holds this top-level extension. Every entity currently declared has its
 * own branch, so the mapping is one to one.
 */
@file:JvmName("RemoteNotificationKt")

package it.renrodex.myferrari.model.notifications

import it.renrodex.myferrari.service.network.AnalyticsEvent

/**
 * Traced example: an entity string of "RECALLCAMPAIGN" resolves through Entity.fromValue to
 * Recallcampaigns2, which maps here to PushRecallCampaing.
 */
fun RemoteNotification.ActionData.Entity.toPushEvent() : AnalyticsEvent {
    // Any entry added without a branch here reaches the else branch and throws an Error.
    return when(this) {
        RemoteNotification.ActionData.Entity.MyGarage -> AnalyticsEvent.PushMyGarage
        RemoteNotification.ActionData.Entity.NewVehicle -> AnalyticsEvent.PushNewVehicle
        RemoteNotification.ActionData.Entity.ChangeVehicle -> AnalyticsEvent.PushChangeVehicle
        // The two recall spellings map to different events, so analytics keeps them apart.
        RemoteNotification.ActionData.Entity.Recallcampaigns -> AnalyticsEvent.PushRecallCampaigns
        RemoteNotification.ActionData.Entity.Recallcampaigns2 -> AnalyticsEvent.PushRecallCampaing
        RemoteNotification.ActionData.Entity.CarPhotoShooting -> AnalyticsEvent.PushCarPhotoShooting
        RemoteNotification.ActionData.Entity.ServiceHistory -> AnalyticsEvent.PushServiceHistory
        RemoteNotification.ActionData.Entity.ServiceRequest -> AnalyticsEvent.PushServiceRequest
        RemoteNotification.ActionData.Entity.WarrantyInfo -> AnalyticsEvent.PushWarrantyInfo
        RemoteNotification.ActionData.Entity.EventDetail -> AnalyticsEvent.PushEventDetail
        // These five branches cover exactly the entries for which isConnectedCar returns true, and
        // each maps to its own PushCC event.
        RemoteNotification.ActionData.Entity.ConnectedFirstActivation -> AnalyticsEvent.PushCCFirstActivation
        RemoteNotification.ActionData.Entity.ConnectedFailure -> AnalyticsEvent.PushCCFailure
        RemoteNotification.ActionData.Entity.ConnectedLowBattery -> AnalyticsEvent.PushCCLowBattery
        RemoteNotification.ActionData.Entity.ConnectedTrickleChargerFull -> AnalyticsEvent.PushCCTrickleChargerFull
        RemoteNotification.ActionData.Entity.ConnectedTrickleIssue -> AnalyticsEvent.PushCCtrickleIssue
        // Entities whose wire value is lowercase, such as "campaigns", "gdprUpdate", "sso" and
        // "links", still map here, because the enum lookup ignores case.
        RemoteNotification.ActionData.Entity.Campaigns -> AnalyticsEvent.PushCampaigns
        RemoteNotification.ActionData.Entity.GdprUpdate -> AnalyticsEvent.PushGdprUpdate
        RemoteNotification.ActionData.Entity.Sso -> AnalyticsEvent.PushSso
        RemoteNotification.ActionData.Entity.Links -> AnalyticsEvent.PushLink
        else -> throw Error("Invalid RemoteNotification.ActionData.Entity: $name")
    }
}
