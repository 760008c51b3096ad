/*
 * Declares one method that receives an EventPreviewFragment instance and returns nothing, with the
 * behaviour left to implementers.
 */
package com.calsavia.socienta.presentation.home.event_preview;

public interface EventPreviewFragment_GeneratedInjector {
    void injectEventPreviewFragment(EventPreviewFragment fragment);
}
