/*
 * Declares one method that receives a GeneralRequestFragment instance and returns nothing, with
 * the behaviour left to implementers.
 */
package com.calsavia.socienta.presentation.home.general_request;

public interface GeneralRequestFragment_GeneratedInjector {
    void injectGeneralRequestFragment(GeneralRequestFragment fragment);
}
