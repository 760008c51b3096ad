package com.calsavia.socienta.presentation.home.work_permit

import com.calsavia.socienta.databinding.FragmentWorkPermitBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.WorkPermitModel
import com.calsavia.socienta.model.fragment.base_fragment.MyBaseFragment
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import com.calsavia.socienta.utils.FileModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkPermitFragment : MyBaseFragment<FragmentWorkPermitBinding, WorkPermitViewModel>(), FileAdapter.ItemListener,UnknownFilesAdapter.ItemListener{
    private lateinit var workPermitModel: WorkPermitModel
    private val unknownFilesTypesHashMap: LinkedHashMap<String, DocType> = LinkedHashMap()
    private val unknownFilesTypes = ArrayList<String>()

    private var unknownType: String? = null
    private var isEnabled: Boolean = false


    override fun onItemUnknownClicked(position: Int) {

        // Positions index unknownFilesTypes; label and refType are null for keys missing from the
        // map.
        this.unknownType = unknownFilesTypes[position]
        pickFile(
            unknownFilesTypes[position],
            label = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.label,
            refType = unknownFilesTypesHashMap[unknownFilesTypes[position]]?.refType,
        )
    }
    override fun onCardUnknownClicked(
        entry: Map.Entry<String, DocType>,
        item: FileModel
    ) {
        // Card clicks do nothing until isEnabled is true.
        if (!isEnabled) return
        // Uploaded files need confirmation before deletion; files not yet uploaded are removed at
        // once.
        if (item.uploaded) {
            showDeleteConfirmationDialog("FILE", entry, item)
        } else {
            deleteFileDocument(entry, item)
        }

    }

    private fun deleteFileDocument(
        keyTypeMap: Map.Entry<String, DocType>,
        item: FileModel
    ) {
        // Nothing changes when the key has no list or the list lacks this item.
        if ((workPermitModel.unknownFiles[keyTypeMap.key] as ArrayList<FileModel>?)?.contains(item) == true) {
            (workPermitModel.unknownFiles[keyTypeMap.key] as ArrayList<FileModel>?)?.remove(item)
            unknownFilesAdapter.getAttachmentByType(keyTypeMap.key)
            unknownFilesAdapter.getFilesAdapterByType(keyTypeMap.key)?.apply {
                submitList(workPermitModel.unknownFiles[keyTypeMap.key] as List<FileModel>?)
                // submitList ignores the same list instance it already holds, so the redraw is
                // forced here.
                notifyDataSetChanged()
                if (currentList.isEmpty()) {
                }
            }
        }
    }

}
