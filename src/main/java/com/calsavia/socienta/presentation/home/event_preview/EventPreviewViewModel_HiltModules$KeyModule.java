/*
 * Exposes one static method that takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.home.event_preview;

public final class EventPreviewViewModel_HiltModules$KeyModule {
    public static boolean provide() {
        return true;
    }
}
