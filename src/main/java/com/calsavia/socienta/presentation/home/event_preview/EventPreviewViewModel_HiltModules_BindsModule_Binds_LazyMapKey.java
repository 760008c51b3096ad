/*
 * Holds the fully qualified class name of EventPreviewViewModel in a public static field, which is
 * not final and so can be reassigned.
 */
package com.calsavia.socienta.presentation.home.event_preview;

public final class EventPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel";
}
