/*
 * Shows the user profile home screen and reacts to account events from a ProfileViewModel shared
 * at activity scope. onCreate fetches that view model, onCreateView inflates the binding, and
 * onViewCreated sets the toolbar and observes events. A log out or account deletion resets the
 * current user to an anonymous one in the background. An unauthorized event starts login with an
 * intent that returns to MainActivity. Every emitted event, whatever its value, then pops this
 * screen off the back stack. onResume sends a page-view event each time the screen becomes
 * visible.
 */
package ch.srg.srgplayer.view.profile.userProfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.viewmodel.ProfileViewModel
import ch.srg.srgplayer.databinding.FragmentUserProfileHomeBinding
import ch.srg.srgplayer.view.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Represent the home screen of user profile
 */
@AndroidEntryPoint
class UserProfileHomeFragment : Hilt_UserProfileHomeFragment() {

    /**
     * Hilt injects these fields when the fragment attaches, so they are set before onCreate runs.
     */
    @Inject
    lateinit var userDAO: UserDAO

    @Inject
    lateinit var playIdentityManager: PlayIdentityManager

    private lateinit var identityViewModel: ProfileViewModel

    private lateinit var binding: FragmentUserProfileHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity gives this fragment the same ProfileViewModel instance that
        // other screens in the activity use.
        identityViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserProfileHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSupportActionBar(binding.toolbar)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        identityViewModel.event.observe(viewLifecycleOwner) { event ->
            event?.let { pageEvent ->
                when (pageEvent) {
                    ProfileViewModel.Event.EVENT_LOG_OUT,
                    ProfileViewModel.Event.EVENT_ACCOUNT_DELETED -> MainScope().launch(Dispatchers.IO) { clearHistory() }
                    ProfileViewModel.Event.EVENT_UNAUTHORIZED -> {
                        val intent = Intent(requireContext(), MainActivity::class.java).apply {
                            // These flags bring an existing MainActivity to the front instead of
                            // stacking a new instance after login.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        playIdentityManager.startLogin(requireContext(), intent)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
            // This runs outside the let block, so the screen is popped even when the emitted event
            // is null.
            Navigation.findNavController(view).popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // The tracker is sent a page view on every resume, with a single level, "User".
        tracker.sendViewEvent(
                getString(R.string.MY_PROFILE),
                getString(R.string.type_detail),
                false,
                arrayOf("User")
        )
    }

    private fun clearHistory() {
        // Replaces the current user with one named "Anonymous".
        userDAO.createCurrentUser("Anonymous")
    }
}
