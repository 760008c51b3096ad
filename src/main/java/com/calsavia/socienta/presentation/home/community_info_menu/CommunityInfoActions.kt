/*
 * Lists the four screens the community info menu can open; the fragment maps each one to a
 * navigation action.
 */
package com.calsavia.socienta.presentation.home.community_info_menu

enum class CommunityInfoActions {
  GO_TO_COMMUNITY_WALL,
  GO_TO_COMMUNITY_DOCS,
  GO_TO_IMPORTANT_INFO,
  GO_TO_EVENT_CALENDER
}
