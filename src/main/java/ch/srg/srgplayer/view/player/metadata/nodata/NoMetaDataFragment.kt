/*
 * Acts as a placeholder metadata screen that waits for the media composition. It then moves the
 * metadata navigation to the live or on-demand screen, depending on the type of the chapter that
 * matches the current URN. Until the composition, the URN and a matching chapter are all present,
 * it stays on this screen.
 */
package ch.srg.srgplayer.view.player.metadata.nodata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.srgplayer.PlayerMetaDataNavigationDirections
import ch.srg.srgplayer.databinding.FragmentNoMetaDataBinding
import ch.srg.srgplayer.view.player.metadata.MetaDataFragment

class NoMetaDataFragment : MetaDataFragment() {

    //region Properties
    private val viewModel: NoMetaDataViewModel by viewModels()
    private lateinit var binding: FragmentNoMetaDataBinding

    //endregion

    //region From Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =  FragmentNoMetaDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view lifecycle stops LiveData updates from reaching the layout after the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.metaDataViewModel = viewModel
        val mediaCompositionLiveData =  viewModel.mediaComposition
        mediaCompositionLiveData.observe(viewLifecycleOwner,
            Observer { mediaComposition: MediaComposition? ->
                if (mediaComposition != null) {
                    // A null URN or an unmatched chapter leaves type null, so no navigation
                    // happens.
                    val chapter = viewModel.urn?.let { mediaComposition.findChapter(it) }
                    val nav = metaDataNavController
                    val type = chapter?.type
                    // For example, a LIVESTREAM chapter opens the live screen, while any other
                    // non-null type opens the on-demand screen.
                    if (Type.LIVESTREAM == type) {
                        nav.navigate(PlayerMetaDataNavigationDirections.actionGlobalLiveMetaData())
                    } else if (type != null) {
                        nav.navigate(PlayerMetaDataNavigationDirections.actionGlobalOnDemandMetaData())
                    }
                }
            })
    }
    //endregion
}
