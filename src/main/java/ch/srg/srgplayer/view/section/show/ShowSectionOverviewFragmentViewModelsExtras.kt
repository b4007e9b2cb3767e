/*
 * Supplies CreationExtras for a view model lookup, trying the caller's producer first, then the
 * owner's default extras, and finally CreationExtras.Empty.
 */
package ch.srg.srgplayer.view.section.show

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ShowSectionOverviewFragmentViewModelsExtras(
	private val extrasProducer: (() -> CreationExtras?)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras =
		extrasProducer?.invoke()
			?: (((ownerDelegate.value as? HasDefaultViewModelProviderFactory))?.defaultViewModelCreationExtras)
			?: CreationExtras.Empty
}
