package com.calsavia.socienta.presentation.home.move_out

import android.view.Menu
import android.widget.Button
import androidx.fragment.app.viewModels
import com.calsavia.socienta.databinding.FragmentMoveOutBinding
import com.calsavia.socienta.model.DocType
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter
import com.calsavia.socienta.utils.FileAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoveOutFragment : Hilt_MoveOutFragment(),
    FileAdapter.ItemListener,
    UnknownFilesAdapter.ItemListener {

    private var isEnabled = false
    private var binding: FragmentMoveOutBinding? = null
    /**
     * Scoped to this fragment, not shared with the activity.
     */
    private val viewModel by viewModels<HomeViewModel>()
    private var myName: String? = null

    /**
     * Hilt sets this when the fragment attaches; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var unknownFilesAdapter: UnknownFilesAdapter

    private var unknownType: String? = null
    private var moveOutModel: MoveOutModel? = null
    /**
     * Keeps insertion order, so iteration follows the order types were first added; re-putting a
     * key keeps its place.
     */
    private val unknownFilesTypesHashMap = LinkedHashMap<String, DocType>()
    private val TAG = ""
    private var isEditMode = false
    private var menu: Menu? = null
    private var btnEdit: Button? = null
    private val unknownFilesTypes = arrayListOf<String>()
    private val unknownFilesNames = arrayListOf<String>()

    /**
     * Iteration order is unspecified; a repeated key replaces its adapter.
     */
    private val dynamicDocsAdapter = java.util.HashMap<String, FileAdapter>()

}
