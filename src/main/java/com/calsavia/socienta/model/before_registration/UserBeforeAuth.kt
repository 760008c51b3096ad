package com.calsavia.socienta.model.before_registration

import com.calsavia.socienta.model.contact_utils.addresses.Address
import com.calsavia.socienta.model.contact_utils.emails.Email
import com.calsavia.socienta.model.contact_utils.phones.Phone

class UserBeforeAuth {

    private var individualBA: IndividualBA = IndividualBA()
    /**
     * Entries are typed Any, so nothing checks what is stored here.
     */
    private var files: MutableList<Any> = mutableListOf()

    class IndividualBA {
        private var emails: MutableList<Email> = mutableListOf()
        private var phones: MutableList<Phone> = mutableListOf()
        private var addresses: MutableList<Address> = mutableListOf()

    }

    companion object {
        /**
         * setInst swaps the whole shared instance, along with its IndividualBA and files lists.
         */
        private var inst: UserBeforeAuth = UserBeforeAuth()
        fun setInst(inst: UserBeforeAuth) {
            this.inst = inst
        }
    }
}
