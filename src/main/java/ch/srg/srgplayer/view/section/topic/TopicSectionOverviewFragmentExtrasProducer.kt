/*
 * Resolves CreationExtras for a view model: an explicit producer wins, then the owner's default
 * extras if it offers them, then CreationExtras.Empty; the lazy owner is only touched when no
 * producer is given.
 */
package ch.srg.srgplayer.view.section.topic

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TopicSectionOverviewFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras  {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    } ?: CreationExtras.Empty
  }
}
