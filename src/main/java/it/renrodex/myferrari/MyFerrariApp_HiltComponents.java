/*
 * Declares the Dagger component tree that Hilt uses to inject this app. SingletonC is the root.
 * ActivityRetainedC and ServiceC are its children, ActivityC and ViewModelC sit under
 * ActivityRetainedC, FragmentC and ViewC sit under ActivityC, and ViewWithFragmentC sits under
 * FragmentC. Each parent-child link comes from one small module at the end, which names the child
 * in subcomponents and binds its Builder to a Hilt builder interface. A child is always built from
 * a live parent and sees its ancestors' bindings but none of its siblings' or descendants'. Each
 * level's scope annotation ties scoped objects to that component instance.
 */
package it.renrodex.myferrari;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import it.renrodex.myferrari.activity.app.maintenance.AppMaintenanceActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.app.maintenance.AppMaintenanceViewModel_HiltModules;
import it.renrodex.myferrari.activity.app.update.AppUpdateActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.app.update.AppUpdateViewModel_HiltModules;
import it.renrodex.myferrari.activity.calendar.detail.ForMeCalendarDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.calendar.detail.ForMeCalendarDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.calendar.notifications.CalendarDetailNotificationsActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.calendar.notifications.CalendarDetailNotificationsViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.classiche_restoration.ClassicheRestorationDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.classiche_restoration.ClassicheRestorationDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.configuration_list.CarConfigurationListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.configuration_list.CarConfigurationListViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.detail.CarDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.detail.CarDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.detail_notifications.CarDetailNotificationsActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.detail_notifications.CarDetailNotificationsViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.document.CarDocumentActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.document.CarDocumentListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.document.CarDocumentListViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.document.CarDocumentViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.gallery.PhotoDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.gallery.PhotoDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.gallery.PhotoGalleryActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.gallery.PhotoGalleryViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.gallery.YourGalleryActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.gallery.YourGalleryViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.interest_to_sell.InterestToSellActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.interest_to_sell.InterestToSellViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.list.CarListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.list.CarListViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.maintenance.CarMaintenanceListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.maintenance.CarMaintenanceListViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.new_car.dealer.NewCarDealerListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.new_car.dealer.NewCarDealerViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.new_car.step_first.NewCarFirstStepActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.new_car.step_first.NewCarFirstStepViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.new_car.step_second.NewCarSecondStepActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.new_car.step_second.NewCarSecondStepViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.new_car.step_third.NewCarThirdStepActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.new_car.step_third.NewCarThirdStepViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.summary.SessionSummaryActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.summary.SessionSummaryViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.summary.VehicleSummaryActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.summary.VehicleSummaryViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.terminate_ownership.step_first.TerminateOwnershipFirstStepActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.terminate_ownership.step_first.TerminateOwnershipFirstStepViewModel_HiltModules;
import it.renrodex.myferrari.activity.car.terminate_ownership.step_second.TerminateOwnershipSecondStepActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.car.terminate_ownership.step_second.TerminateOwnershipSecondStepViewModel_HiltModules;
import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.configurations.genuin_detail.GenuineDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.configurations.genuin_detail.GenuineDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.configurations.list.ConfigurationListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.configurations.list.ConfigurationListViewModel_HiltModules;
import it.renrodex.myferrari.activity.connected.charger.ChargerActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.connected.charger.ChargerViewModel_HiltModules;
import it.renrodex.myferrari.activity.connected.charger.tutorial.ChargerTutorialActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.connected.charger.tutorial.ChargerTutorialViewModel_HiltModules;
import it.renrodex.myferrari.activity.connected.charger_settings.ConnectedChargerSettingsActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.connected.charger_settings.ConnectedChargerSettingsViewModel_HiltModules;
import it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle.ConnectedChargerSelectVehicleActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle.ConnectedChargerSelectVehicleViewModel_HiltModules;
import it.renrodex.myferrari.activity.connected.charger_settings.selectwifi.ConnectedChargerSelectWifiActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.connected.charger_settings.selectwifi.ConnectedChargerSelectWifiViewModel_HiltModules;
import it.renrodex.myferrari.activity.connected.detail.ConnectedDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.connected.detail.ConnectedDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.connected.genuine.ConnectedGenuineActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.connected.genuine.ConnectedGenuineViewModel_HiltModules;
import it.renrodex.myferrari.activity.connected.parameters.ConnectedParametersActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.connected.parameters.ConnectedParametersViewModel_HiltModules;
import it.renrodex.myferrari.activity.connected.settings.ConnectedSettingsActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.connected.settings.ConnectedSettingsViewModel_HiltModules;
import it.renrodex.myferrari.activity.country_list.CountryListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.country_list.CountryListViewModel_HiltModules;
import it.renrodex.myferrari.activity.dealer.detail.DealerDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.dealer.detail.DealerDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.dealer.list.DealerListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.dealer.list.DealerListViewModel_HiltModules;
import it.renrodex.myferrari.activity.dlum.dlum2.DlumLoaderActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.dlum.dlum2.DlumLoaderViewModel_HiltModules;
import it.renrodex.myferrari.activity.dlum.dlum3.Dlum3LoaderActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.dlum.dlum3.Dlum3LoaderViewModel_HiltModules;
import it.renrodex.myferrari.activity.drives.detail.DriveDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.drives.detail.DriveDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.drives.intro.DriveIntroActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.drives.intro.DriveIntroViewModel_HiltModules;
import it.renrodex.myferrari.activity.drives.list.DriveListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.drives.list.DriveListViewModel_HiltModules;
import it.renrodex.myferrari.activity.drives.share.DriveShareActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.drives.share.DriveShareViewModel_HiltModules;
import it.renrodex.myferrari.activity.drives.share.export.DriveShareExportActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.drives.share.export.DriveShareExportViewModel_HiltModules;
import it.renrodex.myferrari.activity.drives.summary.DriveSummaryActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.drives.summary.DriveSummaryViewModel_HiltModules;
import it.renrodex.myferrari.activity.drives.tags.DriveTagsActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.drives.tags.DriveTagsViewModel_HiltModules;
import it.renrodex.myferrari.activity.enquiries.EnquiryActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.enquiries.EnquiryViewModel_HiltModules;
import it.renrodex.myferrari.activity.enquiries.choose.EnquiryChooseActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.enquiries.choose.EnquiryChooseViewModel_HiltModules;
import it.renrodex.myferrari.activity.enquiries.choose_garage.EnquiryChooseGarageActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.enquiries.choose_garage.EnquiryChooseGarageViewModel_HiltModules;
import it.renrodex.myferrari.activity.enquiries.choose_line_up.EnquiryChooseLineUpActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.enquiries.choose_line_up.EnquiryChooseLineUpViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.RaceBlocksActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.RaceBlocksViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.calendar_list.ForMeCalendarListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.calendar_list.ForMeCalendarListViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.circuit_detail.CircuitDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.circuit_detail.CircuitDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.community.CommunityActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.community.CommunityViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.community_detail.CommunityDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.community_detail.CommunityDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.event.catalog_categories.EventCatalogCategoriesActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.event.catalog_categories.EventCatalogCategoriesViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.event.catalog_list.EventCatalogListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.event.catalog_list.EventCatalogListViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.eventlist.FerrariEventListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.eventlist.FerrariEventListViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.form_end.FormEndActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.form_end.FormEndViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.laptime.LaptimeActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.laptime.LaptimeViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.laptime.detail.LaptimeDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.laptime.detail.LaptimeDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.for_me.staff.StaffActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.for_me.staff.StaffViewModel_HiltModules;
import it.renrodex.myferrari.activity.generic_list.GenericListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.generic_list.GenericListViewModel_HiltModules;
import it.renrodex.myferrari.activity.greetings.GreetingsActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.greetings.GreetingsViewModel_HiltModules;
import it.renrodex.myferrari.activity.main.MainActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.main.MainViewModel_HiltModules;
import it.renrodex.myferrari.activity.manuals.CarManualsActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.manuals.CarManualsViewModel_HiltModules;
import it.renrodex.myferrari.activity.preview.PreviewActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.preview.PreviewViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.ProfileQrCodeActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.app_support.AppTechnicalSupportActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.capsule.collection.CapsuleCollectionActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.capsule.collection.CapsuleCollectionViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.capsule.gadget.CapsuleGadgetActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.capsule.gadget.CapsuleGadgetViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.capsule.selection.CapsuleSelectionActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.capsule.selection.CapsuleSelectionViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.capsule.size_chart.CapsuleSizeChartActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.capsule.size_chart.CapsuleSizeChartViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.customer_service.CustomerServiceActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.customer_service.CustomerServiceViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.legal_terms.consent_management.ConsentManagementActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.legal_terms.consent_management.ConsentManagementViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.newsletter.NewsletterLegalActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.newsletter.NewsletterLegalViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.notifications.ProfileNotificationsActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.notifications.ProfileNotificationsViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.personal_data.PersonalDataActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.personal_data.PersonalDataViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.profile.ProfileActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.profile.ProfileViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.requests_sent.RequestsSentActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.requests_sent.RequestsSentViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.settings.SettingsActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.settings.SettingsViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.settings.change_password.SettingsChangePasswordActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.settings.change_password.SettingsChangePasswordViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.settings.consents.SettingsConsentsActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.settings.consents.SettingsConsentsViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.settings.provider.SettingsProviderActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.settings.provider.SettingsProviderViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.some_data.SomeDataActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.some_data.SomeDataViewModel_HiltModules;
import it.renrodex.myferrari.activity.profile.support.SupportActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.profile.support.SupportViewModel_HiltModules;
import it.renrodex.myferrari.activity.qr.QrScannerViewModel_HiltModules;
import it.renrodex.myferrari.activity.road_assistance.RoadAssistanceActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.road_assistance.RoadAssistanceViewModel_HiltModules;
import it.renrodex.myferrari.activity.universe.line_up.detail.LineUpDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.universe.line_up.detail.LineUpDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.universe.line_up.emission.LineUpEmissionDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.universe.line_up.emission.LineUpEmissionDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.universe.news.detail.NewsDetailActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.universe.news.detail.NewsDetailViewModel_HiltModules;
import it.renrodex.myferrari.activity.universe.news.list.NewsListActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.universe.news.list.NewsListViewModel_HiltModules;
import it.renrodex.myferrari.activity.video.landscape.LandScapeVideoPlayerActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.video.landscape.LandScapeVideoPlayerViewModel_HiltModules;
import it.renrodex.myferrari.activity.video.portrait.VideoPlayerActivity_GeneratedInjector;
import it.renrodex.myferrari.activity.video.portrait.VideoPlayerViewModel_HiltModules;
import it.renrodex.myferrari.compose.di.DispatcherModule;
import it.renrodex.myferrari.compose.di.ManagerModule;
import it.renrodex.myferrari.compose.di.ResourceModule;
import it.renrodex.myferrari.compose.di.SingletonModule;
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity_GeneratedInjector;
import it.renrodex.myferrari.compose.ui.init.ComposeInitViewModel_HiltModules;
import it.renrodex.myferrari.compose.ui.init.screen.consent.ConsentViewModel_HiltModules;
import it.renrodex.myferrari.compose.ui.init.screen.furtherStep.FurtherStepViewModel_HiltModules;
import it.renrodex.myferrari.compose.ui.init.screen.mainEntry.MainEntryViewModel_HiltModules;
import it.renrodex.myferrari.compose.ui.init.screen.newsletter.NewsletterViewModel_HiltModules;
import it.renrodex.myferrari.core.json.JsonModule;
import it.renrodex.myferrari.core.module.AppModule;
import it.renrodex.myferrari.core.module.CoroutineModule;
import it.renrodex.myferrari.core.module.NetworkModule;
import it.renrodex.myferrari.core.viewmodel.LoginBaseViewModel;
import it.renrodex.myferrari.di.AuthenticatorModule;
import it.renrodex.myferrari.di.RepositoryModule;
import it.renrodex.myferrari.fragment.car.configurations.CarConfigurationsFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.car.configurations.CarConfigurationsViewModel_HiltModules;
import it.renrodex.myferrari.fragment.dialog.charger.RetrievePinDialog_GeneratedInjector;
import it.renrodex.myferrari.fragment.dialog.exclusive.ExclusiveDialog_GeneratedInjector;
import it.renrodex.myferrari.fragment.dialog.exclusive.ExclusiveViewModel_HiltModules;
import it.renrodex.myferrari.fragment.event_catalog.EventCatalogCategoryFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.event_catalog.EventCatalogCategoryViewModel_HiltModules;
import it.renrodex.myferrari.fragment.event_list.FerrariEventPageFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.event_list.FerrariEventPageViewModel_HiltModules;
import it.renrodex.myferrari.fragment.for_me.ForMeCalendarListFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.home.events.ForMeFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.home.events.ForMeViewModel_HiltModules;
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel_HiltModules;
import it.renrodex.myferrari.fragment.home.universe.UniverseFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.home.universe.UniverseViewModel_HiltModules;
import it.renrodex.myferrari.fragment.line_up_detail.cover.LineUpDetailCoverPlayerFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.line_up_detail.cover.LineUpDetailCoverPlayerViewModel_HiltModules;
import it.renrodex.myferrari.fragment.line_up_detail.editorial_data.LineUpDetailEditorialDataFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.line_up_detail.editorial_data.LineUpDetailEditorialDataViewModel_HiltModules;
import it.renrodex.myferrari.fragment.line_up_detail.editorial_group.LineUpDetailEditorialGroupFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.line_up_detail.editorial_group.LineUpDetailEditorialGroupViewModel_HiltModules;
import it.renrodex.myferrari.fragment.line_up_detail.intro.LineUpDetailIntroFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.line_up_detail.intro.LineUpDetailIntroViewModel_HiltModules;
import it.renrodex.myferrari.fragment.loader.LoaderFullFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.loader.LoaderFullViewModel_HiltModules;
import it.renrodex.myferrari.fragment.photo.PhotoFullFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.photo.PhotoFullViewModel_HiltModules;
import it.renrodex.myferrari.fragment.profile.contacts.ContactsFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.profile.contacts.ContactsViewModel_HiltModules;
import it.renrodex.myferrari.fragment.profile.hobbies.HobbiesFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.profile.hobbies.HobbiesViewModel_HiltModules;
import it.renrodex.myferrari.fragment.profile.your_data.YourDataFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.profile.your_data.YourDataViewModel_HiltModules;
import it.renrodex.myferrari.fragment.race.circuit.CircuitItemFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.race.circuit.CircuitItemViewModel_HiltModules;
import it.renrodex.myferrari.fragment.race.laptime.LapTimeDataFragment_GeneratedInjector;
import it.renrodex.myferrari.fragment.race.laptime.LapTimeViewModel_HiltModules;
import it.renrodex.myferrari.service.NotificationService;
import it.renrodex.myferrari.service.network.MyFirebaseMessagingService_GeneratedInjector;
import it.renrodex.myferrari.view.DriveDetailView_GeneratedInjector;
import it.renrodex.myferrari.view.message.MessageDialogViewModel_HiltModules;
import it.renrodex.myferrari.view.message.MessageDialog_GeneratedInjector;
import it.renrodex.myferrari.view.rating.FeedbackRatingDialogViewModel_HiltModules;
import it.renrodex.myferrari.view.rating.FeedbackRatingDialog_GeneratedInjector;
import it.renrodex.myferrari.view.rating.RatingDialogViewModel_HiltModules;
import it.renrodex.myferrari.view.rating.RatingDialog_GeneratedInjector;

