/*
 * Keeps app-wide contact state in one private instance that is reached only through companion
 * functions: the known contacts, the current contact and the available clients. addContact
 * registers or replaces contacts, setCurrentContactByClient selects one and saves its id and names
 * to PreferenceManager, and refreshInstance resets everything. The getters return the live lists,
 * not copies.
 */
package com.calsavia.socienta.utils.user_management

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.responses.ClientInfo
import com.calsavia.socienta.utils.PreferenceManager

@Instrumented
class ContactManager {
    private var currentContact: ContactInfo? = null
    private var availableContacts = ArrayList<ContactInfo>()
    private var availableClients = ArrayList<ClientInfo>()

    init {
        Log.i("ContactManager", "Initiating")
        Log.i("ContactManager", "Current ContactInfo: ${currentContact?.contactStatus}")
        Log.i("ContactManager", "Current Available Contacts: ${availableContacts.size}")
    }

    companion object {
        private var instance = ContactManager()

        fun addContact(contact: ContactInfo, makeCurrent: Boolean) {
            // Contacts match on contactResponse.id, and only the first match is removed. The new
            // contact is appended, so a replaced contact moves to the end of the list.
            val duplicateContact = instance.availableContacts.filter {
                it.contactResponse.id == contact.contactResponse.id
            }

            if (duplicateContact.isNotEmpty()) instance.availableContacts.remove(duplicateContact.first())
            instance.availableContacts.add(contact)

            if (makeCurrent) instance.currentContact = contact
        }

        fun getAvailableClients(): ArrayList<ClientInfo> = instance.availableClients

        fun clearAvailableClients() {
            instance.availableClients.clear()
        }

        /**
         * The caller's list itself is kept, so clearAvailableClients later empties that same list.
         */
        fun setAvailableClients(clientInfo: ArrayList<ClientInfo>) {
            instance.availableClients = clientInfo
        }

        fun getCurrentContact() = instance.currentContact

        val currentContact: ContactInfo?
            @JvmName("currentContactValue") get() = instance.currentContact

        fun getAvailableContacts(): ArrayList<ContactInfo> = instance.availableContacts

        fun setCurrentContactByClient(client: String) {

            for (i in instance.availableContacts) {

                val clientId = i.contactResponse.client
                val clientName = i.contactResponse.clientName

                // If either field is blank, both are overwritten from clientInfo, and they become
                // null when clientInfo is missing. This fills the client field that
                // ContactInfo.communitiesBySelectedClient filters on.
                if (clientId.isNullOrBlank() || clientName.isNullOrBlank()) {
                    i.contactResponse.client = i.clientInfo?.id
                    i.contactResponse.clientName = i.clientInfo?.name
                }

                Log.d("TAG", "setCurrentContactByClient SYR: ${i.clientInfo} - ${i.contactResponse}")
            }

            // The lookup compares clientInfo.id, not contactResponse.client, and the first match
            // wins. With no match, nothing is saved and the current contact is left unchanged.
            val currentClient = instance.availableContacts.find { it.clientInfo?.id == client }
            Log.d(
                "TAG",
                "setCurrentContactByClient MTN: current client-contact = $client - ${currentClient?.contactResponse}"
            )
            if (currentClient != null) {
                // CONTACT_ID is written only when an id exists; null names are saved as empty
                // strings.
                currentClient.contactResponse.id?.let {
                    PreferenceManager.instance.putString("CONTACT_ID", it)
                }
                currentClient.contactResponse.let {
                    instance.currentContact = currentClient
                    PreferenceManager.instance.putString("FIRST_NAME", it.name.orEmpty())
                    PreferenceManager.instance.putString("LAST_NAME", it.surname.orEmpty())
                }
            }

        }

        fun refreshInstance() {
            Log.i("ContactManager", "Refresh Manager ...")
            // This drops the current contact, the contacts and the clients at once; lists handed
            // out earlier keep their old contents.
            instance = ContactManager()
        }
    }

}
