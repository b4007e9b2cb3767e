/*
 * Shows the user's notification list, backed by a view model whose LiveData list drives the
 * adapter. The adapter is made once in onCreate and kept across view recreation. onCreateView
 * attaches it to the RecyclerView and adds swipe-left deletion, and onViewCreated starts observing
 * the list. Each resume clears old notifications in the background and records the open time. The
 * view binding is only held between onCreateView and onDestroyView.
 */
package ch.srg.srgplayer.view.profile.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.utils.UserNotificationUtils
import ch.srg.srgplayer.databinding.FragmentUserNotificationListBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserNotificationFragment : Hilt_UserNotificationFragment() {

    private var binding: FragmentUserNotificationListBinding? = null

    private lateinit var adapter: UserNotificationAdapter
    private lateinit var swipeController: RecyclerItemTouchHelper<*>

    private val userNotificationViewModel: UserNotificationViewModel by viewModels()

    @Inject
    lateinit var userNotificationUtils: UserNotificationUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts empty, and rows appear once the observed list arrives. A tap opens the
        // notification, and long clicks return false so they are not consumed.
        adapter = UserNotificationAdapter(mutableListOf(),
                object : ItemListHandler<UserNotificationEntity> {
                    override fun itemClicked(item: UserNotificationEntity) {
                        MobileNavigationUtils.openUserNotification(requireMainActivity(), item)
                    }

                    override fun itemLongClicked(item: UserNotificationEntity): Boolean {
                        return false
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        // The cleanup runs on the IO dispatcher and is not awaited, so the open time below is
        // stored without waiting for it.
        MainScope().launch(Dispatchers.IO) {
            userNotificationUtils.checkAndRemoveOldNotifications()
        }
        userNotificationUtils.setLastTimeOpenDate(System.currentTimeMillis())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = FragmentUserNotificationListBinding.inflate(inflater, container, false).apply {

            // -- Set up the notification list
            userNotificationRecyclerView.run {
                layoutManager = LinearLayoutManager(activity)
                addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext()))
                adapter = this@UserNotificationFragment.adapter
            }

            // A swiped row with no bound notification is ignored. Otherwise the view model removes
            // the notification, and the removal is tracked by media URN with a swipe origin.
            val swipeDeleteLambda : (RecyclerView.ViewHolder, Int, Int) -> Unit = {viewHolder, _, _ ->  (viewHolder as UserNotificationAdapter.ViewHolder).getNotification()?.let {
                userNotificationViewModel.removeUserNotification(it)
                tracker.trackUserNotificationRemoved(it.mediaUrn, Tracker.EventOrigin.swipe)
            } }
            // ItemTouchHelper.LEFT is passed, so swiping a row left runs swipeDeleteLambda.
            swipeController = RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, swipeDeleteLambda)
            val itemTouchHelper = ItemTouchHelper(swipeController)
            itemTouchHelper.attachToRecyclerView(userNotificationRecyclerView)

            registerForContextMenu(userNotificationRecyclerView)
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding!!
        // is not reached after onDestroyView clears it. An empty list shows the empty-state view.
        userNotificationViewModel.listUserNotification.observe(viewLifecycleOwner, {
            listUserNotifications ->

            adapter.setListUserNotification(listUserNotifications)
            binding!!.userNotificationEmpty.visibility = if (listUserNotifications.isEmpty()) View.VISIBLE else View.GONE
        })
        setSupportActionBar(binding!!.toolbar)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter from onCreate is kept and attached again on the next onCreateView.
        binding = null
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        return userNotificationViewModel.pageViewData
    }
}
