/*
 * Declares one method that receives a FillResidentFragment instance and returns nothing, with the
 * behaviour left to implementers.
 */
package com.calsavia.socienta.presentation.home.fill_resident;

public interface FillResidentFragment_GeneratedInjector {
    void injectFillResidentFragment(FillResidentFragment fragment);
}
