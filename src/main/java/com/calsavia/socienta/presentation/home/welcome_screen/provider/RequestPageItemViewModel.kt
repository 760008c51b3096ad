/*
 * Relays each request-type selection from a list item to a listener given at construction, with
 * one method per request type and no state of its own. Each on...Selected call maps to the
 * listener method of the same name, so the host screen decides what every choice opens.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.provider

/**
 * The listener is fixed at construction and non-null, so every call reaches it.
 */
class RequestPageItemViewModel(private val mListener: RequestItemViewModelListener) {

    fun onUnitViewingSelected() {
        mListener.onUnitViewingSelected()
    }

    fun onMoveInSelected() {
        mListener.onMoveInSelected()

    }

    fun onMoveOutSelected() {
        mListener.onMoveOutSelected()
    }

    fun onAccessCardSelected() {
        mListener.onAccessCardSelected()
    }

    fun onBarrierRemoteSelected() {
        mListener.onBarrierRemoteSelected()
    }

    fun onMaintenanceSelected() {
        mListener.onMaintenanceSelected()
    }

    fun onLostAndFoundSelected() {
        mListener.onLostAndFoundSelected()
    }

    fun onWorkPermitSelected() {
        mListener.onWorkPermitSelected()
    }

    fun onGeneralRequestSelected() {
        mListener.onGeneralRequestSelected()
    }

    fun onVisitorPassSelected() {
        mListener.onVisitorPassSelected()
    }

    fun onFacilityBookingSelected() {
        mListener.onFacilityBookingSelected()
    }

    /**
     * Implementers must handle all eleven selections, since the interface declares no default
     * bodies.
     */
    interface RequestItemViewModelListener {
        fun onUnitViewingSelected()
        fun onMoveInSelected()
        fun onMoveOutSelected()
        fun onAccessCardSelected()
        fun onBarrierRemoteSelected()
        fun onMaintenanceSelected()
        fun onLostAndFoundSelected()
        fun onWorkPermitSelected()
        fun onGeneralRequestSelected()
        fun onVisitorPassSelected()
        fun onFacilityBookingSelected()



    }
}
