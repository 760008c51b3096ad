/*
 * Gathers route objects for parent-side screens, each extending Screen with a fixed route string.
 * Five objects also build a destination string that carries a model: a converter serializes the
 * model, Uri.encode escapes the result, and the route plus one query parameter holding that value
 * is returned.
 */
package com.calsavia.socienta.navigation

import android.net.Uri
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.nav_type.AnnouncementConverter
import com.calsavia.socienta.utils.nav_type.EventCalenderConverter
import com.calsavia.socienta.utils.nav_type.FileModelConverter
import com.calsavia.socienta.utils.nav_type.PageSectionFieldSettingsConverter

object ParentScreen {
    data object Announcements : Screen("announcements")

    data object BasicInformation : Screen("basic_information")

    data object CancelEvent : Screen("cancel_event") {
        /**
         * The route prefix is written out again here rather than read from route, so a change to
         * the constructor string must be repeated in the returned text.
         */
        fun passEvent(eventsCalenderResponse: EventsCalenderResponse): String {
            val gson = EventCalenderConverter().fromObject(eventsCalenderResponse)
            // Uri.encode escapes characters such as '&', '=', '?' and '/' so the serialized event
            // stays a single query value instead of splitting into extra parameters.
            return "cancel_event?event=${Uri.encode(gson)}"
        }
    }

    data object ContactDocuments : Screen("contact_documents")

    data object CreateFreshDeskTicket : Screen("create_freshdesk_ticket")

    data object EventCalender : Screen("event_calender")

    data object ImportantInfo : Screen("important_info")

    data object Main : Screen("main")

    data object NewMain : Screen("new_main")

    data object PreviewAnnouncement : Screen("preview_announcement") {
        fun passAnnouncement(announcementModel: AnnouncementModel): String {
            val gson = AnnouncementConverter().fromObject(announcementModel)
            return "preview_announcement?announcement=${Uri.encode(gson)}"
        }
    }

    data object PreviewDocument : Screen("preview_document") {
        fun passFileModel(fileModel: FileModel): String {
            // A new FileModelConverter is made on each call, so no converter state is shared
            // between navigations.
            val gson = FileModelConverter().fromObject(fileModel)
            return "preview_document?fileModel=${Uri.encode(gson)}"
        }
    }

    data object PreviewEvent : Screen("preview_event") {
        fun passEvent(eventsCalenderResponse: EventsCalenderResponse): String {
            val gson = EventCalenderConverter().fromObject(eventsCalenderResponse)
            // Same encoding as CancelEvent, split into a named step, with "event" as the query key
            // for this route too.
            val encodedJson = Uri.encode(gson)
            return "preview_event?event=$encodedJson"
        }
    }

    data object SelectOption : Screen("select_option") {
        fun passSelectionFieldSettings(selectionFieldSettings: PageSectionFieldSettings): String {
            val gson = PageSectionFieldSettingsConverter().fromObject(selectionFieldSettings)
            // The settings travel under the "settings" key, while the other builders use a key
            // matching their model.
            return "select_option?settings=${Uri.encode(gson)}"
        }
    }
}