import java.util.Map;

import javax.inject.Singleton;

/**
 * Holds no state or logic of its own. It only groups the nested component classes, their builders
 * and the modules that link them, so their names share one outer prefix. Dagger supplies concrete
 * implementations of the abstract nested components at build time. At runtime a SingletonC
 * implementation is created first, and every other component instance is then reached through
 * builders taken from a parent that already exists. Moving a nested type, or changing which module
 * lists it, changes which bindings each component can see.
 */
public final class MyFerrariApp_HiltComponents {
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Declares no methods because the seed method and build() it needs are inherited from
     * ViewWithFragmentComponentBuilder, and Dagger implements the interface. FragmentModule binds
     * this type to that Hilt interface, and FragmentC exposes it through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. A new ViewWithFragmentC can
     * therefore only be built from an existing FragmentC instance, and it keeps that fragment's
     * scoped objects for as long as it lives.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The scope for one fragment. ActivityBindingsModule, installed in ActivityC, makes it a child
   * of ActivityC, and FragmentModule, listed here, makes ViewWithFragmentC its own child. The
   * dialog injectors listed here (RetrievePinDialog, ExclusiveDialog, MessageDialog,
   * FeedbackRatingDialog, RatingDialog) are served by this component as well, so those dialogs
   * receive fragment-level and activity-level bindings.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the fragment's view model factory. A
   * fragment whose injector interface is missing from this list cannot be injected, because Hilt
   * casts this component to that interface.
   */
  @Subcomponent(
      modules = {
          FragmentModule.class,
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      CarConfigurationsFragment_GeneratedInjector,
      RetrievePinDialog_GeneratedInjector,
      ExclusiveDialog_GeneratedInjector,
      EventCatalogCategoryFragment_GeneratedInjector,
      FerrariEventPageFragment_GeneratedInjector,
      ForMeCalendarListFragment_GeneratedInjector,
      ForMeFragment_GeneratedInjector,
      MyFerrariFragment_GeneratedInjector,
      UniverseFragment_GeneratedInjector,
      LineUpDetailCoverPlayerFragment_GeneratedInjector,
      LineUpDetailEditorialDataFragment_GeneratedInjector,
      LineUpDetailEditorialGroupFragment_GeneratedInjector,
      LineUpDetailIntroFragment_GeneratedInjector,
      LoaderFullFragment_GeneratedInjector,
      PhotoFullFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      HobbiesFragment_GeneratedInjector,
      YourDataFragment_GeneratedInjector,
      CircuitItemFragment_GeneratedInjector,
      LapTimeDataFragment_GeneratedInjector,
      MessageDialog_GeneratedInjector,
      FeedbackRatingDialog_GeneratedInjector,
      RatingDialog_GeneratedInjector,
      GeneratedComponent {
    // FragmentComponentManager reaches this builder through ActivityC, which implements
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint, and ActivityBindingsModule
    // binds it to FragmentComponentBuilder. The body stays empty because the fragment seed method
    // and build() come from that inherited interface. Because the builder lives in ActivityC, a
    // FragmentC can only be made after the hosting activity's ActivityC exists. Every FragmentC
    // built from the same ActivityC shares that activity's @ActivityScoped objects while keeping
    // its own @FragmentScoped ones.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      DriveDetailView_GeneratedInjector,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the providers for Hilt view models. Each BindsModule listed here puts one view model
   * provider into the map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   * ActivityRetainedKeyModule, installed in ActivityRetainedC, makes this component a child of
   * ActivityRetainedC rather than of ActivityC, so a view model can depend on retained and
   * singleton bindings but never on activity, fragment or view ones. Two entries share the simple
   * name ForMeCalendarListViewModel_HiltModules. The fully qualified one is the fragment.for_me
   * class, because the import already claims that name, and both view models get a provider.
   */
  @Subcomponent(
      modules = {
          AppMaintenanceViewModel_HiltModules.BindsModule.class,
          AppUpdateViewModel_HiltModules.BindsModule.class,
          CalendarDetailNotificationsViewModel_HiltModules.BindsModule.class,
          CapsuleCollectionViewModel_HiltModules.BindsModule.class,
          CapsuleGadgetViewModel_HiltModules.BindsModule.class,
          CapsuleSelectionViewModel_HiltModules.BindsModule.class,
          CapsuleSizeChartViewModel_HiltModules.BindsModule.class,
          CarConfigurationListViewModel_HiltModules.BindsModule.class,
          CarConfigurationsViewModel_HiltModules.BindsModule.class,
          CarDetailNotificationsViewModel_HiltModules.BindsModule.class,
          CarDetailViewModel_HiltModules.BindsModule.class,
          CarDocumentListViewModel_HiltModules.BindsModule.class,
          CarDocumentViewModel_HiltModules.BindsModule.class,
          CarListViewModel_HiltModules.BindsModule.class,
          CarMaintenanceListViewModel_HiltModules.BindsModule.class,
          CarManualsViewModel_HiltModules.BindsModule.class,
          ChargerTutorialViewModel_HiltModules.BindsModule.class,
          ChargerViewModel_HiltModules.BindsModule.class,
          CircuitDetailViewModel_HiltModules.BindsModule.class,
          CircuitItemViewModel_HiltModules.BindsModule.class,
          ClassicheRestorationDetailViewModel_HiltModules.BindsModule.class,
          CommunityDetailViewModel_HiltModules.BindsModule.class,
          CommunityViewModel_HiltModules.BindsModule.class,
          ComposeInitViewModel_HiltModules.BindsModule.class,
          ConfigurationDetailViewModel_HiltModules.BindsModule.class,
          ConfigurationListViewModel_HiltModules.BindsModule.class,
          ConnectedChargerSelectVehicleViewModel_HiltModules.BindsModule.class,
          ConnectedChargerSelectWifiViewModel_HiltModules.BindsModule.class,
          ConnectedChargerSettingsViewModel_HiltModules.BindsModule.class,
          ConnectedDetailViewModel_HiltModules.BindsModule.class,
          ConnectedGenuineViewModel_HiltModules.BindsModule.class,
          ConnectedParametersViewModel_HiltModules.BindsModule.class,
          ConnectedSettingsViewModel_HiltModules.BindsModule.class,
          ConsentManagementViewModel_HiltModules.BindsModule.class,
          ConsentViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          CountryListViewModel_HiltModules.BindsModule.class,
          CustomerServiceViewModel_HiltModules.BindsModule.class,
          DealerDetailViewModel_HiltModules.BindsModule.class,
          DealerListViewModel_HiltModules.BindsModule.class,
          Dlum3LoaderViewModel_HiltModules.BindsModule.class,
          DlumLoaderViewModel_HiltModules.BindsModule.class,
          DriveDetailViewModel_HiltModules.BindsModule.class,
          DriveIntroViewModel_HiltModules.BindsModule.class,
          DriveListViewModel_HiltModules.BindsModule.class,
          DriveShareExportViewModel_HiltModules.BindsModule.class,
          DriveShareViewModel_HiltModules.BindsModule.class,
          DriveSummaryViewModel_HiltModules.BindsModule.class,
          DriveTagsViewModel_HiltModules.BindsModule.class,
          EnquiryChooseGarageViewModel_HiltModules.BindsModule.class,
          EnquiryChooseLineUpViewModel_HiltModules.BindsModule.class,
          EnquiryChooseViewModel_HiltModules.BindsModule.class,
          EnquiryViewModel_HiltModules.BindsModule.class,
          EventCatalogCategoriesViewModel_HiltModules.BindsModule.class,
          EventCatalogCategoryViewModel_HiltModules.BindsModule.class,
          EventCatalogListViewModel_HiltModules.BindsModule.class,
          ExclusiveViewModel_HiltModules.BindsModule.class,
          FeedbackRatingDialogViewModel_HiltModules.BindsModule.class,
          FerrariEventListViewModel_HiltModules.BindsModule.class,
          FerrariEventPageViewModel_HiltModules.BindsModule.class,
          ForMeCalendarDetailViewModel_HiltModules.BindsModule.class,
          ForMeCalendarListViewModel_HiltModules.BindsModule.class,
          it.renrodex.myferrari.fragment.for_me.ForMeCalendarListViewModel_HiltModules.BindsModule.class,
          ForMeViewModel_HiltModules.BindsModule.class,
          FormEndViewModel_HiltModules.BindsModule.class,
          FurtherStepViewModel_HiltModules.BindsModule.class,
          GenericListViewModel_HiltModules.BindsModule.class,
          GenuineDetailViewModel_HiltModules.BindsModule.class,
          GreetingsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HobbiesViewModel_HiltModules.BindsModule.class,
          InterestToSellViewModel_HiltModules.BindsModule.class,
          LandScapeVideoPlayerViewModel_HiltModules.BindsModule.class,
          LapTimeViewModel_HiltModules.BindsModule.class,
          LaptimeDetailViewModel_HiltModules.BindsModule.class,
          LaptimeViewModel_HiltModules.BindsModule.class,
          LineUpDetailCoverPlayerViewModel_HiltModules.BindsModule.class,
          LineUpDetailEditorialDataViewModel_HiltModules.BindsModule.class,
          LineUpDetailEditorialGroupViewModel_HiltModules.BindsModule.class,
          LineUpDetailIntroViewModel_HiltModules.BindsModule.class,
          LineUpDetailViewModel_HiltModules.BindsModule.class,
          LineUpEmissionDetailViewModel_HiltModules.BindsModule.class,
          LoaderFullViewModel_HiltModules.BindsModule.class,
          MainEntryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessageDialogViewModel_HiltModules.BindsModule.class,
          MyFerrariViewModel_HiltModules.BindsModule.class,
          NewCarDealerViewModel_HiltModules.BindsModule.class,
          NewCarFirstStepViewModel_HiltModules.BindsModule.class,
          NewCarSecondStepViewModel_HiltModules.BindsModule.class,
          NewCarThirdStepViewModel_HiltModules.BindsModule.class,
          NewsDetailViewModel_HiltModules.BindsModule.class,
          NewsListViewModel_HiltModules.BindsModule.class,
          NewsletterLegalViewModel_HiltModules.BindsModule.class,
          NewsletterViewModel_HiltModules.BindsModule.class,
          PersonalDataViewModel_HiltModules.BindsModule.class,
          PhotoDetailViewModel_HiltModules.BindsModule.class,
          PhotoFullViewModel_HiltModules.BindsModule.class,
          PhotoGalleryViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          ProfileNotificationsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QrScannerViewModel_HiltModules.BindsModule.class,
          RaceBlocksViewModel_HiltModules.BindsModule.class,
          RatingDialogViewModel_HiltModules.BindsModule.class,
          RequestsSentViewModel_HiltModules.BindsModule.class,
          RoadAssistanceViewModel_HiltModules.BindsModule.class,
          SessionSummaryViewModel_HiltModules.BindsModule.class,
          SettingsChangePasswordViewModel_HiltModules.BindsModule.class,
          SettingsConsentsViewModel_HiltModules.BindsModule.class,
          SettingsProviderViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SomeDataViewModel_HiltModules.BindsModule.class,
          StaffViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          TerminateOwnershipFirstStepViewModel_HiltModules.BindsModule.class,
          TerminateOwnershipSecondStepViewModel_HiltModules.BindsModule.class,
          UniverseViewModel_HiltModules.BindsModule.class,
          VehicleSummaryViewModel_HiltModules.BindsModule.class,
          VideoPlayerViewModel_HiltModules.BindsModule.class,
          YourDataViewModel_HiltModules.BindsModule.class,
          YourGalleryViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ActivityRetainedKeyModule binds this builder as ViewModelComponentBuilder in
    // ActivityRetainedC, and ActivityC re-exposes it through getViewModelComponentBuilder so the
    // view model factory can fetch it from an activity. The body is empty because the seed methods
    // and build() come from ViewModelComponentBuilder. Each ViewModelC built from it holds its own
    // @ViewModelScoped objects, while all of them share the same ActivityRetainedC ancestor and
    // its retained objects.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The scope for one activity instance. HiltWrapper_ActivityModule and
   * HiltWrapper_DefaultViewModelFactories_ActivityModule add Hilt's own activity-level bindings,
   * while ActivityBindingsModule and ActivityExtraModule make FragmentC and ViewC its children.
   * Its parent is ActivityRetainedC, through ActivityRetainedBindingsModule, so each ActivityC can
   * use retained objects that outlive it. The entry-point interfaces let Hilt's managers pull the
   * view model factories and the fragment and view builders out of this component. Each activity
   * listed, ComposeInitActivity included, is injected by casting this component to its injector
   * interface, so an activity missing from the list cannot be injected.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ActivityBindingsModule.class,
          ActivityExtraModule.class,
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      AppMaintenanceActivity_GeneratedInjector,
      AppUpdateActivity_GeneratedInjector,
      ForMeCalendarDetailActivity_GeneratedInjector,
      CalendarDetailNotificationsActivity_GeneratedInjector,
      ClassicheRestorationDetailActivity_GeneratedInjector,
      CarConfigurationListActivity_GeneratedInjector,
      CarDetailActivity_GeneratedInjector,
      CarDetailNotificationsActivity_GeneratedInjector,
      CarDocumentActivity_GeneratedInjector,
      CarDocumentListActivity_GeneratedInjector,
      PhotoDetailActivity_GeneratedInjector,
      PhotoGalleryActivity_GeneratedInjector,
      YourGalleryActivity_GeneratedInjector,
      InterestToSellActivity_GeneratedInjector,
      CarListActivity_GeneratedInjector,
      CarMaintenanceListActivity_GeneratedInjector,
      NewCarDealerListActivity_GeneratedInjector,
      NewCarFirstStepActivity_GeneratedInjector,
      NewCarSecondStepActivity_GeneratedInjector,
      NewCarThirdStepActivity_GeneratedInjector,
      SessionSummaryActivity_GeneratedInjector,
      VehicleSummaryActivity_GeneratedInjector,
      TerminateOwnershipFirstStepActivity_GeneratedInjector,
      TerminateOwnershipSecondStepActivity_GeneratedInjector,
      ConfigurationDetailActivity_GeneratedInjector,
      GenuineDetailActivity_GeneratedInjector,
      ConfigurationListActivity_GeneratedInjector,
      ChargerActivity_GeneratedInjector,
      ChargerTutorialActivity_GeneratedInjector,
      ConnectedChargerSettingsActivity_GeneratedInjector,
      ConnectedChargerSelectVehicleActivity_GeneratedInjector,
      ConnectedChargerSelectWifiActivity_GeneratedInjector,
      ConnectedDetailActivity_GeneratedInjector,
      ConnectedGenuineActivity_GeneratedInjector,
      ConnectedParametersActivity_GeneratedInjector,
      ConnectedSettingsActivity_GeneratedInjector,
      CountryListActivity_GeneratedInjector,
      DealerDetailActivity_GeneratedInjector,
      DealerListActivity_GeneratedInjector,
      DlumLoaderActivity_GeneratedInjector,
      Dlum3LoaderActivity_GeneratedInjector,
      DriveDetailActivity_GeneratedInjector,
      DriveIntroActivity_GeneratedInjector,
      DriveListActivity_GeneratedInjector,
      DriveShareActivity_GeneratedInjector,
      DriveShareExportActivity_GeneratedInjector,
      DriveSummaryActivity_GeneratedInjector,
      DriveTagsActivity_GeneratedInjector,
      EnquiryActivity_GeneratedInjector,
      EnquiryChooseActivity_GeneratedInjector,
      EnquiryChooseGarageActivity_GeneratedInjector,
      EnquiryChooseLineUpActivity_GeneratedInjector,
      RaceBlocksActivity_GeneratedInjector,
      ForMeCalendarListActivity_GeneratedInjector,
      CircuitDetailActivity_GeneratedInjector,
      CommunityActivity_GeneratedInjector,
      CommunityDetailActivity_GeneratedInjector,
      EventCatalogCategoriesActivity_GeneratedInjector,
      EventCatalogListActivity_GeneratedInjector,
      FerrariEventListActivity_GeneratedInjector,
      FormEndActivity_GeneratedInjector,
      LaptimeActivity_GeneratedInjector,
      LaptimeDetailActivity_GeneratedInjector,
      StaffActivity_GeneratedInjector,
      GenericListActivity_GeneratedInjector,
      GreetingsActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      CarManualsActivity_GeneratedInjector,
      PreviewActivity_GeneratedInjector,
      ProfileQrCodeActivity_GeneratedInjector,
      AppTechnicalSupportActivity_GeneratedInjector,
      CapsuleCollectionActivity_GeneratedInjector,
      CapsuleGadgetActivity_GeneratedInjector,
      CapsuleSelectionActivity_GeneratedInjector,
      CapsuleSizeChartActivity_GeneratedInjector,
      CustomerServiceActivity_GeneratedInjector,
      ConsentManagementActivity_GeneratedInjector,
      NewsletterLegalActivity_GeneratedInjector,
      ProfileNotificationsActivity_GeneratedInjector,
      PersonalDataActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      RequestsSentActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SettingsChangePasswordActivity_GeneratedInjector,
      SettingsConsentsActivity_GeneratedInjector,
      SettingsProviderActivity_GeneratedInjector,
      SomeDataActivity_GeneratedInjector,
      SupportActivity_GeneratedInjector,
      RoadAssistanceActivity_GeneratedInjector,
      LineUpDetailActivity_GeneratedInjector,
      LineUpEmissionDetailActivity_GeneratedInjector,
      NewsDetailActivity_GeneratedInjector,
      NewsListActivity_GeneratedInjector,
      LandScapeVideoPlayerActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      ComposeInitActivity_GeneratedInjector,
      GeneratedComponent {
    // ActivityComponentManager obtains this builder through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint, after ActivityRetainedBindingsModule binds it to
    // ActivityComponentBuilder. The body is empty because the activity seed method and build()
    // come from that interface. Since the builder lives in ActivityRetainedC, each new ActivityC
    // is built from an existing retained component. That is what lets an activity recreated after
    // a configuration change reuse the same retained objects.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }

    // Declared by one of the entry-point interfaces above and redeclared here with @Override.
    // ActivityC has no binding of its own for ViewModelComponentBuilder. Dagger satisfies it from
    // ActivityRetainedKeyModule in the parent ActivityRetainedC, which a child may read. Removing
    // that parent binding would turn this method into a missing-binding error at build time.
    // Together with getViewModelKeys below, it gives the view model factory both the set of
    // classes Hilt handles and the means to build a ViewModelC for any of them.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The @HiltViewModelMap.KeySet qualifier is part of the binding key. Without it, Dagger would
    // look for an unqualified Map and ignore the contributions from the KeyModules in
    // ActivityRetainedC. The set is bound in the parent scope, and a child component sees its
    // parent's multibindings. That is why ActivityC can expose a set it never populates itself.
    // The map's key and value types are those the KeyModules contribute.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();
  }

  @Subcomponent(
      modules = {
          AppMaintenanceViewModel_HiltModules.KeyModule.class,
          AppUpdateViewModel_HiltModules.KeyModule.class,
          CalendarDetailNotificationsViewModel_HiltModules.KeyModule.class,
          CapsuleCollectionViewModel_HiltModules.KeyModule.class,
          CapsuleGadgetViewModel_HiltModules.KeyModule.class,
          CapsuleSelectionViewModel_HiltModules.KeyModule.class,
          CapsuleSizeChartViewModel_HiltModules.KeyModule.class,
          CarConfigurationListViewModel_HiltModules.KeyModule.class,
          CarConfigurationsViewModel_HiltModules.KeyModule.class,
          CarDetailNotificationsViewModel_HiltModules.KeyModule.class,
          CarDetailViewModel_HiltModules.KeyModule.class,
          CarDocumentListViewModel_HiltModules.KeyModule.class,
          CarDocumentViewModel_HiltModules.KeyModule.class,
          CarListViewModel_HiltModules.KeyModule.class,
          CarMaintenanceListViewModel_HiltModules.KeyModule.class,
          CarManualsViewModel_HiltModules.KeyModule.class,
          ChargerTutorialViewModel_HiltModules.KeyModule.class,
          ChargerViewModel_HiltModules.KeyModule.class,
          CircuitDetailViewModel_HiltModules.KeyModule.class,
          CircuitItemViewModel_HiltModules.KeyModule.class,
          ClassicheRestorationDetailViewModel_HiltModules.KeyModule.class,
          CommunityDetailViewModel_HiltModules.KeyModule.class,
          CommunityViewModel_HiltModules.KeyModule.class,
          ComposeInitViewModel_HiltModules.KeyModule.class,
          ConfigurationDetailViewModel_HiltModules.KeyModule.class,
          ConfigurationListViewModel_HiltModules.KeyModule.class,
          ConnectedChargerSelectVehicleViewModel_HiltModules.KeyModule.class,
          ConnectedChargerSelectWifiViewModel_HiltModules.KeyModule.class,
          ConnectedChargerSettingsViewModel_HiltModules.KeyModule.class,
          ConnectedDetailViewModel_HiltModules.KeyModule.class,
          ConnectedGenuineViewModel_HiltModules.KeyModule.class,
          ConnectedParametersViewModel_HiltModules.KeyModule.class,
          ConnectedSettingsViewModel_HiltModules.KeyModule.class,
          ConsentManagementViewModel_HiltModules.KeyModule.class,
          ConsentViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          CountryListViewModel_HiltModules.KeyModule.class,
          CustomerServiceViewModel_HiltModules.KeyModule.class,
          DealerDetailViewModel_HiltModules.KeyModule.class,
          DealerListViewModel_HiltModules.KeyModule.class,
          Dlum3LoaderViewModel_HiltModules.KeyModule.class,
          DlumLoaderViewModel_HiltModules.KeyModule.class,
          DriveDetailViewModel_HiltModules.KeyModule.class,
          DriveIntroViewModel_HiltModules.KeyModule.class,
          DriveListViewModel_HiltModules.KeyModule.class,
          DriveShareExportViewModel_HiltModules.KeyModule.class,
          DriveShareViewModel_HiltModules.KeyModule.class,
          DriveSummaryViewModel_HiltModules.KeyModule.class,
          DriveTagsViewModel_HiltModules.KeyModule.class,
          EnquiryChooseGarageViewModel_HiltModules.KeyModule.class,
          EnquiryChooseLineUpViewModel_HiltModules.KeyModule.class,
          EnquiryChooseViewModel_HiltModules.KeyModule.class,
          EnquiryViewModel_HiltModules.KeyModule.class,
          EventCatalogCategoriesViewModel_HiltModules.KeyModule.class,
          EventCatalogCategoryViewModel_HiltModules.KeyModule.class,
          EventCatalogListViewModel_HiltModules.KeyModule.class,
          ExclusiveViewModel_HiltModules.KeyModule.class,
          FeedbackRatingDialogViewModel_HiltModules.KeyModule.class,
          FerrariEventListViewModel_HiltModules.KeyModule.class,
          FerrariEventPageViewModel_HiltModules.KeyModule.class,
          ForMeCalendarDetailViewModel_HiltModules.KeyModule.class,
          ForMeCalendarListViewModel_HiltModules.KeyModule.class,
          it.renrodex.myferrari.fragment.for_me.ForMeCalendarListViewModel_HiltModules.KeyModule.class,
          ForMeViewModel_HiltModules.KeyModule.class,
          FormEndViewModel_HiltModules.KeyModule.class,
          FurtherStepViewModel_HiltModules.KeyModule.class,
          GenericListViewModel_HiltModules.KeyModule.class,
          GenuineDetailViewModel_HiltModules.KeyModule.class,
          GreetingsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HobbiesViewModel_HiltModules.KeyModule.class,
          InterestToSellViewModel_HiltModules.KeyModule.class,
          LandScapeVideoPlayerViewModel_HiltModules.KeyModule.class,
          LapTimeViewModel_HiltModules.KeyModule.class,
          LaptimeDetailViewModel_HiltModules.KeyModule.class,
          LaptimeViewModel_HiltModules.KeyModule.class,
          LineUpDetailCoverPlayerViewModel_HiltModules.KeyModule.class,
          LineUpDetailEditorialDataViewModel_HiltModules.KeyModule.class,
          LineUpDetailEditorialGroupViewModel_HiltModules.KeyModule.class,
          LineUpDetailIntroViewModel_HiltModules.KeyModule.class,
          LineUpDetailViewModel_HiltModules.KeyModule.class,
          LineUpEmissionDetailViewModel_HiltModules.KeyModule.class,
          LoaderFullViewModel_HiltModules.KeyModule.class,
          MainEntryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessageDialogViewModel_HiltModules.KeyModule.class,
          ActivityRetainedBindingsModule.class,
          ActivityRetainedKeyModule.class,
          MyFerrariViewModel_HiltModules.KeyModule.class,
          NewCarDealerViewModel_HiltModules.KeyModule.class,
          NewCarFirstStepViewModel_HiltModules.KeyModule.class,
          NewCarSecondStepViewModel_HiltModules.KeyModule.class,
          NewCarThirdStepViewModel_HiltModules.KeyModule.class,
          NewsDetailViewModel_HiltModules.KeyModule.class,
          NewsListViewModel_HiltModules.KeyModule.class,
          NewsletterLegalViewModel_HiltModules.KeyModule.class,
          NewsletterViewModel_HiltModules.KeyModule.class,
          PersonalDataViewModel_HiltModules.KeyModule.class,
          PhotoDetailViewModel_HiltModules.KeyModule.class,
          PhotoFullViewModel_HiltModules.KeyModule.class,
          PhotoGalleryViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          ProfileNotificationsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QrScannerViewModel_HiltModules.KeyModule.class,
          RaceBlocksViewModel_HiltModules.KeyModule.class,
          RatingDialogViewModel_HiltModules.KeyModule.class,
          RequestsSentViewModel_HiltModules.KeyModule.class,
          RoadAssistanceViewModel_HiltModules.KeyModule.class,
          SessionSummaryViewModel_HiltModules.KeyModule.class,
          SettingsChangePasswordViewModel_HiltModules.KeyModule.class,
          SettingsConsentsViewModel_HiltModules.KeyModule.class,
          SettingsProviderViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SomeDataViewModel_HiltModules.KeyModule.class,
          StaffViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          TerminateOwnershipFirstStepViewModel_HiltModules.KeyModule.class,
          TerminateOwnershipSecondStepViewModel_HiltModules.KeyModule.class,
          UniverseViewModel_HiltModules.KeyModule.class,
          VehicleSummaryViewModel_HiltModules.KeyModule.class,
          VideoPlayerViewModel_HiltModules.KeyModule.class,
          YourDataViewModel_HiltModules.KeyModule.class,
          YourGalleryViewModel_HiltModules.KeyModule.class
       }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonBindingsModule binds this as ActivityRetainedComponentBuilder in SingletonC, and
    // SingletonC hands it out through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint. The
    // body is empty because build() and any seed methods come from that Hilt interface. Every
    // ActivityRetainedC built this way shares the one SingletonC instance and its @Singleton
    // objects. Its own @ActivityRetainedScoped objects are never shared with another
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      MyFirebaseMessagingService_GeneratedInjector,
      GeneratedComponent {
    /**
     * ServiceComponentManager gets this builder from SingletonC through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, and SingletonExtraModule binds it
     * to ServiceComponentBuilder. The service seed method and build() are inherited, so no members
     * are declared. A ServiceC is built straight from the application-wide SingletonC, with
     * nothing from the activity branch in between, which is why activity-level objects are out of
     * its reach.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          AuthenticatorModule.class,
          CoroutineModule.class,
          DispatcherModule.class,
          it.renrodex.myferrari.di.DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          JsonModule.class,
          ManagerModule.class,
          it.renrodex.myferrari.di.ManagerModule.class,
          SingletonBindingsModule.class,
          SingletonExtraModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          ResourceModule.class,
          SingletonModule.class
       }
  )
  @Singleton
  public abstract static class SingletonC implements MyFerrariApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      NotificationService.AuthInterceptorEntryPoint,
      NotificationService.CoreRepositoryEntryPoint,
      NotificationService.SessionManagerEntryPoint,
      NotificationService.TokenAuthenticatorEntryPoint,
      LoginBaseViewModel.LogoutEntryPoint,
      GeneratedComponent {
  }

  // Each module below is listed in the parent of one subcomponent and hands that subcomponent's
  // builder to the Hilt managers, which ask for it by its builder type.
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface SingletonBindingsModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface SingletonExtraModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder, the type requested through SingletonC's
     * ServiceComponentBuilderEntryPoint. Only the declared type changes; the builder object is the
     * one Dagger creates for ServiceC. The parameter type must extend the return type, which
     * ServiceC.Builder does through its extends clause, and a mismatch there would be rejected at
     * build time.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityRetainedBindingsModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  interface ActivityRetainedKeyModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface ActivityBindingsModule {
    /**
     * Backs FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC, whose return
     * type is FragmentComponentBuilder. The FragmentC.Builder object stays the one Dagger creates;
     * only its declared type is widened, which compiles because Builder extends
     * FragmentComponentBuilder. Dropping this method would leave that entry point without a
     * binding and stop the build.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside ActivityBindingsModule, it makes ViewC a second child of
   * ActivityC and a sibling of FragmentC. A view injected through ViewC therefore sees
   * activity-level bindings but none from any fragment. ViewWithFragmentC differs here: it sits
   * one level lower, under FragmentC, and can reach fragment bindings.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ActivityExtraModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, giving ViewWithFragmentC the deepest position in the tree, from which
   * fragment, activity, retained and singleton bindings are all visible. A view-scoped class
   * requested both from a view under a fragment and from a view directly under an activity gets
   * separate instances, one held by each component.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface FragmentModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
