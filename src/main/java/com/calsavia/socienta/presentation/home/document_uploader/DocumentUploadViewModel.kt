/*
 * Holds the state and date-field checks for uploading one document. The screen hands in a
 * DocTemplate and a DocumentType, forwards taps through the on...Clicked methods, and reads back
 * actions and isValid. Each tap method wraps a DocumentUploadActions value in an Event and posts
 * it to actions, leaving the follow-up to whoever observes it. Validation rests on five EnumMaps
 * keyed by DocumentType, one per date field, which init fills through setTypeValidation. Each
 * valid...Date method looks up the current type and requires the matching document field to be
 * non-blank only when that map holds true. isValid combines all five checks, so type and document
 * should be set before it is called, though either may still be null.
 */
package com.calsavia.socienta.presentation.home.document_uploader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentType
import java.util.EnumMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Implements CoroutineScope by exposing the injected coroutineContext, so any coroutine launched
 * on this instance runs in that context.
 */
class DocumentUploadViewModel @Inject constructor(
  private val dataRepository: DataRepository,
  override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

  /**
   * Receives one Event per tap; the on...Clicked methods assign value, which is the main-thread
   * LiveData setter, so they must be called from the main thread.
   */
  val actions = MutableLiveData<Event<DocumentUploadActions>>()

  /**
   * The document whose date strings are checked. Null is allowed and counts as every date being
   * blank, so any required date fails.
   */
  private var document: DocTemplate? = null
  /**
   * Selects which entry of each required map applies. Null skips every date check, so each
   * valid...Date method returns true.
   */
  var type: DocumentType? = null

  /**
   * Public, so outside code can make the issue date required for a type by putting true. A missing
   * key or false means the date is optional.
   */
  val issueDateRequiredMap = EnumMap<DocumentType, Boolean>(DocumentType::class.java)
  /**
   * Private, so only setTypeValidation decides whether a type needs a renewal date.
   */
  private val renewalDateRequiredMap = EnumMap<DocumentType, Boolean>(DocumentType::class.java)
  /**
   * Public like issueDateRequiredMap, with the same meaning for the start date.
   */
  val startDateRequiredMap = EnumMap<DocumentType, Boolean>(DocumentType::class.java)
  private val endDateRequiredMap = EnumMap<DocumentType, Boolean>(DocumentType::class.java)
  private val expiryDateRequiredMap = EnumMap<DocumentType, Boolean>(DocumentType::class.java)

  /**
   * Placed after the five map initializers because Kotlin runs property initializers and init
   * blocks in declaration order. Moving this block above the maps would make setTypeValidation
   * write into maps that are still null.
   */
  init {
    setTypeValidation()
  }

  /**
   * Only stores the reference. The valid...Date methods read its date fields each time they run,
   * so a check reflects the document's values at that moment.
   */
  fun setDocument(document: DocTemplate?) {
    this.document = document
  }

  /**
   * Posts START_DATE_CLICKED; what happens next is up to the observer of actions.
   */
  fun onStartDateClicked() {
    actions.value = Event(DocumentUploadActions.START_DATE_CLICKED)
  }

  /**
   * Returns false only when a type is set, startDateRequiredMap holds true for it, and the
   * document is null or its startDate is null, empty or whitespace. For example, a required type
   * with startDate "  " gives false, while a type absent from the map gives true.
   */
  fun validStartDate(): Boolean {
    // Copies the mutable property into a local so Kotlin can smart-cast it to non-null for the map
    // lookups.
    val type = type
    return if (type == null) {
      true
    } else if (startDateRequiredMap.containsKey(type)) {
      if (startDateRequiredMap[type] == true) {
        // The safe call yields null when document is null, and isNullOrBlank treats that null as
        // blank.
        if (document?.startDate.isNullOrBlank())
          false
        else
          true
      } else
        true
    } else
      true
  }

  /**
   * Posts END_DATE_CLICKED for the observer of actions.
   */
  fun onEndDateClicked() {
    actions.value = Event(DocumentUploadActions.END_DATE_CLICKED)
  }

  /**
   * Applies the validStartDate rule to endDateRequiredMap and document.endDate. That map is
   * private and this class writes only false into it, so the method returns true for every type.
   */
  fun validEndDate(): Boolean {
    val type = type
    return if (type == null) {
      true
    } else if (endDateRequiredMap.containsKey(type)) {
      if (endDateRequiredMap[type] == true) {
        if (document?.endDate.isNullOrBlank())
          false
        else
          true
      } else
        true
    } else
      true
  }

  /**
   * Posts RENEWAL_DATE_CLICKED for the observer of actions.
   */
  fun onRenewalDateClicked() {
    actions.value = Event(DocumentUploadActions.RENEWAL_DATE_CLICKED)
  }

  /**
   * Applies the same rule to document.renewalDate. renewalDateRequiredMap is private and holds
   * only false, so the method returns true for any type.
   */
  fun validRenewalDate(): Boolean {
    val type = type
    return if (type == null) {
      true
    } else if (renewalDateRequiredMap.containsKey(type)) {
      if (renewalDateRequiredMap[type] == true) {
        if (document?.renewalDate.isNullOrBlank())
          false
        else
          true
      } else
        true
    } else
      true
  }

  /**
   * Posts ISSUE_DATE_CLICKED for the observer of actions.
   */
  fun onIssueDateClicked() {
    actions.value = Event(DocumentUploadActions.ISSUE_DATE_CLICKED)
  }

  /**
   * Applies the same rule to document.issueDate. Because issueDateRequiredMap is public, a caller
   * that puts true for the current type makes a missing or blank issueDate fail.
   */
  fun validIssueDate(): Boolean {
    val type = type
    return if (type == null) {
      true
    } else {
      if (issueDateRequiredMap.containsKey(type)) {
        if (issueDateRequiredMap[type] == true) {
          if (document?.issueDate.isNullOrBlank())
            false
          else
            true
        } else
          true
      } else
        true
    }
  }

  /**
   * Posts EXPIRY_DATE_CLICKED for the observer of actions.
   */
  fun onExpiryDateClicked() {
    actions.value = Event(DocumentUploadActions.EXPIRY_DATE_CLICKED)
  }

  /**
   * Applies the same rule to document.expiryDate. expiryDateRequiredMap is private and holds only
   * false, so the method returns true for any type.
   */
  fun validExpiryDate(): Boolean {
    val type = type
    return if (type == null) {
      true
    } else {
      if (expiryDateRequiredMap.containsKey(type)) {
        if (expiryDateRequiredMap[type] == true) {
          if (document?.expiryDate.isNullOrBlank())
            false
          else
            true
        } else
          true
      } else
        true
    }
  }

  /**
   * Posts SUBMIT_CLICKED without running isValid itself.
   */
  fun onSubmitClicked() {
    actions.value = Event(DocumentUploadActions.SUBMIT_CLICKED)
  }

  /**
   * Evaluates the checks left to right with short-circuit &&, stopping at the first false. For
   * example, with startDateRequiredMap[type] = true and a null document, validStartDate returns
   * false and the other four checks never run. With the maps as this class fills them, only a true
   * placed in the two public maps can make this return false.
   */
  fun isValid(): Boolean {
    return validStartDate() &&
        validEndDate() &&
        validIssueDate() &&
        validRenewalDate() &&
        validExpiryDate()
  }

  /**
   * Walks the DocumentType constants and, for each one the when lists, puts false into all five
   * maps for that type, marking every date optional. To make a date required, write true for that
   * type in the matching map here; the valid...Date methods then enforce it with no other change.
   */
  private fun setTypeValidation() {
    // values() returns the constants in declaration order. That order has no effect, because every
    // write puts false, so a key written twice ends up with the same value.
    DocumentType.values().forEach { docType ->
      when (docType) {
        // Each listed branch makes five puts, one per map. The order of the puts differs between
        // some branches, but because the keys are distinct within a branch, the result is the
        // same.
        DocumentType.EMIRATES_ID -> {
          issueDateRequiredMap[DocumentType.EMIRATES_ID] = false
          expiryDateRequiredMap[DocumentType.EMIRATES_ID] = false
          startDateRequiredMap[DocumentType.EMIRATES_ID] = false
          endDateRequiredMap[DocumentType.EMIRATES_ID] = false
          renewalDateRequiredMap[DocumentType.EMIRATES_ID] = false
        }

        DocumentType.JOPD -> {
          issueDateRequiredMap[DocumentType.JOPD] = false
          expiryDateRequiredMap[DocumentType.JOPD] = false
          startDateRequiredMap[DocumentType.JOPD] = false
          endDateRequiredMap[DocumentType.JOPD] = false
          renewalDateRequiredMap[DocumentType.JOPD] = false
        }

        DocumentType.POWER_OF_ATTORNEY -> {
          issueDateRequiredMap[DocumentType.POWER_OF_ATTORNEY] = false
          expiryDateRequiredMap[DocumentType.POWER_OF_ATTORNEY] = false
          startDateRequiredMap[DocumentType.POWER_OF_ATTORNEY] = false
          endDateRequiredMap[DocumentType.POWER_OF_ATTORNEY] = false
          renewalDateRequiredMap[DocumentType.POWER_OF_ATTORNEY] = false
        }

        DocumentType.METHODS_STATEMENT -> {
          issueDateRequiredMap[DocumentType.METHODS_STATEMENT] = false
          expiryDateRequiredMap[DocumentType.METHODS_STATEMENT] = false
          startDateRequiredMap[DocumentType.METHODS_STATEMENT] = false
          endDateRequiredMap[DocumentType.METHODS_STATEMENT] = false
          renewalDateRequiredMap[DocumentType.METHODS_STATEMENT] = false
        }

        DocumentType.RISK_ASSESSMENT -> {
          issueDateRequiredMap[DocumentType.RISK_ASSESSMENT] = false
          expiryDateRequiredMap[DocumentType.RISK_ASSESSMENT] = false
          startDateRequiredMap[DocumentType.RISK_ASSESSMENT] = false
          endDateRequiredMap[DocumentType.RISK_ASSESSMENT] = false
          renewalDateRequiredMap[DocumentType.RISK_ASSESSMENT] = false
        }

        DocumentType.VISA_COPY -> {
          issueDateRequiredMap[DocumentType.VISA_COPY] = false
          expiryDateRequiredMap[DocumentType.VISA_COPY] = false
          startDateRequiredMap[DocumentType.VISA_COPY] = false
          endDateRequiredMap[DocumentType.VISA_COPY] = false
          renewalDateRequiredMap[DocumentType.VISA_COPY] = false
        }

        DocumentType.OPERATOR_CERTIFICATE -> {
          issueDateRequiredMap[DocumentType.OPERATOR_CERTIFICATE] = false
          expiryDateRequiredMap[DocumentType.OPERATOR_CERTIFICATE] = false
          startDateRequiredMap[DocumentType.OPERATOR_CERTIFICATE] = false
          endDateRequiredMap[DocumentType.OPERATOR_CERTIFICATE] = false
          renewalDateRequiredMap[DocumentType.OPERATOR_CERTIFICATE] = false
        }

        DocumentType.DRAWINGS_PLANS -> {
          issueDateRequiredMap[DocumentType.DRAWINGS_PLANS] = false
          startDateRequiredMap[DocumentType.DRAWINGS_PLANS] = false
          endDateRequiredMap[DocumentType.DRAWINGS_PLANS] = false
          renewalDateRequiredMap[DocumentType.DRAWINGS_PLANS] = false
          expiryDateRequiredMap[DocumentType.DRAWINGS_PLANS] = false
        }

        DocumentType.STATUTORY_APPROVALS -> {
          issueDateRequiredMap[DocumentType.STATUTORY_APPROVALS] = false
          expiryDateRequiredMap[DocumentType.STATUTORY_APPROVALS] = false
          startDateRequiredMap[DocumentType.STATUTORY_APPROVALS] = false
          endDateRequiredMap[DocumentType.STATUTORY_APPROVALS] = false
          renewalDateRequiredMap[DocumentType.STATUTORY_APPROVALS] = false
        }

        DocumentType.INSURANCE -> {
          issueDateRequiredMap[DocumentType.INSURANCE] = false
          expiryDateRequiredMap[DocumentType.INSURANCE] = false
          startDateRequiredMap[DocumentType.INSURANCE] = false
          endDateRequiredMap[DocumentType.INSURANCE] = false
          renewalDateRequiredMap[DocumentType.INSURANCE] = false
        }

        DocumentType.UNDERTAKING_LETTER -> {
          issueDateRequiredMap[DocumentType.UNDERTAKING_LETTER] = false
          startDateRequiredMap[DocumentType.UNDERTAKING_LETTER] = false
          endDateRequiredMap[DocumentType.UNDERTAKING_LETTER] = false
          renewalDateRequiredMap[DocumentType.UNDERTAKING_LETTER] = false
          expiryDateRequiredMap[DocumentType.UNDERTAKING_LETTER] = false
        }

        DocumentType.PASSPORT -> {
          issueDateRequiredMap[DocumentType.PASSPORT] = false
          expiryDateRequiredMap[DocumentType.PASSPORT] = false
          startDateRequiredMap[DocumentType.PASSPORT] = false
          endDateRequiredMap[DocumentType.PASSPORT] = false
          renewalDateRequiredMap[DocumentType.PASSPORT] = false
        }

        DocumentType.LEASE_AGREEMENT -> {
          issueDateRequiredMap[DocumentType.LEASE_AGREEMENT] = false
          expiryDateRequiredMap[DocumentType.LEASE_AGREEMENT] = false
          startDateRequiredMap[DocumentType.LEASE_AGREEMENT] = false
          endDateRequiredMap[DocumentType.LEASE_AGREEMENT] = false
          renewalDateRequiredMap[DocumentType.LEASE_AGREEMENT] = false
        }

        DocumentType.OTHER_DOC -> {
          issueDateRequiredMap[DocumentType.OTHER_DOC] = false
          expiryDateRequiredMap[DocumentType.OTHER_DOC] = false
          startDateRequiredMap[DocumentType.OTHER_DOC] = false
          endDateRequiredMap[DocumentType.OTHER_DOC] = false
          renewalDateRequiredMap[DocumentType.OTHER_DOC] = false
        }

        DocumentType.COPY_OF_DEWA -> {
          issueDateRequiredMap[DocumentType.COPY_OF_DEWA] = false
          expiryDateRequiredMap[DocumentType.COPY_OF_DEWA] = false
          startDateRequiredMap[DocumentType.COPY_OF_DEWA] = false
          endDateRequiredMap[DocumentType.COPY_OF_DEWA] = false
          renewalDateRequiredMap[DocumentType.COPY_OF_DEWA] = false
        }

        DocumentType.COPY_OF_CHILLER -> {
          issueDateRequiredMap[DocumentType.COPY_OF_CHILLER] = false
          expiryDateRequiredMap[DocumentType.COPY_OF_CHILLER] = false
          startDateRequiredMap[DocumentType.COPY_OF_CHILLER] = false
          endDateRequiredMap[DocumentType.COPY_OF_CHILLER] = false
          renewalDateRequiredMap[DocumentType.COPY_OF_CHILLER] = false
        }

        DocumentType.NOC -> {
          issueDateRequiredMap[DocumentType.NOC] = false
          expiryDateRequiredMap[DocumentType.NOC] = false
          startDateRequiredMap[DocumentType.NOC] = false
          endDateRequiredMap[DocumentType.NOC] = false
          renewalDateRequiredMap[DocumentType.NOC] = false
        }

        DocumentType.VEHICLE_REGISTRATION_CARD_NUMBER -> {
          issueDateRequiredMap[DocumentType.VEHICLE_REGISTRATION_CARD_NUMBER] = false
          expiryDateRequiredMap[DocumentType.VEHICLE_REGISTRATION_CARD_NUMBER] = false
          startDateRequiredMap[DocumentType.VEHICLE_REGISTRATION_CARD_NUMBER] = false
          endDateRequiredMap[DocumentType.VEHICLE_REGISTRATION_CARD_NUMBER] = false
          renewalDateRequiredMap[DocumentType.VEHICLE_REGISTRATION_CARD_NUMBER] = false
        }

        DocumentType.NOC_FROM_OWNER -> {
          issueDateRequiredMap[DocumentType.NOC_FROM_OWNER] = false
          expiryDateRequiredMap[DocumentType.NOC_FROM_OWNER] = false
          startDateRequiredMap[DocumentType.NOC_FROM_OWNER] = false
          endDateRequiredMap[DocumentType.NOC_FROM_OWNER] = false
          renewalDateRequiredMap[DocumentType.NOC_FROM_OWNER] = false
        }
        DocumentType.DUBAI_TOURISM_LICENSE -> {
          issueDateRequiredMap[DocumentType.DUBAI_TOURISM_LICENSE] = false
          expiryDateRequiredMap[DocumentType.DUBAI_TOURISM_LICENSE] = false
          startDateRequiredMap[DocumentType.DUBAI_TOURISM_LICENSE] = false
          endDateRequiredMap[DocumentType.DUBAI_TOURISM_LICENSE] = false
          renewalDateRequiredMap[DocumentType.DUBAI_TOURISM_LICENSE] = false
        }
        DocumentType.TITLE_DEED -> {
          issueDateRequiredMap[DocumentType.TITLE_DEED] = false
          expiryDateRequiredMap[DocumentType.TITLE_DEED] = false
          startDateRequiredMap[DocumentType.TITLE_DEED] = false
          endDateRequiredMap[DocumentType.TITLE_DEED] = false
          renewalDateRequiredMap[DocumentType.TITLE_DEED] = false
        }
        DocumentType.NATIONAL_ID -> {
          issueDateRequiredMap[DocumentType.NATIONAL_ID] = false
          expiryDateRequiredMap[DocumentType.NATIONAL_ID] = false
          startDateRequiredMap[DocumentType.NATIONAL_ID] = false
          endDateRequiredMap[DocumentType.NATIONAL_ID] = false
          renewalDateRequiredMap[DocumentType.NATIONAL_ID] = false
        }
        DocumentType.TRADE_LICENSE -> {
          issueDateRequiredMap[DocumentType.TRADE_LICENSE] = false
          expiryDateRequiredMap[DocumentType.TRADE_LICENSE] = false
          startDateRequiredMap[DocumentType.TRADE_LICENSE] = false
          endDateRequiredMap[DocumentType.TRADE_LICENSE] = false
          renewalDateRequiredMap[DocumentType.TRADE_LICENSE] = false
        }
        DocumentType.TENANCY_CONTRACT -> {
          issueDateRequiredMap[DocumentType.TENANCY_CONTRACT] = false
          expiryDateRequiredMap[DocumentType.TENANCY_CONTRACT] = false
          startDateRequiredMap[DocumentType.TENANCY_CONTRACT] = false
          endDateRequiredMap[DocumentType.TENANCY_CONTRACT] = false
          renewalDateRequiredMap[DocumentType.TENANCY_CONTRACT] = false
        }

        DocumentType.EJARI_REGISTRATION -> {
          issueDateRequiredMap[DocumentType.EJARI_REGISTRATION] = false
          expiryDateRequiredMap[DocumentType.EJARI_REGISTRATION] = false
          startDateRequiredMap[DocumentType.EJARI_REGISTRATION] = false
          endDateRequiredMap[DocumentType.EJARI_REGISTRATION] = false
          renewalDateRequiredMap[DocumentType.EJARI_REGISTRATION] = false
        }
        DocumentType.COPY_OF_GAS -> {
          issueDateRequiredMap[DocumentType.COPY_OF_GAS] = false
          expiryDateRequiredMap[DocumentType.COPY_OF_GAS] = false
          startDateRequiredMap[DocumentType.COPY_OF_GAS] = false
          endDateRequiredMap[DocumentType.COPY_OF_GAS] = false
          renewalDateRequiredMap[DocumentType.COPY_OF_GAS] = false
        }
        DocumentType.CORPORATE_DOCUMENT_CER1 -> {
          issueDateRequiredMap[DocumentType.CORPORATE_DOCUMENT_CER1] = false
          expiryDateRequiredMap[DocumentType.CORPORATE_DOCUMENT_CER1] = false
          startDateRequiredMap[DocumentType.CORPORATE_DOCUMENT_CER1] = false
          endDateRequiredMap[DocumentType.CORPORATE_DOCUMENT_CER1] = false
          renewalDateRequiredMap[DocumentType.CORPORATE_DOCUMENT_CER1] = false
        }
        DocumentType.INS -> {
          issueDateRequiredMap[DocumentType.INS] = false
          expiryDateRequiredMap[DocumentType.INS] = false
          startDateRequiredMap[DocumentType.INS] = false
          endDateRequiredMap[DocumentType.INS] = false
          renewalDateRequiredMap[DocumentType.INS] = false
        }
        DocumentType.VI-> {
          issueDateRequiredMap[DocumentType.VI] = false
          expiryDateRequiredMap[DocumentType.VI] = false
          startDateRequiredMap[DocumentType.VI] = false
          endDateRequiredMap[DocumentType.VI] = false
          renewalDateRequiredMap[DocumentType.VI] = false
        }

        else -> {
          issueDateRequiredMap[DocumentType.UNDERTAKING_LETTER] = false
          startDateRequiredMap[DocumentType.UNDERTAKING_LETTER] = false
          endDateRequiredMap[DocumentType.UNDERTAKING_LETTER] = false
          renewalDateRequiredMap[DocumentType.UNDERTAKING_LETTER] = false
          expiryDateRequiredMap[DocumentType.UNDERTAKING_LETTER] = false
        }
      }
    }
  }

  /**
   * Posts CHANGE_DOC. This method leaves document and type unchanged.
   */
  fun onChangeDocumentClicked() {
    actions.value = Event(DocumentUploadActions.CHANGE_DOC)
  }
}
